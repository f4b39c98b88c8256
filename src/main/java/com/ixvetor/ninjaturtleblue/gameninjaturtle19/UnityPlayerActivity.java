/*
 * Hosts the Unity game and passes itself to SDK.init as its AbsSDK handler, so the game's menu and
 * ad callbacks arrive at the methods below. Each Android lifecycle method calls the superclass
 * first and then forwards the same event to the AdsController, but only when one was built. Ad
 * requests from the game choose at random between a video and an interstitial. Exiting shows a
 * confirmation dialog and requests a video ad. The store link tries the market app first and falls
 * back to a web page.
 */
package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.melsarix.turtle.AdsController;

import java.util.Random;

public class UnityPlayerActivity extends com.unity3d.player.UnityPlayerActivity implements AbsSDK {

    /**
     * Built in onCreate and left null if the AdsController constructor throws, so each use is
     * guarded by a null check.
     */
    AdsController adsController;

    /**
     * Calling the superclass before the ad layer lets the Unity player handle each lifecycle event
     * before the ads react to it, and this order is the same in all five lifecycle methods.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (adsController != null) {
            adsController.onStartActivity();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (adsController != null) {
            adsController.onStopActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (adsController != null) {
            adsController.onPauseActivity();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (adsController != null) {
            adsController.onResumeActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adsController != null) {
            adsController.onDestroyActivity();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SDK.init(this);
        // SDK.init runs before the ad controller is built. If the AdsController constructor
        // throws, the error is printed and adsController stays null, which is why every method
        // that uses it checks it first.
        try {
            adsController = new AdsController(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onExit() {

        // runOnUiThread lets onExit be called from any thread, because the dialog is built on the
        // UI thread. The call only posts the dialog and does not wait, so the video request below
        // runs whatever the player answers.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(UnityPlayerActivity.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Quit Game?")
                        .setMessage("Are you sure you want to quit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The activity finishes only on "Yes". The "No" button has a null
                                // listener, so it just dismisses the dialog and the game goes on.
                                UnityPlayerActivity.this.finish();
                            }

                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        // This runs right after the dialog is posted, not after an answer, so every exit request
        // also asks for a video ad.
        if (adsController != null) {
            adsController.ShowVideo();
        }
    }

    @Override
    public void onRate() {

    }

    @Override
    public void onShare() {

    }

    @Override
    public void onShowMore() {
        // The market: scheme opens the store app. NO_HISTORY keeps the store page out of this
        // task's back stack, and NEW_DOCUMENT with MULTIPLE_TASK opens it as a separate task.
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached only when no activity can handle the market: URI. It opens the same package
            // page over HTTP, without the flags set above.
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
        }
    }

    /**
     * This callback and the other empty ones in the class do nothing here, so the game can call
     * them with no effect.
     */
    @Override
    public void onGameOver() {
    }

    @Override
    public void onGamePause() {
    }

    @Override
    public void onGameResume() {
    }

    @Override
    public void onGameNextLevel() {

    }

    @Override
    public void onShowInteristitial() {
        if (adsController == null) {
            return;
        }
        // A new Random gives even odds. true calls ShowVideo, which itself rotates between
        // providers, and false calls ShowInterstitial.
        if (new Random().nextBoolean()) {
            adsController.ShowVideo();
        } else {
            adsController.ShowInterstitial();
        }
    }

    @Override
    public void onShowBanner(int type) {

    }

    @Override
    public void onShowBanner(String type) {

    }

    @Override
    public void onShowBanner() {

    }

    @Override
    public void onHideBanner() {

    }

    @Override
    public void onShowAd(String type) {
        // The type argument is ignored. The behaviour matches onShowInteristitial, including the
        // early return when no controller exists.
        if (adsController == null) {
            return;
        }
        if (new Random().nextBoolean()) {
            adsController.ShowVideo();
        } else {
            adsController.ShowInterstitial();
        }
    }

    @Override
    public void onGameMenuHome() {

    }

    @Override
    public void onBuy(String productId) {

    }

    @Override
    public void onBuy(int productId) {

    }

    @Override
    public void onShowVideo(int productId) {

    }

    @Override
    public void onShowVideo(String productId) {

    }

    @Override
    public void onShowVideo() {

    }

    @Override
    public void onToast(String message) {

    }
}
