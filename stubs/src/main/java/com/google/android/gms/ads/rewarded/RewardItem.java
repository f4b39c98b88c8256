package com.google.android.gms.ads.rewarded;

/**
 * Stand-in for the Google Mobile Ads SDK's reward of a rewarded ad; see {@link RewardedAd}. The
 * code reads none of its members.
 */
public interface RewardItem {
}
