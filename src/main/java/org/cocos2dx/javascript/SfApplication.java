/*
 * Sets up process-wide state before any activity runs: it records the application context for
 * SdkManager, starts analytics, builds the ad configuration and shares it with the splash screen.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

public class SfApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that SdkManager's event reporting has a context.
        SdkManager.context = this;
        // umeng sdk初始化
        SdkManager.initUMengSdk(this, "YOUR_UMENG_APP_KEY", "android_douYin", 1, null);
        //巨量
        PlatformManager.sfAdConfig = new SfAdConfig();
        // Filled in field by field on the shared config object that PlatformManager holds.
        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE;
        PlatformManager.sfAdConfig.appId = "YOUR_APP_ID";
        PlatformManager.sfAdConfig.bannerId = "949097985";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "887825873";
        PlatformManager.sfAdConfig.appName = "套圈模拟器";

        // Both fields now refer to one object, so a change made through either is seen by the
        // other.
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;

    }

    @Override
    protected void attachBaseContext(Context base) {
        // MultiDex.install runs after super so that the base context exists when secondary dex
        // files are loaded.
        super.attachBaseContext(base);
        // 支持分包
        MultiDex.install(this);
    }
}
