/*
 * Wraps one interstitial and one rewarded video from Google Mobile Ads. The constructor
 * initializes the SDK and starts loading both ads. A show request displays an ad only if it has
 * already loaded; otherwise it starts a load, so the request shows nothing but prepares an ad for
 * the next one. Closing either ad starts a fresh load. Most failures are caught and printed.
 */
package com.melsarix.turtle;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class Ads_Admob extends AdBase {

    /**
     * Stays null if setup fails before it is assigned, which is why every readiness check tests it
     * for null.
     */
    private InterstitialAd interstitialAd;
    private RewardedVideoAd rewardedVideoAd;

    protected Ads_Admob(Activity iActivity) {
        super(iActivity);
        // Field initializers run after the AdBase constructor returns and before this call, so
        // adListener and rewardedVideoAdListener already exist when API_Init attaches them.
        API_Init();
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {
        // Pause, resume and destroy are sent only to the rewarded video object, which takes the
        // Activity. The interstitial gets no lifecycle calls.
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.pause(mActivity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onResumeActivity() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.resume(mActivity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroyActivity() {
        try {
            if (rewardedVideoAd != null) {
                rewardedVideoAd.destroy(mActivity);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void API_Init() {
        // This call sits outside any try, so an exception from it reaches the constructor and then
        // AdsController.
        MobileAds.initialize(mActivity, Config.ADMOB_ID_APP);
        initAd();
    }

    private void initAd() {
        // If the interstitial setup throws, the rewarded video setup is skipped, and the exception
        // is dropped without printing.
        try {
            _InitInterstitial();
            _InitRewardedVideo();
        } catch (Exception ex) {
        }
    }

    private void _InitInterstitial() {
        interstitialAd = new InterstitialAd(mActivity);
        interstitialAd.setAdUnitId(Config.ADMOB_ID_INTER);
        // The listener is attached before the first load so that its close callback can trigger
        // reloads.
        interstitialAd.setAdListener(adListener);
        loadInterAds();
    }

    private void loadInterAds() {
        try {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        } catch (Exception ex) {
            try {
                ex.printStackTrace();
            } catch (Exception excv) {
            }
        }
    }

    private void _InitRewardedVideo() {
        try {
            rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
            rewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
            loadRewarAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void loadRewarAd() {
        try {
            // Every load uses a new empty AdRequest with the rewarded unit ID. Load failures
            // reported later go to onRewardedVideoAdFailedToLoad, which does nothing, so no retry
            // happens until the next show request or close.
            rewardedVideoAd.loadAd(Config.ADMOB_ID_REWARD, new AdRequest.Builder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public boolean isInterstitialReady() {
        boolean isready = false;
        try {
            // True only when the ad object exists and has finished loading. An exception reports
            // false.
            if (interstitialAd != null && interstitialAd.isLoaded())
                isready = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isready;
    }

    public boolean isRewardedVideoReady() {
        boolean isready = false;
        try {
            if (rewardedVideoAd != null && rewardedVideoAd.isLoaded())
                isready = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isready;
    }

    public void showInterstitial() {
        try {
            // When the interstitial is not ready, the request only starts a load and shows
            // nothing. A later call can show it.
            if (isInterstitialReady()) {
                interstitialAd.show();
            } else {
                loadInterAds();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showRewardedVideo() {
        try {
            if (isRewardedVideoReady()) {
                rewardedVideoAd.show();
            } else {
                loadRewarAd();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
        }

        @Override
        public void onAdFailedToLoad(int error) {
            super.onAdFailedToLoad(error);
        }

        @Override
        public void onAdClosed() {
            super.onAdClosed();
            // Reloading on close keeps one interstitial ready for the next showInterstitial call.
            loadInterAds();
        }

        @Override
        public void onAdImpression() {
            super.onAdImpression();
        }

        @Override
        public void onAdLeftApplication() {
            super.onAdLeftApplication();
        }

        @Override
        public void onAdLoaded() {
            super.onAdLoaded();
        }

        @Override
        public void onAdOpened() {
            super.onAdOpened();
        }
    };

    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {

        }

        @Override
        public void onRewardedVideoAdOpened() {

        }

        @Override
        public void onRewardedVideoStarted() {

        }

        @Override
        public void onRewardedVideoAdClosed() {
            // Reloads after each close, whether or not onRewarded fired. onRewarded has an empty
            // body, so no reward is granted here.
            loadRewarAd();
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {

        }

        @Override
        public void onRewardedVideoAdLeftApplication() {

        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {

        }

        @Override
        public void onRewardedVideoCompleted() {
        }
    };
}
