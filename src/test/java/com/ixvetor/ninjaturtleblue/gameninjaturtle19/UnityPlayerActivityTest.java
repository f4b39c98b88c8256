/*
 * Tests UnityPlayerActivity under Robolectric through its adsController and its AbsSDK calls. Ads
 * are read back with TurletGrannyTest's log helpers. Each test builds the activity, idles 1 s so
 * the ads set up at creation can load, then calls it and idles again before reading the log.
 */
package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

import static com.ixvetor.ninjaturtleblue.gameninjaturtle19.TurletGrannyTest.assertUnity;
import static com.ixvetor.ninjaturtleblue.gameninjaturtle19.TurletGrannyTest.idle;
import static com.ixvetor.ninjaturtleblue.gameninjaturtle19.TurletGrannyTest.quitDialog;
import static com.ixvetor.ninjaturtleblue.gameninjaturtle19.TurletGrannyTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {
    /**
     * These ad unit IDs, and a rewarded video rather than a rewarded ad, tell this activity's
     * AdMob shows apart from TurletGranny's in the log.
     */
    static final String INTERSTITIAL = "showed interstitial YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
    static final String REWARDED_VIDEO = "showed rewarded video YOUR_ADMOB_REWARDED_UNIT_ID";

    private static UnityPlayerActivity start() {
        UnityPlayerActivity activity = Robolectric.buildActivity(UnityPlayerActivity.class).setup().get();
        idle(1);
        return activity;
    }

    @Test
    public void startBuildsTheAdsControllerWhoseInterstitialShows() {
        UnityPlayerActivity activity = start();
        activity.adsController.ShowInterstitial();
        idle(1);
        assertEquals(List.of(INTERSTITIAL), shown());
    }

    @Test
    public void exitAsksToQuitAndVideosRotateAdMobUnityAdMobThenAgain() {
        UnityPlayerActivity activity = start();
        activity.onExit();
        AlertDialog quit = quitDialog();
        // The quit dialog stays open while the videos play and is answered only at the end.
        idle(1);
        for (int i = 0; i < 3; i++) {
            activity.adsController.ShowVideo();
            idle(1);
        }
        // onExit plus three ShowVideo calls give four shows. The AdMob video is at indexes 0, 2
        // and 3, and a Unity placement is at index 1.
        List<String> shown = shown();
        assertEquals(4, shown.size());
        assertUnity(shown.get(1));
        assertEquals(List.of(REWARDED_VIDEO, REWARDED_VIDEO, REWARDED_VIDEO),
                List.of(shown.get(0), shown.get(2), shown.get(3)));
        quit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(1);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videosAskedFromTheGameThreadKeepTheRotation() throws InterruptedException {
        UnityPlayerActivity activity = start();
        Thread game = new Thread(() -> {
            for (int i = 0; i < 4; i++) {
                activity.adsController.ShowVideo();
            }
        });
        // join makes sure all four calls have returned before the looper runs any posted callback,
        // so no reload completes between them.
        game.start();
        game.join();
        idle(1);
        // The third and fourth turns find AdMob's video not yet loaded again, and only load it.
        List<String> shown = shown();
        assertEquals(2, shown.size());
        // The first turn takes the AdMob video loaded at start, and the second turn takes Unity.
        assertEquals(REWARDED_VIDEO, shown.get(0));
        assertUnity(shown.get(1));
    }

    @Test
    public void showAdShowsAVideoOrAnInterstitial() {
        UnityPlayerActivity activity = start();
        activity.onShowAd("");
        idle(1);
        List<String> shown = shown();
        assertEquals(1, shown.size());
        // Either ad type is accepted, so the test holds whichever one onShowAd picks.
        assertTrue(shown.get(0), shown.get(0).equals(INTERSTITIAL) || shown.get(0).equals(REWARDED_VIDEO));
    }
}
