// Stand-in for the publisher's ad SDK: the listener its banner loads answer.
package com.sfplay.lib_commons;

public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String error);

    void onBannerClosed();
}
