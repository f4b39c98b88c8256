package com.melsarix.turtle;

/**
 * Identifiers that Ads_Admob and Ads_Unity pass to SDK initialization and ad loads.
 */
public class Config {
    public static final String ADMOB_ID_APP = "YOUR_ADMOB_APP_ID";
    public static final String ADMOB_ID_INTER = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    public static final String ADMOB_ID_REWARD = "YOUR_ADMOB_REWARDED_UNIT_ID";
    public static final String UNITY_ID = "YOUR_UNITY_GAME_ID";

}
