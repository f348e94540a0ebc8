/*
 * Passes a login flag from Java into the game's JavaScript by evaluating a loginCallBack call with
 * the flag as a quoted string.
 */
package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class JSBridge {
    /**
     * Hands the login flag to the game's scripts; the engine runs scripts on its GL thread only.
     */
    public static void loginCallBack(final String flag) {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // With flag "1001" this evaluates loginCallBack("1001"), which QQYSDKTest reads
                // back from the bridge's log.
                Cocos2dxJavascriptJavaBridge.evalString("loginCallBack(\"" + flag + "\")");
            }
        });
    }
}
