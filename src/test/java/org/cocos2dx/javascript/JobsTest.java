/*
 * Robolectric tests that run AppActivity through its lifecycle and call SdkManager's static
 * methods. Most checks read the log lines that the stubbed SDK classes write. Every test starts
 * from a freshly created and resumed activity, so the SDK setup in onCreate has always run first.
 * Some tests change the shared static ad configuration, or read a private SdkManager field by
 * reflection, to see how a load ended.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;
import com.talvitor.shifeng.Manifest;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    private ActivityController<AppActivity> controller;
    private AppActivity activity;

    @Before
    public void start() {
        // setup() runs create, start and resume, so onCreate's SDK calls and their log lines
        // happen before each test body.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        activity = controller.get();
    }

    /**
     * True if any message logged under exactly this tag contains the text as a substring, so a
     * check can match the start of a longer line.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void appStart() {
        // Every line checked here was written during setup by onCreate, so the test calls nothing
        // itself.
        assertTrue(logged("MultiDex", "Installing application"));
        assertSame(activity.getApplication(), SdkManager.context);
        assertTrue(logged("UmengSDKManager", "init YOUR_UMENG_APP_KEY android_douYin"));
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
        assertEquals(Platform.BYTEDANCE, SplashActivity.sfAdConfig.currentPlatform);
        assertEquals("套圈模拟器", SplashActivity.sfAdConfig.appName);
        assertSame(activity, SdkManager.appActivity);
        assertTrue(logged("---", "init DanJiSDK success"));
    }

    @Test
    public void initSdkLogsSuccessOrTheFailuresMessage() {
        SdkManager.initSdk();
        assertTrue(logged("---", "init SDK success"));
        // With appId null, the stub's shared init reports onFailed, and the expected line shows
        // that SdkManager appends that error text to its failure prefix.
        PlatformManager.sfAdConfig.appId = null;
        SdkManager.initSdk();
        assertTrue(logged("---", "init SDK failed------------ sfAdConfig has no appId"));
    }

    @Test
    public void onEventObjectSendsOneEntryMap() {
        SdkManager.onEventObject("level", "userA", "5");
        // A null name and value come out as userC=1 in the second expected line, so SdkManager
        // substitutes those defaults.
        SdkManager.onEventObject("level", null, null);
        SdkManager.onEventObject("shop", "vip", "2");
        assertTrue(logged("UmengSDKManager", "onEventObject level {userA=5}"));
        assertTrue(logged("UmengSDKManager", "onEventObject level {userC=1}"));
        assertTrue(logged("UmengSDKManager", "onEventObject shop {vip=2}"));
    }

    @Test
    public void rewardedVideo() {
        SdkManager.preLoadVideoAd();
        assertTrue(logged("PlatformManager", "initVideoAd {1=949098004} false"));
        // The expected log shows that "()" is appended to the callback name before it goes to the
        // script bridge, so "onReward" becomes the call onReward().
        SdkManager.showVideoAd("onReward", "1");
        assertTrue(logged("Cocos2dxJavascriptJavaBridge", "evalString: onReward()"));
    }

    @Test
    public void interstitial() {
        SdkManager.preloadInsertAd();
        SdkManager.showInsertAd("1");
        assertTrue(logged("PlatformManager", "initInsertAd {1=949097990}"));
    }

    @Test
    public void nativeAd() {
        SdkManager.preloadNativeAd();
        SdkManager.hideNative();
        SdkManager.showNative();
        assertTrue(logged("PlatformManager", "initNative 947577557"));
        assertTrue(logged("PlatformManager", "hideNative"));
    }

    @Test
    public void nativeInterstitial() {
        // Preloading first matters: the stub's showInterNative succeeds only after initNative has
        // stored a unit id, and only then does hideInterNative have a listener to close.
        SdkManager.preloadNativeAd();
        SdkManager.showInterNative();
        SdkManager.hideInterNative();
        assertTrue(logged("PlatformManager", "showInterNative 947577557"));
        assertTrue(logged("PlatformManager", "hideInterNative"));
    }

    @Test
    public void iconAd() {
        SdkManager.initIconAd("icon1");
        SdkManager.showIconAd("icon1", 10, 20);
        SdkManager.hideIconAd("icon1");
        assertTrue(logged("PlatformManager", "initIconAd icon1"));
        assertTrue(logged("PlatformManager", "hideIconAd icon1"));
    }

    @Test
    public void bannerRecordsTheLastLoad() throws Exception {
        // The field is private, so reflection reads it. The stub answers onBannerLoaded when a
        // bannerId is set and onBannerFailed when it is null, so the two checks expect true, then
        // false.
        Field loaded = SdkManager.class.getDeclaredField("isLoadBannerSuccess");
        loaded.setAccessible(true);
        SdkManager.preloadBanner();
        assertTrue(logged("PlatformManager", "initBanner 949097985"));
        assertTrue(loaded.getBoolean(null));
        PlatformManager.sfAdConfig.bannerId = null;
        SdkManager.initBanner();
        assertFalse(loaded.getBoolean(null));
        SdkManager.showBanner();
        SdkManager.showExistBanner();
        SdkManager.hideBanner();
        assertTrue(logged("PlatformManager", "hideBanner"));
    }

    @Test
    public void pauseAndResumeReachPlatformThenAnalytics() {
        // Clearing drops the setup's resume lines, so only this pause and resume remain. In each
        // step the platform call is expected first, then the analytics call.
        ShadowLog.clear();
        controller.pause().resume();
        // The analytics stub logs the context it gets, so the activity's toString must appear,
        // which shows the activity itself was passed.
        String[] expected = {"PlatformManager onPause", "UmengSDKManager onPause " + activity,
                "PlatformManager onResume", "UmengSDKManager onResume " + activity};
        String[] seen = ShadowLog.getLogs().stream().map(item -> item.tag + " " + item.msg)
                .filter(line -> line.contains("onPause") || line.contains("onResume"))
                .toArray(String[]::new);
        assertArrayEquals(expected, seen);
    }

    /**
     * Runs the show action, then checks that the newest dialog is visible, has this title and has
     * the asset's whole UTF-8 text as its message. The stub dialog shows cached text, so this also
     * proves the asset was loaded under that name beforehand.
     */
    private void assertDialog(Runnable show, String title, String asset) throws Exception {
        show.run();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        try (InputStream in = activity.getAssets().open(asset)) {
            assertEquals(new String(in.readAllBytes(), StandardCharsets.UTF_8), shadowOf(dialog).getMessage().toString());
        }
    }

    @Test
    public void customerServiceEmail() throws Exception {
        assertDialog(SdkManager::showKeFu, "客服邮箱", "kefu.txt");
    }

    @Test
    public void privacyPolicy() throws Exception {
        assertDialog(SdkManager::showUserProxy, "隐私政策", "yszc.txt");
    }

    @Test
    public void adSdkPermission() throws Exception {
        PackageInfo info = activity.getPackageManager().getPackageInfo("com.talvitor.shifeng",
                PackageManager.GET_PERMISSIONS);
        // The package must declare this permission itself and request it as its only permission.
        assertEquals(Manifest.permission.TT_PANGOLIN, info.permissions[0].name);
        assertArrayEquals(new String[] {Manifest.permission.TT_PANGOLIN}, info.requestedPermissions);
    }
}
