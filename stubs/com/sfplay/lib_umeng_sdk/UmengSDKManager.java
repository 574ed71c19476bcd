// Stand-in for the publisher's analytics SDK: it sends nothing, and logs what it receives.
package com.sfplay.lib_umeng_sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public class UmengSDKManager {
    private static final String TAG = "UmengSDKManager";
    private static final UmengSDKManager INSTANCE = new UmengSDKManager();

    public static UmengSDKManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        Log.d(TAG, "init " + appKey + " " + channel);
    }

    public void onEventObject(Context context, String tag, Map<String, String> map) {
        Log.d(TAG, "onEventObject " + tag + " " + map);
    }

    public void onPause(Context context) {
        Log.d(TAG, "onPause " + context);
    }

    public void onResume(Context context) {
        Log.d(TAG, "onResume " + context);
    }
}
