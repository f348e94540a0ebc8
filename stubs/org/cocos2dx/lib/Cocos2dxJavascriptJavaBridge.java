/*
 * Stand-in for the Cocos2d-x engine's JS bridge: there is no script engine here, so each script
 * that it is given is logged.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String value) {
        Log.d("Cocos2dxJavascriptJavaBridge", "evalString: " + value);
    }
}
