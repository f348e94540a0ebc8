/*
 * Stand-in for the AnyThink ad SDK's loaded native ad: the renderer creates and fills the view;
 * prepare() reports an impression and makes each click view report a click.
 */
package com.anythink.nativead.api;

import android.view.View;
import android.widget.FrameLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;

import java.util.List;

public class NativeAd {
    private final CustomNativeAd ad;
    private final ATAdInfo info;
    private ATNativeEventListener eventListener;
    private ATNativeDislikeListener dislikeListener;
    private ATNativeAdView adView;

    NativeAd(String placementId, CustomNativeAd ad) {
        this.ad = ad;
        this.info = new ATAdInfo(placementId, ad.getNetworkFirmId());
    }

    public void setNativeEventListener(ATNativeEventListener listener) {
        eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        dislikeListener = listener;
    }

    public void renderAdView(ATNativeAdView view, ATNativeAdRenderer<CustomNativeAd> renderer) {
        View developView = renderer.createView(view.getContext(), ad.getNetworkFirmId());
        renderer.renderAdView(developView, ad);
        view.addView(developView);
        adView = view;
    }

    public void prepare(final ATNativeAdView view, List<View> clickViews, FrameLayout.LayoutParams layoutParams) {
        eventListener.onAdImpressed(view, info);
        for (View clickView : clickViews) {
            clickView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    eventListener.onAdClicked(view, info);
                }
            });
        }
    }

    /** Releases the listeners and the view of an ad that is no longer shown. */
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
        adView = null;
    }

    /** Stand-in only: the user taps the ad's close button. */
    public void clickCloseButton() {
        dislikeListener.onAdCloseButtonClick(adView, info);
    }
}
