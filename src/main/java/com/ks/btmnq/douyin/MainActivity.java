/*
 * Runs the game as a Cocos2d-x activity. On creation it sets up the exit helper, starts the ad SDK
 * and creates its ads, then starts YSDK and a guest login, in that order. executeInstruction turns
 * a YSDK anti-addiction ruling into a dialog that cannot be cancelled. A logout ruling logs the
 * player out and finishes the activity, but only after its button is clicked.
 */
package com.ks.btmnq.douyin;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import com.tencent.ysdk.api.YSDKApi;
import com.tencent.ysdk.module.antiaddiction.model.AntiAddictRet;
import com.zenbevio.shutdown.ExitHelper;

import org.cocos2dx.javascript.sdk.QQYSDK;
import org.cocos2dx.javascript.sdk.TopOnAdSdk;
import org.cocos2dx.lib.Cocos2dxActivity;

public class MainActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitHelper.init(this);
        //广告
        TopOnAdSdk.getInstance().init(this);
        TopOnAdSdk.getInstance().createAd();
        //YSDK 游客登录
        QQYSDK.getInstance().init(this);
        QQYSDK.getInstance().doLogin();
    }

    /**
     * Shows a YSDK anti-addiction instruction; a logout instruction, once confirmed, logs the
     * player out and ends the game.
     */
    public void executeInstruction(final AntiAddictRet ret) {
        // setCancelable(false) stops the back key or an outside tap from dismissing the ruling, so
        // the player must press the button to close it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(ret.title)
                .setMessage(ret.content)
                .setCancelable(false);
        // Only a logout ruling gets an action. Any other type gets a button with a null listener,
        // which just closes the dialog, as AlertDialog buttons dismiss on their own.
        if (ret.type == AntiAddictRet.TYPE_LOGOUT) {
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The logout runs before finish(), so the session is closed even though the
                    // activity is going away. QQYSDKTest checks both effects after the click.
                    YSDKApi.logout();
                    finish();
                }
            });
        } else {
            builder.setPositiveButton("确定", null);
        }
        builder.show();
    }
}
