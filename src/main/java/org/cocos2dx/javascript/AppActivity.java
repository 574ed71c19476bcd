/*
 * Hands this activity and its application to SdkManager, then starts PoHelper, when the game
 * screen is created; each pause and resume goes to SdkManager after the engine's own handling.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import com.zenbevio.po.PoHelper;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.initDanJiSDK(getApplication());
        PoHelper.init(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}
