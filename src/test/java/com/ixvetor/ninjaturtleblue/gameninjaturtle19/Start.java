/*
 * Runs one JUnit test that builds the chosen activity and applies each -Dinput step to it. A step
 * is either a button click on the latest alert dialog or an AbsSDK method found by reflection.
 * After the start and after every step, report idles the looper and prints what happened. The
 * three counters carry over between reports, so each report prints only the dialogs, log lines and
 * toasts that are new since the previous one. Started intents are consumed as they are read, so
 * each one is printed once.
 */
package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;

import com.gamemenu.engine.AbsSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The start: plays the host around the app. Android's part: Robolectric starts the activity named
 * by -Dactivity (TurletGranny, the launcher, by default, or UnityPlayerActivity). The game's part:
 * the AbsSDK calls named by -Dinput, comma separated, made in order; "yes" or "no" answers the
 * quit dialog. After the start and after each step the main looper runs 6 s of the app's own
 * delays, then what the step led to is printed. Not run by the plain test command.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * These three counters mark how much of each Robolectric record has already been printed, and
     * report moves them forward.
     */
    private int dialogs = 0;
    private int toasts = 0;
    private int logs = 0;

    @Test
    public void run() throws Exception {
        String name = System.getProperty("activity", "TurletGranny");
        // Any other -Dactivity value falls back to TurletGranny, while the printed start line
        // keeps the name that was given.
        Class<? extends Activity> type = name.equals("UnityPlayerActivity")
                ? UnityPlayerActivity.class : TurletGranny.class;
        Activity activity = Robolectric.buildActivity(type).setup().get();
        report("start " + name, activity);
        // An empty -Dinput splits into one empty string, which is skipped, so only the start is
        // reported.
        for (String call : System.getProperty("input", "").split(",")) {
            call = call.trim();
            if (call.isEmpty()) {
                continue;
            }
            if (call.equals("yes") || call.equals("no")) {
                // The yes or no step answers the alert dialog shown most recently; before any
                // alert dialog has shown, this gives null and the run stops.
                AlertDialog quit = ShadowAlertDialog.getLatestAlertDialog();
                quit.getButton(call.equals("yes") ? DialogInterface.BUTTON_POSITIVE
                        : DialogInterface.BUTTON_NEGATIVE).performClick();
            } else {
                Method method;
                // The no-argument overload is tried first, so onShowBanner and onShowVideo resolve
                // that way. A name that only has a String overload, such as onToast or onBuy, is
                // then called with an empty string. The int overloads are never chosen, and an
                // unknown name ends the run with NoSuchMethodException.
                try {
                    method = AbsSDK.class.getMethod(call);
                    method.invoke(activity);
                } catch (NoSuchMethodException e) {
                    method = AbsSDK.class.getMethod(call, String.class);
                    method.invoke(activity, "");
                }
            }
            report(call, activity);
        }
    }

    private void report(String step, Activity activity) {
        // Idling 6 s of looper time lets delayed posts and ad callbacks run before the step's
        // effects are read.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        System.out.println("> " + step);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Shown dialogs accumulate, so this starts at the first one not yet printed; a dialog
        // shown and closed within one step still prints, marked closed or gone.
        for (; dialogs < shown.size(); dialogs++) {
            Dialog dialog = shown.get(dialogs);
            if (dialog instanceof AlertDialog) {
                ShadowAlertDialog alert = shadowOf((AlertDialog) dialog);
                System.out.println("  dialog: " + alert.getTitle() + " / " + alert.getMessage()
                        + (dialog.isShowing() ? "" : " (closed)"));
            } else {
                System.out.println("  dialog: " + dialog.getClass().getSimpleName()
                        + (dialog.isShowing() ? " (showing)" : " (gone)"));
            }
        }
        // Comparing totals prints one line per step, carrying only the latest toast's text,
        // however many toasts the step showed.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        Intent intent;
        // getNextStartedActivity removes what it returns, so this drains the queue and each intent
        // is printed once.
        while ((intent = shadowOf(activity).getNextStartedActivity()) != null) {
            System.out.println("  started: " + intent.getAction() + " " + intent.getData());
        }
        List<ShadowLog.LogItem> items = ShadowLog.getLogs();
        for (; logs < items.size(); logs++) {
            ShadowLog.LogItem item = items.get(logs);
            // Only info lines under these tags are kept: the ad classes log each show at info
            // level and each load at debug level.
            if (item.type == Log.INFO && (item.tag.equals("AdMob") || item.tag.equals("UnityAds"))) {
                System.out.println("  ad: " + item.tag + " " + item.msg);
            }
        }
        // This is checked after every step, so once the activity finishes, every later step prints
        // the line again.
        if (activity.isFinishing()) {
            System.out.println("  activity finished");
        }
    }
}
