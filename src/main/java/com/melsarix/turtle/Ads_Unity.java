/*
 * Initializes Unity Ads with a listener at construction and shows full-screen videos from two
 * placements. The lifecycle hooks and all listener callbacks have empty bodies, so readiness is
 * not tracked. The show methods call the SDK directly and drop any exception without printing it.
 */
package com.melsarix.turtle;

import android.app.Activity;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class Ads_Unity extends AdBase {

    public Ads_Unity(Activity iActivity) {
        super(iActivity);
        initAds();
    }

    /**
     * The placement names passed to isReady and show: showVideo uses the first and showRewardVideo
     * the second.
     */
    private String interstitialPlacementId = "video";
    private String incentivizedPlacementId = "rewardedVideo";

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {

    }

    @Override
    public void onResumeActivity() {

    }

    @Override
    public void onDestroyActivity() {

    }

    private void initAds() {
        try {
            UnityAdsListener unityAdsListener = new UnityAdsListener();
            // The final false argument turns test mode off. Failures are printed and the object is
            // still created.
            UnityAds.initialize(mActivity, Config.UNITY_ID, unityAdsListener, false);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private class UnityAdsListener implements IUnityAdsListener {

        @Override
        public void onUnityAdsReady(String s) {

        }

        @Override
        public void onUnityAdsStart(String s) {

        }

        @Override
        public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {

        }

        @Override
        public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s) {

        }
    }

    /**
     * Checks only the "video" placement. An exception reports false.
     */
    public boolean isReady() {
        boolean isready = false;
        try {
            isready = UnityAds.isReady(interstitialPlacementId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return isready;
    }

    public void showVideo() {
        try {
            // Shows without checking readiness first.
            UnityAds.show(mActivity, interstitialPlacementId);
        } catch (Exception ex) {
        }
    }

    public void showRewardVideo() {
        try {
            UnityAds.show(mActivity, incentivizedPlacementId);
        } catch (Exception ex) {
        }
    }
}
