/*
 * Stand-in for the AnyThink ad SDK's entry point (no registry serves the SDK): no network and no
 * ad networks; it logs what it is asked.
 */
package com.anythink.core.api;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class ATSDK {
    private static final String TAG = "ATSDK";

    public static void setNetworkLogDebug(boolean debug) {
        Log.i(TAG, "network log debug: " + debug);
    }

    public static void integrationChecking(Context context) {
        Log.i(TAG, "integration checking: " + context.getPackageName());
    }

    public static void testModeDeviceInfo(Context context, DeviceInfoCallback callback) {
        callback.deviceInfo("{\"brand\":\"" + Build.BRAND + "\",\"model\":\"" + Build.MODEL
                + "\",\"os_version\":\"" + Build.VERSION.RELEASE + "\",\"package\":\"" + context.getPackageName() + "\"}");
    }

    /**
     * Here init only logs the ids, which MainActivityTest matches word for word. The SDK itself
     * initialises with them, but this stub sets up nothing.
     */
    public static void init(Context context, String appId, String appKey) {
        Log.i(TAG, "init appId: " + appId + ", appKey: " + appKey);
    }
}
