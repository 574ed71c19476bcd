// Stand-in for the publisher's ad SDK: no ad network and no ad drawn. It logs each call with its
// unit ids and answers listeners from what it was given.
package com.sfplay.sdk_manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;

import java.util.Map;

public class PlatformManager {
    private static final String TAG = "PlatformManager";
    public static SfAdConfig sfAdConfig;
    private static String nativeUnitId;
    private static SfAdInitListener interNativeListener;

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        Log.d(TAG, "initDanJiSDK");
        init(listener);
    }

    public static void initSDK(SfAdInitListener listener) {
        Log.d(TAG, "initSDK");
        init(listener);
    }

    private static void init(SfAdInitListener listener) {
        if (sfAdConfig == null || sfAdConfig.appId == null || sfAdConfig.appId.isEmpty()) {
            listener.onFailed("sfAdConfig has no appId");
        } else {
            listener.onSucceed();
        }
    }

    public static void initBanner(boolean isTop, boolean show, Activity activity, int margin, SfBannerListener listener) {
        String bannerId = sfAdConfig == null ? null : sfAdConfig.bannerId;
        Log.d(TAG, "initBanner " + bannerId);
        if (bannerId == null || bannerId.isEmpty()) {
            listener.onBannerFailed("sfAdConfig has no bannerId");
        } else {
            listener.onBannerLoaded();
        }
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public static void initInsertAd(Map<String, String> idMap, SfAdInitListener listener) {
        Log.d(TAG, "initInsertAd " + idMap);
        if (idMap == null || idMap.isEmpty()) {
            listener.onFailed("no interstitial unit id");
        } else {
            listener.onSucceed();
        }
    }

    public static void initVideoAd(Map<String, String> idMap, boolean bool) {
        Log.d(TAG, "initVideoAd " + idMap + " " + bool);
    }

    public static void initNative(String adUnitId) {
        Log.d(TAG, "initNative " + adUnitId);
        nativeUnitId = adUnitId;
    }

    public static void hideNative() {
        Log.d(TAG, "hideNative");
    }

    public static void showInterNative(SfAdInitListener listener) {
        Log.d(TAG, "showInterNative " + nativeUnitId);
        if (nativeUnitId == null) {
            listener.onFailed("no native ad loaded");
        } else {
            interNativeListener = listener;
            listener.onSucceed();
        }
    }

    public static void hideInterNative() {
        Log.d(TAG, "hideInterNative");
        if (interNativeListener != null) {
            interNativeListener.onClose();
            interNativeListener = null;
        }
    }

    public static void initIconAd(String adUnitId) {
        Log.d(TAG, "initIconAd " + adUnitId);
    }

    public static void hideIconAd(String adUnitId) {
        Log.d(TAG, "hideIconAd " + adUnitId);
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }
}
