/*
 * Stand-in for the AnyThink ad SDK's native ad content: the caller sets what an ad network
 * would fill in.
 */
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;

import java.util.List;

public class CustomNativeAd {
    private String title;
    private String descriptionText;
    private String callToActionText;
    private String adFrom;
    private String iconImageUrl;
    private String mainImageUrl;
    private String videoUrl;
    private String adChoiceIconUrl;
    private String adType = "2";
    private int nativeType;
    private int networkFirmId;
    private View adMediaView;
    private View adIconView;
    private boolean nativeExpress;
    private ExtraInfo extraInfo;

    public static class ExtraInfo {
        private final View closeView;
        private final List<View> customViewList;

        ExtraInfo(View closeView, List<View> customViewList) {
            this.closeView = closeView;
            this.customViewList = customViewList;
        }

        public static class Builder {
            private View closeView;
            private List<View> customViewList;

            public Builder setCloseView(View closeView) {
                this.closeView = closeView;
                return this;
            }

            public Builder setCustomViewList(List<View> customViewList) {
                this.customViewList = customViewList;
                return this;
            }

            public ExtraInfo build() {
                return new ExtraInfo(closeView, customViewList);
            }
        }
    }

    public void setExtraInfo(ExtraInfo extraInfo) {
        this.extraInfo = extraInfo;
    }

    public ATAdAppInfo getAdAppInfo() {
        return null;
    }

    public View getAdMediaView(Object... args) {
        return adMediaView;
    }

    /**
     * Always gives 0 in this stub, whatever the ad, unlike the real SDK, which reports how the
     * loaded ad responds to a click.
     */
    public int getNativeAdInteractionType() {
        return 0;
    }

    /**
     * Always gives 0 in this stub, even with a video url set, unlike the real SDK, which reports
     * the length of the ad's video.
     */
    public double getVideoDuration() {
        return 0;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getDescriptionText() { return descriptionText; }
    public void setDescriptionText(String descriptionText) { this.descriptionText = descriptionText; }
    public String getCallToActionText() { return callToActionText; }
    public void setCallToActionText(String callToActionText) { this.callToActionText = callToActionText; }
    public String getAdFrom() { return adFrom; }
    public void setAdFrom(String adFrom) { this.adFrom = adFrom; }
    public String getIconImageUrl() { return iconImageUrl; }
    public void setIconImageUrl(String iconImageUrl) { this.iconImageUrl = iconImageUrl; }
    public String getMainImageUrl() { return mainImageUrl; }
    public void setMainImageUrl(String mainImageUrl) { this.mainImageUrl = mainImageUrl; }
    public String getVideoUrl() { return videoUrl; }
    public void setVideoUrl(String videoUrl) { this.videoUrl = videoUrl; }
    public String getAdChoiceIconUrl() { return adChoiceIconUrl; }
    public void setAdChoiceIconUrl(String adChoiceIconUrl) { this.adChoiceIconUrl = adChoiceIconUrl; }
    public String getAdType() { return adType; }
    public void setAdType(String adType) { this.adType = adType; }
    public int getNativeType() { return nativeType; }
    public void setNativeType(int nativeType) { this.nativeType = nativeType; }
    public int getNetworkFirmId() { return networkFirmId; }
    public void setNetworkFirmId(int networkFirmId) { this.networkFirmId = networkFirmId; }
    public void setAdMediaView(View adMediaView) { this.adMediaView = adMediaView; }
    public View getAdIconView() { return adIconView; }
    public void setAdIconView(View adIconView) { this.adIconView = adIconView; }
    public boolean isNativeExpress() { return nativeExpress; }
    public void setNativeExpress(boolean nativeExpress) { this.nativeExpress = nativeExpress; }
}
