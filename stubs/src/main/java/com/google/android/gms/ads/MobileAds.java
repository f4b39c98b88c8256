package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.reward.RewardedVideoAd;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point. No ad service is reached: the ads of this
 * package fill every load and answer on the main looper; each load is logged (debug) and each
 * show (info) under the tag "AdMob".
 */
public class MobileAds {

    public static void initialize(Context context, String applicationCode) {
    }

    /**
     * Gives a new ad on each call, unlike the SDK's singleton.
     */
    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) {
        return new RewardedVideoAd();
    }
}
