/*
 * Stand-in for the AnyThink ad SDK's interstitial: a load reports loaded and makes the ad ready;
 * show() of a ready ad plays it through the listener (show, video start, video end, close).
 */
package com.anythink.interstitial.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

public class ATInterstitial {
    private final String placementId;
    private ATInterstitialListener listener;
    private boolean ready = false;

    public ATInterstitial(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATInterstitialListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    /**
     * The ad is ready at once and reported on the calling thread, and onInterstitialAdLoadFail is
     * never called. The SDK itself loads over the network and calls back later, reporting failures
     * through that method.
     */
    public void load() {
        ready = true;
        listener.onInterstitialAdLoaded();
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i("ATInterstitial", "show " + placementId);
        ATAdInfo info = new ATAdInfo(placementId, 0);
        listener.onInterstitialAdShow(info);
        listener.onInterstitialAdVideoStart(info);
        listener.onInterstitialAdVideoEnd(info);
        listener.onInterstitialAdClose(info);
    }
}
