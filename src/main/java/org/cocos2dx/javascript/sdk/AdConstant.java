/*
 * Groups static string constants for an ad SDK: an app id, an app key and placement ids for feed,
 * interstitial and rewarded ads.
 */
package org.cocos2dx.javascript.sdk;

public class AdConstant {

    public static final String APP_ID = "YOUR_APP_ID";
    public static final String AD_FEED_ID = "YOUR_FEED_PLACEMENT_ID";
    public static final String AD_INTERSTITIAL_ID = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static final String AD_REWARD_ID = "YOUR_REWARD_PLACEMENT_ID";

    public static final String APP_KEY = "YOUR_APP_KEY";

}
