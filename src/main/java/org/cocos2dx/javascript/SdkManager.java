/*
 * Static bridge between the game's script layer and the Android ad and analytics libraries:
 * script-facing methods load, show and hide ad types through PlatformManager, and send events and
 * lifecycle calls through UmengSDKManager. All state lives in static fields shared by every
 * caller, so appActivity and context must be assigned before any method that posts work to the UI
 * thread or reports an event. Many calls are posted with runOnUiThread, while the native
 * interstitial's success and close callbacks hop to the GL thread. Preload methods fill the id
 * maps with fixed unit ids and hand them to the matching init methods.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.UserUtils;
import com.sfplay.lib_umeng_sdk.UmengSDKManager;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {
    /**
     * Every runOnUiThread, runOnGLThread and lifecycle call dereferences this, so it must be
     * non-null before those methods run.
     */
    public static AppActivity appActivity;

    /**
     * Assigned by SfApplication.onCreate and used as the context for event reporting.
     */
    public static Context context;

    /**
     * Unit ids keyed by slot; preLoadVideoAd writes key "1", so repeated calls overwrite that one
     * entry rather than grow the map.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    /**
     * Same keying as videoMap, filled by preloadInsertAd.
     */
    public static Map<String, String> insertMap = new HashMap<>();
    private static boolean isInitSuccess = false;

    /**
     * 初始化umSDK
     */
    public static void initUMengSdk(Context context, String appId, String channelId, int type, String pushSecret) {

        // Arguments pass straight through; pushSecret may be null, as SfApplication passes it.
        UmengSDKManager.getInstance().init(context, appId, channelId, type, pushSecret);
    }


    public static void initDanJiSDK(Application context) {

        // The listener only logs success or failure and ignores onClose, so the outcome never
        // reaches the caller.
        PlatformManager.initDanJiSDK(context, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "---------init DanJiSDK success----- ");
            }

            @Override
            public void onFailed(String error) {
                Log.d("---", "----------init DanJiSDK failed----------- " + error);
            }

            @Override
            public void onClose() {

            }
        });

    }

    /**
     * 初始化
     */
    public static void initSdk() {
        // Unlike initDanJiSDK this takes no context; the outcome is only logged.
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---", "------------init SDK success------------ ");
            }

            @Override
            public void onFailed(String error) {
                Log.d("---", "------------init SDK failed------------ " + error);
            }

            @Override
            public void onClose() {

            }
        });
    }

    /**
     * 事件统计
     */
    public static void onEventObject(String tag, String id, String data) {
        // Logs on the calling thread, then builds and sends the event on the UI thread.
        Log.d("---", "------------onEventObject------------ " + tag);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String key = id;
                String value = data;
                Map<String, String> map = new HashMap<>();
                // A null id defaults to "userC"; each equals branch maps a name to itself, so any
                // other non-null id passes through unchanged.
                if (key == null) {
                    key = "userC";
                } else if (key.equals("userA")) {
                    key = "userA";
                } else if (key.equals("userB")) {
                    key = "userB";
                } else if (key.equals("userC")) {
                    key = "userC";
                } else if (key.equals("userD")) {
                    key = "userD";
                }

                // Null data becomes "1": id null and data null send {userC=1}, while id "userB"
                // and data "5" send {userB=5}.
                if (data == null) {
                    value = "1";
                } else {
                    value = data;
                }
                map.put(key, value);

                System.out.println("---------------" + tag + map.toString());

                // Sends a one-entry map using the static context, not appActivity.
                UmengSDKManager.getInstance().onEventObject(context, tag, map);
            }
        });

    }

    /**
     * 预加载激励视频广告
     */
    public static void preLoadVideoAd() {
        // Fixed unit id under slot "1"; false is forwarded unchanged as initVideoAd's flag.
        videoMap.put("1", "949098004");
        initVideoAd(videoMap, false);
    }

    /**
     * 预加载插屏广告
     */
    public static void preloadInsertAd() {
        insertMap.put("1", "949097990");
        // 300 and 400 arrive as widthDp and heightDp.
        initInsertAd(insertMap, 300, 400);
    }


    public static void preloadNativeAd() {
        initNative("947577557");
    }

    public static void showNative() {

    }

    public static void hideNative() {
        // Posted to the UI thread, like the other hide calls except hideIconAd.
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNative();
            }
        });
    }

    /**
     * 展示原生插屏广告
     */
    public static void showInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Success and close each post a task to the GL thread; failures are ignored.
                PlatformManager.showInterNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }

                    @Override
                    public void onFailed(String error) {

                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * 关闭原生插屏广告
     */
    public static void hideInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideInterNative();
            }
        });
    }

    /**
     * 预加载ICON广告
     */
    public static void initIconAd(String adunitId) {
        // Runs on the caller's thread, unlike the hide calls posted to the UI thread.
        PlatformManager.initIconAd(adunitId);
    }

    /**
     * 显示ICON广告
     */
    public static void showIconAd(String adunitId, int picX, int picY) {
    }

    /**
     * 关闭ICON广告
     */
    public static void hideIconAd(String adunitId) {
        PlatformManager.hideIconAd(adunitId);
    }

    /**
     * 初始化bannerAd - 默认加载
     */
    public static void preloadBanner() {
        initBanner();
    }

    public static void initBanner() {
        // Loads with both flags false, null and 0; the listener only records whether the latest
        // load succeeded.
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String error) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {

            }
        });
    }


    static boolean loadFirst = true;

    /**
     * True after the most recent banner load succeeded; false after a failure or before any load
     * finishes.
     */
    private static boolean isLoadBannerSuccess = false;
    private static int count = 0;

    public static void showBanner() {
    }

    /**
     * 展示要退出的banner广告
     */
    public static void showExistBanner() {
    }


    /**
     * 关闭Banner广告
     */
    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }


    /**
     * 初始化插屏广告版本
     */
    public static void initInsertAd(Map<String, String> idMap, float widthDp, float heightDp) {
        // The listener ignores all three outcomes, so callers cannot learn whether the ads loaded.
        PlatformManager.initInsertAd(idMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {

            }

            @Override
            public void onFailed(String error) {

            }

            @Override
            public void onClose() {

            }
        });
    }


    public static void initVideoAd(Map<String, String> idMap, boolean bool) {
        PlatformManager.initVideoAd(idMap, bool);
    }

    public static void initNative(String adUnitId) {
        PlatformManager.initNative(adUnitId);
    }


    /**
     * 进入后台处理的逻辑
     */
    public static void onPause() {
        // Pause goes to both libraries; the analytics one receives appActivity, so it must already
        // be set.
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);
    }

    /**
     * 返回前台处理的逻辑
     */
    public static void onResume() {
        // Mirrors onPause so both libraries see matching pause and resume calls.
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);
    }

    public static void showInsertAd(String id) {
    }

    /**
     * 直接执行JS回调
     */
    public static void showVideoAd(String jsCallback, String id) {
        // Appends "()" and evaluates the result as script on the caller's thread, so a jsCallback
        // of "onReward" runs onReward().
        Cocos2dxJavascriptJavaBridge.evalString(jsCallback + "()");
    }


    /**
     * 展示客服邮箱
     */
    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The asset file is prepared before its text is shown under the given title;
                // showUserProxy follows the same two steps for its own file.
                UserUtils.initAssets(appActivity, "kefu.txt");
                UserUtils.showUserPrivate(appActivity, "kefu.txt", "客服邮箱");
            }
        });
    }


    //显示隐私政策
    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity, "yszc.txt");
                UserUtils.showUserPrivate(appActivity, "yszc.txt", "隐私政策");
            }
        });
    }

}
