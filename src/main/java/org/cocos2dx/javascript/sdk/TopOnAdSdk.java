/*
 * Wraps the AnyThink ad SDK for a Cocos2d-x activity and serves reward video, interstitial and
 * native ads through one lazily created instance. init must store the activity before any other
 * call, because the static mActivity is used by dip2px, by the container setup and by every ad
 * constructor. createAd initialises the SDK and then builds all three ad objects. The show methods
 * either display a ready ad or start a load, and close callbacks reload so another ad is prepared.
 * Native ads are requested in initNativeAd and drawn by showNativeAd, which renders them with
 * NativeDemoRender into one reused ATNativeAdView inside a bottom-centred container.
 */
package org.cocos2dx.javascript.sdk;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.anythink.china.api.ATChinaSDKHandler;
import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialListener;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdRenderer;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.NativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.ks.btmnq.douyin.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxActivity;

public class TopOnAdSdk {
    private static final String TAG = "TopOnAdSdk";
    /**
     * Identifiers passed to the SDK: the native, reward and interstitial ids go to their ad
     * constructors, and the app id and key go to ATSDK.init in createAd.
     */
    private static final String ad_item_nativEx_id_ = "YOUR_NATIVE_PLACEMENT_ID";
    private static final String ad_item_reward_id_ = "YOUR_REWARD_PLACEMENT_ID";
    private static final String ad_item_advert_id_ = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    private static final String init_app_id_ = "YOUR_APP_ID";
    private static final String init_app_key_ = "YOUR_APP_KEY";
    /**
     * Pixel size of the native ad view, computed in loadNativeAd and used as the layout size in
     * showNativeAd; both stay 0 until loadNativeAd has run with a non-null loader.
     */
    int adViewWidth;
    int adViewHeight;
    /**
     * Created by initAdContainer and kept hidden until showNativeAd makes it visible.
     */
    FrameLayout adContainer;
    /**
     * Created once in initNativeAd and reused for every native ad; showNativeAd empties it before
     * each render.
     */
    ATNativeAdView anyThinkNativeAdView;
    /**
     * Static, so it is shared by the singleton and by every NativeDemoRender; it stays null until
     * init is called.
     */
    private static Cocos2dxActivity mActivity = null;
    private static TopOnAdSdk mInstance = null;
    /**
     * Set to true only by the reward callback in initRewardVideoAd; nothing in this class sets it
     * back to false.
     */
    public static boolean iSVideoCg = false;
    private long mFeedShowNum = 0L;


    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static TopOnAdSdk getInstance() {
        if (mInstance == null) {
            mInstance = new TopOnAdSdk();
        }
        return mInstance;
    }

    /**
     * Must run before createAd, dip2px or any show method, since they all read mActivity.
     */
    public void init(Cocos2dxActivity activity) {
        mActivity = activity;
    }

    public void login() {
    }

    public void getOrderDetail() {
    }

    public void reportUserGameInfoData() {
    }

    /**
     * Does nothing until initRewardVideoAd has created the ad. When no ad is ready, it only starts
     * a load; onRewardedVideoAdLoaded is empty, so the caller has to call again to show the ad
     * once it has loaded.
     */
    public void showRewardVideoAd() {
        if (mRewardVideoAd==null){
            return;
        }
        if (mRewardVideoAd.isAdReady()) {
            mRewardVideoAd.show(mActivity);
        } else {
            mRewardVideoAd.load();
        }

    }

    /**
     * Does nothing until initInterstitialAd has run. When no ad is ready, it starts a load and
     * returns; a later call shows the ad.
     */
    public void showInterstitialAd() {
        if (mInterstitialAd == null) {
            return;
        }
        if (mInterstitialAd.isAdReady()) {
            mInterstitialAd.show(mActivity);
        } else {
            mInterstitialAd.load();
        }
    }

    public void loadRewardVideoAd() {
    }

    public void showFullVideoAd() {
    }

    public void loadFullVideoAd() {
    }

    public void showFeedAd() {
        Log.i(TAG, "展示feed广告---->");

    }

    public void showBanner() {
    }

    public void setFeedVisibility(boolean isShow) {
    }

    public void setBannerVisibility(boolean isShow) {
    }

    public void verifyExchangeCode() {
    }

    public boolean onKeyback() {

        return true;
    }

    public void jumpSpecialArea() {
    }

    public void onEventObject() {
    }

    public void pay() {
    }

    /**
     * Converts dp to pixels and rounds to the nearest integer by adding 0.5 before truncating. For
     * example, at density 2.75, 2 dp gives 5.5 + 0.5 = 6.0, which becomes 6, and 10 dp gives 27.5
     * + 0.5 = 28.
     */
    public int dip2px(float dp) {
        float density = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Builds a wrap-content FrameLayout with 2 dp margins on every side, anchored to the bottom
     * centre of the activity.
     */
    public void initAdContainer() {
        adContainer = new FrameLayout(mActivity);
        int margins = dip2px(2.0f);
        int width = FrameLayout.LayoutParams.WRAP_CONTENT;
        int height = FrameLayout.LayoutParams.WRAP_CONTENT;
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(width, height);
        layoutParams.topMargin = margins;
        layoutParams.leftMargin = margins;
        layoutParams.bottomMargin = margins;
        layoutParams.rightMargin = margins;
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        // addContentView lays the container over the activity's existing content rather than
        // replacing it.
        mActivity.addContentView(adContainer, layoutParams);
        adContainer.setVisibility(View.GONE);
    }


    /**
     * Renderer handed to the SDK. createView inflates the item layout and records the network id,
     * and renderAdView fills that layout from a CustomNativeAd. getClickView and
     * getDownloadDirectViews expose the views that rendering marked as clickable.
     */
    public class NativeDemoRender implements ATNativeAdRenderer<CustomNativeAd> {

        Context mContext;
        View mCloseView;
        View mDevelopView;
        /**
         * Cleared at the start of each renderAdView and refilled there; showNativeAd passes this
         * same list object to prepare.
         */
        List<View> mClickView = new ArrayList<>();
        /**
         * Replaced with a new list on each render, so callers must fetch it through
         * getDownloadDirectViews after rendering and not keep an old reference.
         */
        List<View> mClickDownloadDirectViews = new ArrayList<>();

        /**
         * Written by createView and read by renderAdView, so createView has to run first for the
         * network checks to see the right id.
         */
        int mNetworkFirmId;

        /**
         * False unless setWhetherSettingDownloadConfirmListener is called; together with network
         * id 8 it decides whether the version label is shown.
         */
        boolean isSelfHandleDownloadConfirm;


        public NativeDemoRender(Context context) {
            mContext = context;
        }

        public void setWhetherSettingDownloadConfirmListener(boolean selfHandleDownloadConfirm) {
            isSelfHandleDownloadConfirm = selfHandleDownloadConfirm;
        }

        /**
         * Creates a VideoView for the URL and starts playback at once, before the view is
         * attached; the prepared listener does nothing. The caller is responsible for adding the
         * returned view to a parent.
         */
        private View initializePlayer(Context context, String videoUrl) {
            VideoView videoView = new VideoView(context);
            videoView.setVideoURI(Uri.parse(videoUrl));
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer player) {
                }
            });
            videoView.start();
            return videoView;
        }


        @Override
        public View createView(Context context, int networkFirmId) {

            mDevelopView = LayoutInflater.from(context).inflate(R.layout.native_ad_item, null);
            mNetworkFirmId = networkFirmId;
            if (mDevelopView.getParent() != null) {
                ((ViewGroup) mDevelopView.getParent()).removeView(mDevelopView);
            }
            return mDevelopView;
        }

        public List<View> getClickView() {
            return mClickView;
        }

        public List<View> getDownloadDirectViews() {
            return mClickDownloadDirectViews;
        }

        public void setCloseView(ImageView closeView) {
            mCloseView = closeView;
        }

        /**
         * Fills the inflated layout for one ad. It picks the click and custom views, resets any
         * leftovers, then takes either the express path (SDK media view only) or the self-built
         * path (icon, logo, media or image or video, and texts).
         */
        public void renderAdView(View adView, CustomNativeAd ad) {
            String TAG = "NativeDemoRender";
            List<View> customViews = new ArrayList<>();
            // Clearing here stops click views from an earlier render from piling up in the shared
            // list.
            mClickView.clear();
            TextView titleView = adView.findViewById(R.id.native_ad_title);
            TextView descView = adView.findViewById(R.id.native_ad_desc);
            TextView ctaView = adView.findViewById(R.id.native_ad_install_btn);
            TextView fromView = adView.findViewById(R.id.native_ad_from);
            FrameLayout contentArea = adView.findViewById(R.id.native_ad_content_image_area);
            FrameLayout iconArea = adView.findViewById(R.id.native_ad_image);
            ATNativeImageView logoView = adView.findViewById(R.id.native_ad_logo);
            View versionArea = adView.findViewById(R.id.native_ad_version_area);
            TextView versionView = adView.findViewById(R.id.native_ad_version);
            // Html.fromHtml turns the markup into an underlined label.
            versionView.setText(Html.fromHtml("<u>版本</u>"));
            // The version label is shown and registered as a custom view only for network id 8
            // with self-handled download confirmation; in every other case it is hidden.
            if (mNetworkFirmId == 8 && isSelfHandleDownloadConfirm) {
                customViews.add(versionView);
                versionView.setVisibility(View.VISIBLE);
            } else {
                versionView.setVisibility(View.GONE);
            }

            // The call-to-action view is always a custom view, whatever the network.
            customViews.add(ctaView);

            // The close view is null unless setCloseView was called before rendering; it is passed
            // to the ad as is, together with the custom views.
            CustomNativeAd.ExtraInfo extraInfo = new CustomNativeAd.ExtraInfo.Builder().setCloseView(this.mCloseView).setCustomViewList(customViews).build();
            ad.setExtraInfo(extraInfo);

            ATAdAppInfo appInfo = ad.getAdAppInfo();
            if (appInfo != null) {
                Log.i(TAG, "AppInfo:" + appInfo.toString());
            }

            // For network id 8 the call-to-action goes into the download-direct list; for any
            // other id it becomes an ordinary click view.
            this.mClickDownloadDirectViews = new ArrayList<>();
            if (mNetworkFirmId == 8) {
                this.mClickDownloadDirectViews.add(ctaView);
            } else {
                this.mClickView.add(ctaView);
            }

            // Resets texts, child views and the logo so that nothing from a previous ad shows when
            // the layout is reused.
            titleView.setText("");
            descView.setText("");
            ctaView.setText("");
            fromView.setText("");
            contentArea.removeAllViews();
            iconArea.removeAllViews();
            logoView.setImageDrawable(null);
            // The width is read before the new content is added; on a view that has not been laid
            // out yet, getWidth returns 0.
            View mediaView = ad.getAdMediaView(contentArea, contentArea.getWidth());
            // Interaction type 1 is logged as Application; every other value is logged as unknown.
            Log.i(TAG, "Ad Interaction type:" + (ad.getNativeAdInteractionType() == 1 ? "Application" : "UNKNOW"));
            String message;
            // Ad type "1" is video and "2" is image; anything else is logged as unknown. A String
            // switch throws NullPointerException on null, so getAdType() must not return null here.
            switch (ad.getAdType()) {
                case "1":
                    message = "Ad source type: Video, video duration: " + ad.getVideoDuration();
                    break;
                case "2":
                    message = "Ad source type: Image";
                    break;
                default:
                    message = "Ad source type: Unknown";
                    break;
            }

            Log.i(TAG, message);
            // Native type 1 is logged as Feed and 2 as Patch; any other value logs nothing.
            switch (ad.getNativeType()) {
                case 1:
                    Log.i(TAG, "Native type: Feed");
                    break;
                case 2:
                    Log.i(TAG, "Native type: Patch");
                    break;
                default:
                    break;
            }

            // Express ads are drawn entirely by the media view, so the self-built title, text,
            // icon and logo parts are hidden. Without a media view the content area stays empty.
            if (ad.isNativeExpress()) {
                titleView.setVisibility(View.GONE);
                descView.setVisibility(View.GONE);
                ctaView.setVisibility(View.GONE);
                logoView.setVisibility(View.GONE);
                iconArea.setVisibility(View.GONE);
                // A view that already has a parent makes addView throw IllegalStateException, so
                // the media view is detached first.
                if (mediaView != null && mediaView.getParent() != null) {
                    ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                }

                versionArea.setVisibility(View.GONE);
                if (mediaView != null) {
                    contentArea.addView(mediaView, new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
                }
            } else {
                titleView.setVisibility(View.VISIBLE);
                descView.setVisibility(View.VISIBLE);
                ctaView.setVisibility(View.VISIBLE);
                logoView.setVisibility(View.VISIBLE);
                iconArea.setVisibility(View.VISIBLE);
                versionArea.setVisibility(View.VISIBLE);
                // The close view is made visible only on the self-built path; on the express path
                // its visibility is left unchanged.
                if (mCloseView != null) {
                    mCloseView.setVisibility(View.VISIBLE);
                }

                // An SDK-supplied icon view is used as it is. Otherwise an ATNativeImageView loads
                // the icon URL and is registered as a click view.
                View iconView = ad.getAdIconView();
                ATNativeImageView iconImageView = new ATNativeImageView(this.mContext);
                if (iconView == null) {
                    iconArea.addView(iconImageView);
                    iconImageView.setImage(ad.getIconImageUrl());
                    this.mClickView.add(iconImageView);
                } else {
                    iconArea.addView(iconView);
                }

                // The choice logo is loaded only when its URL is non-empty; otherwise the logo
                // stays empty after the earlier reset.
                if (!TextUtils.isEmpty(ad.getAdChoiceIconUrl())) {
                    logoView.setImage(ad.getAdChoiceIconUrl());
                }

                FrameLayout.LayoutParams params;
                // The content area is filled by priority: the media view if present, else the main
                // image when the video URL is empty, else this class's own VideoView. For example,
                // a null media view with an empty video URL shows the main image, which is then
                // also clickable.
                if (mediaView != null) {
                    if (mediaView.getParent() != null) {
                        ((ViewGroup) mediaView.getParent()).removeView(mediaView);
                    }

                    params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    contentArea.addView(mediaView, params);
                } else if (TextUtils.isEmpty(ad.getVideoUrl())) {
                    ATNativeImageView mainImageView = new ATNativeImageView(this.mContext);
                    mainImageView.setImage(ad.getMainImageUrl());
                    params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                    mainImageView.setLayoutParams(params);
                    contentArea.addView(mainImageView, params);
                    this.mClickView.add(mainImageView);
                } else {
                    View playerView = this.initializePlayer(this.mContext, ad.getVideoUrl());
                    FrameLayout.LayoutParams playerParams = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                    playerParams.gravity = Gravity.CENTER;
                    playerView.setLayoutParams(playerParams);
                    contentArea.addView(playerView, playerParams);
                }

                titleView.setText(ad.getTitle());
                descView.setText(ad.getDescriptionText());
                // An empty call-to-action text hides the button again, overriding the VISIBLE set
                // above.
                if (!TextUtils.isEmpty(ad.getCallToActionText())) {
                    ctaView.setVisibility(View.VISIBLE);
                    ctaView.setText(ad.getCallToActionText());
                } else {
                    ctaView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(ad.getAdFrom())) {
                    fromView.setText(ad.getAdFrom());
                    fromView.setVisibility(View.VISIBLE);
                } else {
                    fromView.setVisibility(View.GONE);
                }

                // The title and description always become click views, alongside whichever icon or
                // main image was added above.
                this.mClickView.add(titleView);
                this.mClickView.add(descView);
            }

        }
    }

    /**
     * Runs in a fixed order: debug logging, the integration check and the test device-info log,
     * then ATSDK.init with the app id and key, then the permission request. The three ad objects
     * are built only after that. It needs init to have stored the activity first.
     */
    public void createAd() {

        ATSDK.setNetworkLogDebug(true);
        ATSDK.integrationChecking(mActivity);
        ATSDK.testModeDeviceInfo(mActivity.getApplication(), new DeviceInfoCallback() {
            @Override
            public void deviceInfo(String deviceInfo) {
                Log.i("AdApplication", "deviceInfo: " + deviceInfo);
            }
        });
        ATSDK.init(mActivity, init_app_id_, init_app_key_);
        // The created handler object is not kept; the permission request on the next line is a
        // static call.
        new ATChinaSDKHandler();
        ATChinaSDKHandler.requestPermissionIfNecessary(mActivity);

        initRewardVideoAd();
        initInterstitialAd();
        initNativeAd();

    }


    /**
     * Null until initRewardVideoAd runs; showRewardVideoAd checks it for null.
     */
    public ATRewardVideoAd mRewardVideoAd = null;

    public void initRewardVideoAd() {
        mRewardVideoAd = new ATRewardVideoAd(mActivity, ad_item_reward_id_);
        // Load and play failures are only logged. Closing the ad starts a new load so the next
        // show can succeed, and earning the reward sets iSVideoCg.
        mRewardVideoAd.setAdListener(new ATRewardVideoListener() {
            @Override
            public void onRewardedVideoAdLoaded() {


            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                Log.e(TAG, "onRewardedVideoAdFailed:" + adError.getFullErrorInfo());

            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {


            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {


            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                Log.e(TAG, "onRewardedVideoAdPlayFailed:" + adError.getFullErrorInfo());

            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                // Reloads on close, so a finished ad is replaced without the caller asking.
                mRewardVideoAd.load();
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {


            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
                iSVideoCg = true;
            }
        });

    }

    public ATInterstitial mInterstitialAd = null;

    public void initInterstitialAd() {
        // Same pattern as the reward ad: errors are logged and closing triggers a reload.
        mInterstitialAd = new ATInterstitial(mActivity, ad_item_advert_id_);
        mInterstitialAd.setAdListener(new ATInterstitialListener() {
            @Override
            public void onInterstitialAdLoaded() {
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                Log.e(TAG, "onInterstitialAdLoadFail:" + adError.getFullErrorInfo());
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo entity) {
                mInterstitialAd.load();
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo entity) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                Log.e(TAG, "onInterstitialAdVideoError:" + adError.getFullErrorInfo());
            }
        });

    }

    /**
     * Only hides the container; the current ad and its view stay in place, and showNativeAd makes
     * them visible again.
     */
    public void hideNativeAd() {
        if (adContainer != null) {
            adContainer.setVisibility(View.GONE);
        }
    }


    /**
     * Loader for native ads; mNativeAd holds the ad currently shown so it can be destroyed when
     * the next one replaces it.
     */
    ATNative atNative;
    NativeAd mNativeAd;

    /**
     * Creates the loader with a listener that only logs, creates the reusable ad view and the
     * container, then sends the first request. A finished load does not display anything;
     * showNativeAd has to be called.
     */
    public void initNativeAd() {
        atNative = new ATNative(mActivity, ad_item_nativEx_id_, new ATNativeNetworkListener() {
            @Override
            public void onNativeAdLoaded() {
                Log.i(TAG, "onNativeAdLoaded");

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                Log.i(TAG, "onNativeAdLoadFail:" + adError.getFullErrorInfo());
            }
        });

        // The null check keeps one ad view across repeated calls instead of creating a new one
        // each time.
        if (anyThinkNativeAdView == null) {
            anyThinkNativeAdView = new ATNativeAdView(mActivity);
        }


        initAdContainer();

        loadNativeAd();
    }

    /**
     * Toast.makeText needs a thread with a Looper, so this is meant to be called on the UI thread.
     */
    public void showtips(String message) {
        Log.e("0", "showtips...");
        Toast.makeText(mActivity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Works out the ad size and passes it as local extras before the request. For example, with a
     * width of 1080 px at density 3, the padding is 30, so the width is 1080 − 60 = 1020 and the
     * height is dip2px(200) = 600 − 60 = 540.
     */
    public void loadNativeAd() {

        if (atNative != null) {
            int padding = dip2px(10f);
            DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
            int screenWidth = dm.widthPixels;
            adViewWidth = screenWidth - padding * 2;
            adViewHeight = dip2px(200f) - padding * 2;

            Map<String, Object> nativeAdLocalExtra = new HashMap<>();
            nativeAdLocalExtra.put("key_width", adViewWidth);
            nativeAdLocalExtra.put("key_height", adViewHeight);

            atNative.setLocalExtra(nativeAdLocalExtra);


            atNative.makeAdRequest();
        }
    }


    /**
     * Makes the container visible even when no ad is loaded yet; in that case nothing new is
     * rendered.
     */
    public void showNativeAd() {
        if (atNative == null) {
            return;
        }
        if (adContainer != null) {
            adContainer.setVisibility(View.VISIBLE);
        }

        NativeAd nativeAd = atNative.getNativeAd();
        if (nativeAd != null) {
            if (anyThinkNativeAdView != null) {
                // The reused view is emptied and is attached to the container only when it has no
                // parent, at the size computed in loadNativeAd.
                anyThinkNativeAdView.removeAllViews();
                if (anyThinkNativeAdView.getParent() == null) {
                    adContainer.addView(anyThinkNativeAdView, new FrameLayout.LayoutParams(adViewWidth, adViewHeight));
                }
            }

            // Destroys the previously shown ad before taking the new one, so only one ad is held
            // at a time.
            if (mNativeAd != null) {
                mNativeAd.destroy();
            }
            mNativeAd = nativeAd;
            mNativeAd.setNativeEventListener(new ATNativeEventListener() {
                @Override
                public void onAdImpressed(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdImpressed:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdClicked(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {
                    Log.i(TAG, "native ad onAdClicked:\n" + atAdInfo.toString());
                }

                @Override
                public void onAdVideoStart(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoStart");
                }

                @Override
                public void onAdVideoEnd(ATNativeAdView atNativeAdView) {
                    Log.i(TAG, "native ad onAdVideoEnd");
                }

                @Override
                public void onAdVideoProgress(ATNativeAdView atNativeAdView, int i) {
                    Log.i(TAG, "native ad onAdVideoProgress:" + i);
                }
            });

            // The close button removes the ad view from its parent but leaves the container
            // visible. The next showNativeAd finds the view without a parent and attaches it
            // again.
            mNativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
                @Override
                public void onAdCloseButtonClick(ATNativeAdView atNativeAdView, ATAdInfo atAdInfo) {

                    Log.i(TAG, "native ad onAdCloseButtonClick");

                    if (atNativeAdView.getParent() != null) {
                        ((ViewGroup) atNativeAdView.getParent()).removeView(atNativeAdView);
                    }
                }
            });

            // A new renderer is made for each show. getClickView returns the same list object that
            // the renderer fills in renderAdView, and prepare registers it after rendering.
            NativeDemoRender demoRender = new NativeDemoRender(mActivity);
            nativeAd.renderAdView(anyThinkNativeAdView, demoRender);
            nativeAd.prepare(anyThinkNativeAdView, demoRender.getClickView(), null);
        }
    }


}
