/*
 * Drives TopOnAdSdk, once MainActivity has set it up, against the ad SDK stubs. Rewarded and
 * interstitial ads load on the first show call and play on the second. Native ads are queued with
 * ATNative.serve, loaded and shown, then checked in the rendered view. The checks cover which
 * views the renderer fills or hides for self-rendered and express ads, the order in which icon and
 * content fall back, and which views report clicks, counted from TopOnAdSdk's log.
 */
package org.cocos2dx.javascript.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeImageView;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.ks.btmnq.douyin.MainActivity;
import com.ks.btmnq.douyin.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TopOnAdSdkTest {
    private TopOnAdSdk sdk;

    /**
     * The singleton is read after setup, because MainActivity.onCreate is what initialises it and
     * creates its ads.
     */
    @Before
    public void start() {
        Robolectric.buildActivity(MainActivity.class).setup();
        sdk = TopOnAdSdk.getInstance();
    }

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList();
    }

    /**
     * Counts the click reports in TopOnAdSdk's log. The tests compare counts before and after, so
     * clicks earlier in the same test do not matter.
     */
    private static long clicks() {
        return logs("TopOnAdSdk").stream().filter(line -> line.startsWith("native ad onAdClicked")).count();
    }

    /**
     * A complete self-rendered ad with a title, texts, both image urls and network firm id 15. The
     * tests change single fields starting from this.
     */
    private static CustomNativeAd selfRendered() {
        CustomNativeAd ad = new CustomNativeAd();
        ad.setTitle("消消乐");
        ad.setDescriptionText("好玩的小游戏");
        ad.setCallToActionText("立即下载");
        ad.setAdFrom("广告");
        ad.setIconImageUrl("https://ads.example/icon.png");
        ad.setMainImageUrl("https://ads.example/main.png");
        ad.setNetworkFirmId(15);
        return ad;
    }

    /** Serves the ad to the SDK stand-in, loads and shows it; returns the rendered item. */
    private View show(CustomNativeAd ad) {
        ATNative.serve(ad);
        sdk.loadNativeAd();
        sdk.showNativeAd();
        // Child 0 is the view the renderer created, which the stub NativeAd.renderAdView adds to
        // anyThinkNativeAdView.
        return sdk.anyThinkNativeAdView.getChildAt(0);
    }

    /**
     * The image areas are view groups, and the renderer places the chosen icon or content view
     * into them.
     */
    private static ViewGroup area(View item, int id) {
        return (ViewGroup) item.findViewById(id);
    }

    /**
     * The first call finds no ready ad, so no show is logged and an ad is left loaded. The second
     * call plays it and sets the flag, and the ad must be ready again afterwards.
     */
    @Test
    public void rewardedVideoLoadsThenShowsAndRewards() {
        // Clearing the flag first means the true asserted later can only come from the show.
        TopOnAdSdk.iSVideoCg = false;
        sdk.showRewardVideoAd();
        assertTrue(logs("ATRewardVideoAd").isEmpty());
        assertTrue(sdk.mRewardVideoAd.isAdReady());

        sdk.showRewardVideoAd();
        assertEquals(1, logs("ATRewardVideoAd").size());
        assertTrue(TopOnAdSdk.iSVideoCg);
        assertTrue(sdk.mRewardVideoAd.isAdReady());
    }

    /**
     * Same load-then-show pattern. With the ATInterstitial stub, show() clears ready and only
     * load() sets it, so ready after the play means TopOnAdSdk loaded a new ad.
     */
    @Test
    public void interstitialLoadsThenShows() {
        sdk.showInterstitialAd();
        assertTrue(logs("ATInterstitial").isEmpty());

        sdk.showInterstitialAd();
        assertEquals(1, logs("ATInterstitial").size());
        assertTrue(sdk.mInterstitialAd.isAdReady());
    }

    /**
     * The request made during setup finds nothing served, so its failure is logged and the
     * container stays hidden. A served ad makes the container visible with the ad view inside and
     * logs an impression. Closing detaches the ad view, and hideNativeAd hides the container
     * again.
     */
    @Test
    public void nativeAdShowsReportsClosesAndHides() {
        // This is the stub's failure for an empty queue, reported for the request made while the
        // activity was being set up.
        assertTrue(logs("TopOnAdSdk").stream().anyMatch(line -> line.startsWith("onNativeAdLoadFail:code:")));
        assertEquals(View.GONE, sdk.adContainer.getVisibility());

        View item = show(selfRendered());
        assertEquals(View.VISIBLE, sdk.adContainer.getVisibility());
        assertSame(sdk.adContainer, sdk.anyThinkNativeAdView.getParent());
        assertEquals("消消乐", ((TextView) item.findViewById(R.id.native_ad_title)).getText().toString());
        assertTrue(logs("TopOnAdSdk").stream().anyMatch(line -> line.startsWith("native ad onAdImpressed")));
        // The title and the install button are both click views for a self-rendered ad, so two
        // clicks give exactly two reports.
        item.findViewById(R.id.native_ad_title).performClick();
        item.findViewById(R.id.native_ad_install_btn).performClick();
        assertEquals(2, clicks());

        // clickCloseButton exists only in the stub. It plays a tap on the close button through the
        // dislike listener that TopOnAdSdk registered.
        sdk.mNativeAd.clickCloseButton();
        assertNull(sdk.anyThinkNativeAdView.getParent());
        sdk.hideNativeAd();
        assertEquals(View.GONE, sdk.adContainer.getVisibility());
    }

    /**
     * An express ad shows only its media view: the title, the install button and the icon area are
     * hidden. Without a media view the content area stays empty rather than falling back to the
     * main image url.
     */
    @Test
    public void expressAdShowsOnlyItsMediaView() {
        CustomNativeAd ad = selfRendered();
        View media = new View(sdk.anyThinkNativeAdView.getContext());
        ad.setAdMediaView(media);
        ad.setNativeExpress(true);

        View item = show(ad);
        assertEquals(View.GONE, item.findViewById(R.id.native_ad_title).getVisibility());
        assertEquals(View.GONE, item.findViewById(R.id.native_ad_install_btn).getVisibility());
        assertEquals(View.GONE, area(item, R.id.native_ad_image).getVisibility());
        assertSame(media, area(item, R.id.native_ad_content_image_area).getChildAt(0));

        CustomNativeAd noMedia = selfRendered();
        noMedia.setNativeExpress(true);
        item = show(noMedia);
        assertEquals(0, area(item, R.id.native_ad_content_image_area).getChildCount());
    }

    /**
     * Fallback order, taken through three ads. A media view wins over a video url, and an icon
     * view fills the icon area. With neither, both areas get an ATNativeImageView, and each one is
     * a click view. With only a video url, the content area gets a VideoView.
     */
    @Test
    public void iconAndContentFallBackInOrder() {
        CustomNativeAd ad = selfRendered();
        View media = new View(sdk.anyThinkNativeAdView.getContext());
        View icon = new View(sdk.anyThinkNativeAdView.getContext());
        ad.setAdMediaView(media);
        ad.setAdIconView(icon);
        ad.setVideoUrl("https://ads.example/video.mp4");
        View item = show(ad);
        assertSame(icon, area(item, R.id.native_ad_image).getChildAt(0));
        assertSame(media, area(item, R.id.native_ad_content_image_area).getChildAt(0));

        ad = selfRendered();
        item = show(ad);
        View iconImage = area(item, R.id.native_ad_image).getChildAt(0);
        View mainImage = area(item, R.id.native_ad_content_image_area).getChildAt(0);
        assertTrue(iconImage instanceof ATNativeImageView);
        assertTrue(mainImage instanceof ATNativeImageView);
        // Both image views are click views, so the count must rise by exactly two.
        long before = clicks();
        iconImage.performClick();
        mainImage.performClick();
        assertEquals(before + 2, clicks());

        ad = selfRendered();
        ad.setVideoUrl("https://ads.example/video.mp4");
        item = show(ad);
        assertTrue(area(item, R.id.native_ad_content_image_area).getChildAt(0) instanceof VideoView);
    }

    /**
     * With network firm id 8 the install button reports no click while the title still does, so
     * for that id the button must not be a click view. An empty call-to-action text hides the
     * button but still leaves the title filled.
     */
    @Test
    public void callToActionRules() {
        CustomNativeAd ad = selfRendered();
        ad.setNetworkFirmId(8);
        View item = show(ad);
        long before = clicks();
        item.findViewById(R.id.native_ad_install_btn).performClick();
        assertEquals(before, clicks());
        item.findViewById(R.id.native_ad_title).performClick();
        assertEquals(before + 1, clicks());

        ad = selfRendered();
        // An empty string must count as no call-to-action, not only a null one.
        ad.setCallToActionText("");
        item = show(ad);
        assertEquals(View.GONE, item.findViewById(R.id.native_ad_install_btn).getVisibility());
        assertFalse(((TextView) item.findViewById(R.id.native_ad_title)).getText().toString().isEmpty());
    }
}
