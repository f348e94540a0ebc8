/*
 * Stand-in for Tencent YSDK's entry point (no registry serves YSDK). It keeps what it is given;
 * a guest login answers OnLoginNotify with flag 0. It computes no anti-addiction rules: a test
 * drives the registered listeners as the SDK would.
 */
package com.tencent.ysdk.api;

import com.tencent.ysdk.framework.common.ePlatform;
import com.tencent.ysdk.module.antiaddiction.listener.AntiAddictListener;
import com.tencent.ysdk.module.user.UserListener;
import com.tencent.ysdk.module.user.UserLoginRet;

/**
 * Here init ignores autoLogin, and login calls OnLoginNotify before it returns, with no account or
 * server step, whereas YSDK logs in asynchronously.
 */
public class YSDKApi {
    private static boolean sInitialized = false;
    private static UserListener sUserListener = null;
    private static AntiAddictListener sAntiAddictListener = null;
    private static boolean sAntiAddictGameStarted = false;
    private static ePlatform sLoginPlatform = null;

    public static void init(boolean autoLogin) {
        sInitialized = true;
    }

    public static void setUserListener(UserListener listener) {
        sUserListener = listener;
    }

    public static void setAntiAddictListener(AntiAddictListener listener) {
        sAntiAddictListener = listener;
    }

    public static UserListener getUserListener() {
        return sUserListener;
    }

    public static AntiAddictListener getAntiAddictListener() {
        return sAntiAddictListener;
    }

    public static void login(ePlatform platform) {
        UserLoginRet ret = new UserLoginRet();
        ret.platform = platform.ordinal();
        if (sInitialized) {
            sLoginPlatform = platform;
        } else {
            ret.flag = -1;
            ret.msg = "YSDK is not initialised";
        }
        if (sUserListener != null) {
            sUserListener.OnLoginNotify(ret);
        }
    }

    public static void setAntiAddictGameStart() {
        sAntiAddictGameStarted = true;
    }

    public static boolean isAntiAddictGameStarted() {
        return sAntiAddictGameStarted;
    }

    public static void logout() {
        sLoginPlatform = null;
        sAntiAddictGameStarted = false;
    }

    public static boolean isLoggedIn() {
        return sLoginPlatform != null;
    }
}
