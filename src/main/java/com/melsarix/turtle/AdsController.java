/*
 * Creates a Google Mobile Ads wrapper and a Unity Ads wrapper at construction and routes show
 * requests between them. Every show request is posted to the UI thread. Video requests follow a
 * three-step rotation stored in count. Lifecycle events are passed only to the Google Mobile Ads
 * wrapper.
 */
package com.melsarix.turtle;

import android.app.Activity;

import java.util.Random;

public class AdsController extends AdBase {
    /**
     * Position in the video rotation, read and written only inside the ShowVideo runnable on the
     * UI thread. Calls go to AdMob at 1, Unity at 2, then AdMob at 3, where count resets to 0.
     * Five calls give AdMob, Unity, AdMob, AdMob, Unity.
     */
    int count = 0;

    public AdsController(Activity activity) {
        super(activity);
        // An exception from either wrapper's constructor escapes here and out of new
        // AdsController, which leaves the activity's controller null.
        _Init();
    }

    Ads_Admob admob;
    Ads_Unity unity;

    public void _Init() {
        admob = new Ads_Admob(mActivity);
        unity = new Ads_Unity(mActivity);
    }

    /**
     * Returns false in every case and does not ask either wrapper.
     */
    public boolean isReady() {
        return false;
    }

    public void ShowInterstitial() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                admob.showInterstitial();
            }
        });
    }

    public void ShowVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                count++;
                if (count == 1) {
                    admob.showRewardedVideo();
                }
                if (count == 2) {
                    // Even odds between the "video" and "rewardedVideo" Unity placements.
                    if(new Random().nextBoolean()){
                        unity.showVideo();
                    }else{
                        unity.showRewardVideo();
                    }
                }
                if (count == 3) {
                    count = 0;
                    admob.showRewardedVideo();
                }
            }
        });
    }

    @Override
    public void onStartActivity() {
        // Only admob is forwarded to, because the Unity wrapper's lifecycle hooks are never called
        // from here.
        if (admob != null) {
            admob.onStartActivity();
        }
    }

    @Override
    public void onStopActivity() {
        if (admob != null) {
            admob.onStopActivity();
        }
    }

    @Override
    public void onPauseActivity() {
        if (admob != null) {
            admob.onPauseActivity();
        }
    }

    @Override
    public void onResumeActivity() {
        if (admob != null) {
            admob.onResumeActivity();
        }
    }

    @Override
    public void onDestroyActivity() {
        if (admob != null) {
            admob.onDestroyActivity();
        }
    }
}
