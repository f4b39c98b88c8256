/*
 * Tests Ads_Admob directly on a bare Activity. It reads every AdMob log line in order, debug loads
 * and info shows alike, and checks which calls show an ad, which only load, and when a close asks
 * for the next load.
 */
package com.melsarix.turtle;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsAdmobTest {
    private static final String LOAD_INTERSTITIAL = "loading interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private static final String LOAD_VIDEO = "loading rewarded video YOUR_ADMOB_REWARDED_UNIT_ID";
    private static final String SHOW_INTERSTITIAL = "showed interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    private static final String SHOW_VIDEO = "showed rewarded video YOUR_ADMOB_REWARDED_UNIT_ID";

    private static List<String> adMobLog() {
        List<String> log = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
            log.add(item.msg);
        }
        return log;
    }

    @Test
    public void showWithNothingReadyOnlyLoadsAndEachCloseLoadsTheNext() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Ads_Admob admob = new Ads_Admob(activity);
        // No load callback has run yet, so these calls show nothing. The constructor's two loads
        // plus one reload per call give four lines, with the interstitial before the video each
        // time.
        admob.showInterstitial();
        admob.showRewardedVideo();
        assertEquals(List.of(LOAD_INTERSTITIAL, LOAD_VIDEO, LOAD_INTERSTITIAL, LOAD_VIDEO), adMobLog());

        // Runs the posted load callbacks, so both ads now count as loaded.
        ShadowLooper.idleMainLooper();
        admob.showInterstitial();
        admob.showRewardedVideo();
        // The shows were logged at once. This idle runs their posted closes, and each close asks
        // for the next load, giving indexes 6 and 7.
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(SHOW_INTERSTITIAL, SHOW_VIDEO, LOAD_INTERSTITIAL, LOAD_VIDEO),
                adMobLog().subList(4, 8));
        // The idle above also ran the loads that the closes posted, so these shows succeed at
        // once.
        admob.showInterstitial();
        admob.showRewardedVideo();
        assertEquals(List.of(SHOW_INTERSTITIAL, SHOW_VIDEO), adMobLog().subList(8, 10));
    }
}
