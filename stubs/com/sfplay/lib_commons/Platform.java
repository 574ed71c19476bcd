// Stand-in for the publisher's ad SDK: the ad platforms it can serve.
package com.sfplay.lib_commons;

public enum Platform {
    BYTEDANCE
}
