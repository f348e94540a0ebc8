/*
 * Stand-in for the AnyThink ad SDK's rewarded video: a load reports loaded and makes the ad
 * ready; show() of a ready ad plays it through the listener (start, reward, end, close).
 */
package com.anythink.rewardvideo.api;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATAdInfo;

/**
 * Load succeeds inside the call and show fires every callback at once, unlike the SDK, which loads
 * and plays asynchronously and can fail.
 */
public class ATRewardVideoAd {
    private final String placementId;
    private ATRewardVideoListener listener;
    private boolean ready = false;

    public ATRewardVideoAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(ATRewardVideoListener listener) {
        this.listener = listener;
    }

    public boolean isAdReady() {
        return ready;
    }

    public void load() {
        ready = true;
        listener.onRewardedVideoAdLoaded();
    }

    public void show(Activity activity) {
        if (!ready) {
            return;
        }
        ready = false;
        Log.i("ATRewardVideoAd", "show " + placementId);
        ATAdInfo info = new ATAdInfo(placementId, 0);
        listener.onRewardedVideoAdPlayStart(info);
        listener.onReward(info);
        listener.onRewardedVideoAdPlayEnd(info);
        listener.onRewardedVideoAdClosed(info);
    }
}
