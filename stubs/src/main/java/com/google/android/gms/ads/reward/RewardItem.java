package com.google.android.gms.ads.reward;

/**
 * Stand-in for the Google Mobile Ads SDK's reward of a rewarded video; see
 * {@link com.google.android.gms.ads.MobileAds}. The code reads none of its members.
 */
public interface RewardItem {
}
