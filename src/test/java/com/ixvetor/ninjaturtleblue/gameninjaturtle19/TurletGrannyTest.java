/*
 * Tests TurletGranny under Robolectric, mainly by reading the log lines that the ad classes write.
 * Each test builds the activity, idles past its 2 s ad setup and then calls its AbsSDK methods. Ad
 * shows are read back with shown(), and ad loads with count(). Billing is faked by binding a proxy
 * Play billing service before start, with AsyncTasks run inline. The static helpers here (shown,
 * assertUnity, idle and quitDialog) are also used by UnityPlayerActivityTest.
 */
package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import b.b.a.b.d.DialogLoading;

import com.android.vending.billing.IInAppBillingService;
import com.gamemenu.engine.AbsSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class TurletGrannyTest {
    /**
     * This is the package ID that onShowMore must put into both the market link and the web link.
     */
    static final String PACKAGE = "com.ixvetor.ninjaturtleblue.gameninjaturtle19";
    /**
     * These strings must equal the logged messages exactly, including the ad unit IDs.
     */
    static final String INTERSTITIAL = "showed interstitial YOUR_INTERSTITIAL_AD_UNIT_ID";
    static final String REWARDED = "showed rewarded ad YOUR_REWARDED_AD_UNIT_ID";
    static final String UNITY_VIDEO = "showed placement video";
    static final String UNITY_REWARDED = "showed placement rewardedVideo";
    /**
     * This product is reported as owned by the proxy in buyersOfTheProductSeeNoAds, and
     * checkPayIAP is asked about it.
     */
    static final String IAP = "iap.turlet.19.99";

    /** The ads shown so far, as the stand-ins log them. */
    static List<String> shown() {
        // Scans the whole log kept during the test, so the list holds every show in order. Debug
        // load lines are dropped.
        List<String> shown = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.INFO && (item.tag.equals("AdMob") || item.tag.equals("UnityAds"))) {
                shown.add(item.msg);
            }
        }
        return shown;
    }

    /** A Unity ad: the rotations pick either placement at random. */
    static void assertUnity(String shown) {
        // The shown value is passed as the failure message, so an unexpected ad appears in the
        // report.
        assertTrue(shown, shown.equals(UNITY_VIDEO) || shown.equals(UNITY_REWARDED));
    }

    static void idle(long seconds) {
        // Moves the main looper's clock forward and runs every task that comes due, including
        // delayed posts.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
    }

    /** Starts TurletGranny and runs its 2 s ad setup. */
    private static TurletGranny start() {
        TurletGranny activity = Robolectric.buildActivity(TurletGranny.class).setup().get();
        idle(2);
        return activity;
    }

    /**
     * Counts exact matches at any log level, so it can see the debug load lines that shown()
     * leaves out.
     */
    private static int count(String adMobMessage) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdMob")) {
            if (item.msg.equals(adMobMessage)) {
                count++;
            }
        }
        return count;
    }

    /** The quit dialog, checked to be the one shown last. */
    static AlertDialog quitDialog() {
        AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Quit Game?", shadowOf(quit).getTitle());
        // If the latest alert dialog is some other dialog, the test fails here instead of clicking
        // the wrong buttons.
        assertEquals("Are you sure you want to quit this game?", shadowOf(quit).getMessage());
        return quit;
    }

    /**
     * Hands Robolectric a Play billing service that owns the given product, or whose purchase
     * list fails when there is none. The library reads it in an AsyncTask, run here at once.
     */
    private static void playBilling(final String owned) {
        // A dynamic proxy implements the AIDL interface. Only getPurchases is answered, and any
        // other billing call fails loudly with UnsupportedOperationException.
        IInAppBillingService service = (IInAppBillingService) Proxy.newProxyInstance(
                IInAppBillingService.class.getClassLoader(), new Class<?>[]{IInAppBillingService.class},
                (proxy, method, args) -> {
                    if (!method.getName().equals("getPurchases")) {
                        throw new UnsupportedOperationException(method.getName());
                    }
                    if (owned == null) {
                        // With no owned product, the purchase read throws RemoteException;
                        // billingErrorShowsBuyError expects this to end in its toast.
                        throw new RemoteException("billing service failed");
                    }
                    ArrayList<String> data = new ArrayList<>();
                    ArrayList<String> signatures = new ArrayList<>();
                    // args[2] is the purchase type, so only an inapp query lists the product and a
                    // subscription query gets empty lists.
                    if (args[2].equals("inapp")) {
                        data.add("{\"productId\":\"" + owned + "\"}");
                        // One signature is added per data entry, so the two lists stay aligned by
                        // index.
                        signatures.add("");
                    }
                    Bundle purchases = new Bundle();
                    // Response code 0 means success in the Play billing protocol.
                    purchases.putInt("RESPONSE_CODE", 0);
                    purchases.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                    purchases.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
                    return purchases;
                });
        Binder binder = new Binder();
        // The descriptor must equal the AIDL interface name, because the client's asInterface uses
        // queryLocalInterface with it to get this proxy back.
        binder.attachInterface(service, "com.android.vending.billing.IInAppBillingService");
        // Robolectric returns this binder to any bindService call aimed at this component.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName("com.android.vending", "InAppBillingService"), binder);
        // This must be set before start, which is why each billing test calls playBilling first.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Test
    public void adsLoadTwoSecondsAfterStartAndShowBehindTheLoadingDialog() {
        // The clock is read just before creation. Idling to 1999 ms logs no load, and the next 1
        // ms brings both loads, which pins the delay at exactly 2000 ms.
        long created = SystemClock.uptimeMillis();
        TurletGranny activity = Robolectric.buildActivity(TurletGranny.class).setup().get();
        ShadowLooper.idleMainLooper(created + 1999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertTrue(ShadowLog.getLogsForTag("AdMob").isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(1, count("loading interstitial YOUR_INTERSTITIAL_AD_UNIT_ID"));
        assertEquals(1, count("loading rewarded ad YOUR_REWARDED_AD_UNIT_ID"));
        // With no billing service set up, the product must read as not bought.
        assertFalse(activity.checkPayIAP(IAP));

        // The first onShowAd is the interstitial's turn. The loading dialog shows first with no ad
        // yet, and 1 s later the ad is shown and the dialog is gone.
        activity.onShowAd("");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof DialogLoading);
        assertTrue(loading.isShowing());
        assertTrue(shown().isEmpty());
        idle(1);
        assertEquals(List.of(INTERSTITIAL), shown());
        assertFalse(loading.isShowing());
    }

    @Test
    public void exitAsksBeforeQuittingAndRequestsAnAd() {
        TurletGranny activity = start();
        activity.onExit();
        // Answering no keeps the game running, yet exactly one interstitial still follows within 6
        // s.
        quitDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(6);
        assertFalse(activity.isFinishing());
        assertEquals(List.of(INTERSTITIAL), shown());

        activity.onExit();
        // This second dialog is taken without quitDialog's title check.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(6);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showMoreOpensTheStoreAppElseTheWebPage() {
        List<Activity> activities = List.of(
                Robolectric.buildActivity(TurletGranny.class).setup().get(),
                Robolectric.buildActivity(UnityPlayerActivity.class).setup().get());
        for (Activity activity : activities) {
            ((AbsSDK) activity).onShowMore();
            // By default Robolectric starts any intent without looking for a matching app, so the
            // market link is always taken here.
            Intent store = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=" + PACKAGE, store.getDataString());
        }

        // Only a browser is installed: no app takes the market link.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.Browser");
        packageManager.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        // Implicit startActivity adds CATEGORY_DEFAULT, so the filter needs it to match. The http
        // scheme matches only the web link, never market.
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        packageManager.addIntentFilterForActivity(browser, web);
        for (Activity activity : activities) {
            ((AbsSDK) activity).onShowMore();
            assertEquals("http://play.google.com/store/apps/details?id=" + PACKAGE,
                    shadowOf(activity).getNextStartedActivity().getDataString());
        }
    }

    @Test
    public void billingErrorShowsBuyError() {
        playBilling(null);
        start();
        // The billing failure shows only as a toast with this text.
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void buyersOfTheProductSeeNoAds() {
        playBilling(IAP);
        TurletGranny activity = start();
        // Owning IAP turns both ad calls into no-ops: within 6 s nothing is shown and no toast
        // appears.
        assertTrue(activity.checkPayIAP(IAP));
        activity.onShowAd("");
        activity.onShowInteristitial();
        idle(6);
        assertTrue(shown().isEmpty());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void adsFollowTodaysRotationAndStartAgain() {
        TurletGranny activity = start();
        for (int i = 0; i < 5; i++) {
            activity.onShowAd("");
            idle(6);
        }
        List<String> shown = shown();
        // The day is read after the ads have shown. Friday to Sunday, the Unity turns (indexes 1
        // and 4) may be either placement. On other days the order is fixed, and the fifth ad
        // equals the first, so the four-turn rotation starts again.
        int day = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        if (day == Calendar.FRIDAY || day == Calendar.SATURDAY || day == Calendar.SUNDAY) {
            assertEquals(5, shown.size());
            assertEquals(List.of(INTERSTITIAL, REWARDED, INTERSTITIAL),
                    List.of(shown.get(0), shown.get(2), shown.get(3)));
            assertUnity(shown.get(1));
            assertUnity(shown.get(4));
        } else {
            assertEquals(List.of(INTERSTITIAL, UNITY_VIDEO, REWARDED, UNITY_REWARDED, INTERSTITIAL), shown);
        }
    }

    @Test
    public void adMobAdNotYetLoadedLoadsAgainAndUnityShowsInstead() {
        TurletGranny activity = Robolectric.buildActivity(TurletGranny.class).setup().get();
        // Runs the 2 s setup alone: the loads it asks for are not answered yet.
        while (ShadowLog.getLogsForTag("AdMob").isEmpty()) {
            // Runs one task at a time and stops right after the setup task that logs the loads,
            // before their posted onAdLoaded callbacks run.
            ShadowLooper.runMainLooperOneTask();
        }
        activity.onShowAd(""); // the interstitial's turn
        activity.onShowAd(""); // Unity's turn
        activity.onShowAd(""); // the rewarded ad's turn
        // The AdMob turns find nothing loaded, so each of them asks for a second load and falls
        // back to Unity: the interstitial turn becomes the video placement and the rewarded turn
        // becomes rewardedVideo. Index 1 is left unchecked.
        List<String> shown = shown();
        assertEquals(3, shown.size());
        assertEquals(UNITY_VIDEO, shown.get(0));
        assertEquals(UNITY_REWARDED, shown.get(2));
        assertEquals(2, count("loading interstitial YOUR_INTERSTITIAL_AD_UNIT_ID"));
        assertEquals(2, count("loading rewarded ad YOUR_REWARDED_AD_UNIT_ID"));
    }
}
