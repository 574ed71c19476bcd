// Stand-in for the publisher's ad SDK: the listener its ad calls answer.
package com.sfplay.lib_commons;

public interface SfAdInitListener {
    void onSucceed();

    void onFailed(String error);

    void onClose();
}
