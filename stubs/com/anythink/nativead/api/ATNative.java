/*
 * Stand-in for the AnyThink ad SDK's native ad loader: no network. makeAdRequest() serves the
 * next ad handed to serve() and reports it loaded, or reports a load failure when none is held.
 */
package com.anythink.nativead.api;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.AdError;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.LinkedList;
import java.util.Map;

public class ATNative {
    private static final LinkedList<CustomNativeAd> served = new LinkedList<CustomNativeAd>();
    private final String placementId;
    private final ATNativeNetworkListener listener;
    private Map<String, Object> localExtra;
    private NativeAd loaded;

    public ATNative(Context context, String placementId, ATNativeNetworkListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    /** Stand-in only: the ad that the next request is filled with. */
    public static void serve(CustomNativeAd ad) {
        served.add(ad);
    }

    public void setLocalExtra(Map<String, Object> localExtra) {
        this.localExtra = localExtra;
    }

    /**
     * This stub only logs localExtra and answers synchronously from the served queue. The SDK
     * sends the request over the network and reports the result later.
     */
    public void makeAdRequest() {
        Log.i("ATNative", "makeAdRequest " + placementId + " localExtra: " + localExtra);
        CustomNativeAd ad = served.poll();
        if (ad == null) {
            listener.onNativeAdLoadFail(new AdError("4001", "no fill", placementId));
            return;
        }
        loaded = new NativeAd(placementId, ad);
        listener.onNativeAdLoaded();
    }

    public NativeAd getNativeAd() {
        NativeAd ad = loaded;
        loaded = null;
        return ad;
    }
}
