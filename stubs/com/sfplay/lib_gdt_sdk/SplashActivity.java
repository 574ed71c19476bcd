// Stand-in for the publisher's splash-ad screen: it holds the ad configuration; no splash ad is shown.
package com.sfplay.lib_gdt_sdk;

import android.app.Activity;

import com.sfplay.lib_commons.SfAdConfig;

public class SplashActivity extends Activity {
    public static SfAdConfig sfAdConfig;
}
