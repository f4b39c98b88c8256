package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the Google Mobile Ads SDK's interstitial; see {@link MobileAds}. A load fills; the
 * ad counts as loaded once its posted onAdLoaded runs; a show opens and closes it.
 */
public final class InterstitialAd {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener = new AdListener() {
    };
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loads with no ad unit ID set are accepted here, while the SDK throws IllegalStateException.
     */
    public void loadAd(AdRequest adRequest) {
        Log.d("AdMob", "loading interstitial " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Every load fills; the SDK calls onAdFailedToLoad when no ad is available.
                loaded = true;
                adListener.onAdLoaded();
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
        Log.i("AdMob", "showed interstitial " + adUnitId);
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                adListener.onAdOpened();
                adListener.onAdClosed();
            }
        });
    }
}
