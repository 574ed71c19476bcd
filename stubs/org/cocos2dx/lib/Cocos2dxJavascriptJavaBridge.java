// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge: there is no script engine, so the
// script it is given is logged, so the call is seen.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    /**
     * Only logs here; Cocos2d-x runs the script in its JavaScript engine.
     */
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
