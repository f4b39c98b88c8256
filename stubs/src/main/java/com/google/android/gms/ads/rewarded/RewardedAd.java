package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded ad; see
 * {@link com.google.android.gms.ads.MobileAds}. A load fills; the ad counts as loaded once its
 * posted onRewardedAdLoaded runs; a show opens it, rewards and closes it.
 */
public class RewardedAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private boolean loaded = false;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Every load fills here; the SDK calls onRewardedAdFailedToLoad when no ad is available.
     */
    public void loadAd(AdRequest adRequest, final RewardedAdLoadCallback callback) {
        Log.d("AdMob", "loading rewarded ad " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                callback.onRewardedAdLoaded();
            }
        });
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "showed rewarded ad " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdOpened();
                // This reward has no type or amount, unlike the SDK's RewardItem.
                callback.onUserEarnedReward(new RewardItem() {
                });
                callback.onRewardedAdClosed();
            }
        });
    }
}
