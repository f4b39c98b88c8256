package com.google.android.gms.ads.reward;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

/**
 * Stand-in for the Google Mobile Ads SDK's rewarded video; see
 * {@link com.google.android.gms.ads.MobileAds}. A load fills; the ad counts as loaded once its
 * posted onRewardedVideoAdLoaded runs; a show plays it through, rewards and closes it; destroy
 * drops the listener and the loaded ad.
 */
public class RewardedVideoAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private RewardedVideoAdListener listener;
    private String adUnitId;
    private boolean loaded = false;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Every load fills here and never calls onRewardedVideoAdFailedToLoad, which the SDK calls
     * when no ad is available.
     */
    public void loadAd(String adUnitId, AdRequest adRequest) {
        this.adUnitId = adUnitId;
        Log.d("AdMob", "loading rewarded video " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onRewardedVideoAdLoaded();
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Log.i("AdMob", "showed rewarded video " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdOpened();
                    listener.onRewardedVideoStarted();
                    listener.onRewardedVideoCompleted();
                    // This reward has no type or amount, unlike the SDK's RewardItem with getType
                    // and getAmount.
                    listener.onRewarded(new RewardItem() {
                    });
                    listener.onRewardedVideoAdClosed();
                }
            }
        });
    }

    /** Nothing plays between shows here, so there is nothing to pause or resume. */
    public void pause(Context context) {
    }

    public void resume(Context context) {
    }

    public void destroy(Context context) {
        listener = null;
        loaded = false;
    }
}
