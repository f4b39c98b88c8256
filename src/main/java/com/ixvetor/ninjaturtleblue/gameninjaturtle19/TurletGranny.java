package com.ixvetor.ninjaturtleblue.gameninjaturtle19;

import a.b.c.cc.a.p.Config;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;

import b.b.a.b.d.DialogLoading;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.gamemenu.engine.AbsSDK;
import com.gamemenu.engine.SDK;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.player.UnityPlayerActivity;

import java.util.Calendar;
import java.util.Random;

public class TurletGranny extends UnityPlayerActivity implements AbsSDK {

    private Handler handler;
    private RewardedAd videoAd;
    private boolean isVideoLoaded = false;

    private DialogLoading loading;
    private InterstitialAd popup = null;
    private boolean isInterLoaded = false;
    private boolean isShowingDialog = false;

    private BillingProcessor billingProcessor;

    int weekendCount = 0;
    int defaultCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
            SDK.init(this);
            handler = new Handler();
            initBilling();
            scheduleAdSetup();
        } catch (Exception ignored) {
        }
    }

    private void openStorePage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Uri uri = Uri.parse("market://details?id=" + getPackageName());
                Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
            }
        });
    }

    // Cycles interstitial, random Unity ad and rewarded video
    private void showWeekendAds() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    weekendCount++;
                    if (weekendCount == 1) {
                        showInterstitial();
                    }
                    if (weekendCount == 2) {
                        if (new Random().nextBoolean()) {
                            showUnityAd(1);
                        } else
                            showUnityAd(2);
                    }
                    if (weekendCount == 3) {
                        weekendCount = 0;
                        showVideo();
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void showDefault() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    defaultCount++;
                    if (defaultCount == 1) {
                        showInterstitial();
                    }
                    if (defaultCount == 2) {
                        showUnityAd(1);
                    }
                    if (defaultCount == 3) {
                        showVideo();
                    }
                    if (defaultCount == 4) {
                        defaultCount = 0;
                        showUnityAd(2);
                    }

                }
            });
        } catch (Exception ignored) {
        }
    }

    private void initBilling() {
        String originalString = "YOUR_LICENSE_KEY";
        billingProcessor = new BillingProcessor(this, originalString, Config.MERCHANT_ID, billingHandler);
    }

    BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {
        @Override
        public void onProductPurchased(@NonNull String productID, @Nullable TransactionDetails details) {
        }

        @Override
        public void onPurchaseHistoryRestored() {
        }

        @Override
        public void onBillingError(int errorCode, @Nullable Throwable error) {
            showToastMsg("Buy Error");
        }

        @Override
        public void onBillingInitialized() {
        }
    };

    private void showToastMsg(final String msg) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TurletGranny.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public boolean checkPayIAP(String productId) {
        return billingProcessor.isPurchased(productId);
    }

    public void showAdIfNotPurchased() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (!checkPayIAP("iap.turlet.19.99")) {
                            Calendar calendar = Calendar.getInstance();
                            int day = calendar.get(Calendar.DAY_OF_WEEK);
                            switch (day) {
                                case Calendar.SUNDAY:
                                    showWeekendAds();
                                    break;
                                case Calendar.SATURDAY:
                                    showWeekendAds();
                                    break;
                                case Calendar.FRIDAY:
                                    showWeekendAds();
                                    break;
                                default:
                                    showDefault();
                                    break;
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void showLoadingDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading = new DialogLoading(TurletGranny.this);
                    loading.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                    loading.setCancelable(false);
                    loading.show();
                    isShowingDialog = true;
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void hideDialog() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    loading.dismiss();
                    isShowingDialog = false;
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void scheduleAdSetup() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadInterstitial();
                            videoAd = createAndLoadRewardedAd();
                            initUnityAds();
                        }
                    }, 2000);
                }
            });
        } catch (Exception ignored) {
        }
    }

    // Video Call Back
    public RewardedAd createAndLoadRewardedAd() {
        RewardedAd rewardedAd = new RewardedAd(this, "YOUR_REWARDED_AD_UNIT_ID");
        RewardedAdLoadCallback adLoadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                // Ad successfully loaded.
                Log.d("MainUnity", "Ad successfully loaded.");
                isVideoLoaded = true;
            }

            @Override
            public void onRewardedAdFailedToLoad(int errorCode) {
                // Ad failed to load.
                Log.d("MainUnity", "Ad loadFail= " + errorCode);
            }
        };
        rewardedAd.loadAd(new AdRequest.Builder().build(), adLoadCallback);
        return rewardedAd;
    }

    private void showVideo() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d("MainUnity", "?_load= " + isVideoLoaded);
                    if (isVideoLoaded) {
                        showLoadingDialog();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                RewardedAdCallback adCallback = new RewardedAdCallback() {
                                    @Override
                                    public void onRewardedAdOpened() {
                                        // Ad opened.
                                        isVideoLoaded = false;
                                    }

                                    @Override
                                    public void onRewardedAdClosed() {
                                        // Ad closed.
                                        Log.d("MainUnity", "onRewardedAdClosed -> reload");
                                        isVideoLoaded = false;
                                        videoAd = createAndLoadRewardedAd();
                                        if (isShowingDialog) {
                                            hideDialog();
                                        }
                                    }

                                    @Override
                                    public void onUserEarnedReward(RewardItem reward) {
                                        // User earned reward.
                                        isVideoLoaded = false;
                                    }

                                    @Override
                                    public void onRewardedAdFailedToShow(int errorCode) {
                                        // Ad failed to display.
                                        isVideoLoaded = false;
                                        Log.d("MainUnity", "onRewardedAdFailedToShow= " + errorCode);
                                    }
                                };
                                videoAd.show(TurletGranny.this, adCallback);
                            }
                        }, 1000);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowingDialog) {
                                    hideDialog();
                                }
                            }
                        }, 5000);
                    } else {
                        videoAd = createAndLoadRewardedAd();
                        showUnityAd(2);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    // Popup Call Back
    private void loadInterstitial() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (popup == null) {
                        popup = new InterstitialAd(TurletGranny.this);
                        popup.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
                        popup.setAdListener(new AdListener() {
                            @Override
                            public void onAdClosed() {
                                isInterLoaded = false;
                                popup.loadAd(new AdRequest.Builder().build());
                                if (isShowingDialog) {
                                    hideDialog();
                                }
                                super.onAdClosed();
                            }

                            @Override
                            public void onAdFailedToLoad(int errorCode) {
                                isInterLoaded = false;
                                super.onAdFailedToLoad(errorCode);
                            }

                            @Override
                            public void onAdLeftApplication() {
                                isInterLoaded = false;
                                super.onAdLeftApplication();
                            }

                            @Override
                            public void onAdOpened() {
                                isInterLoaded = false;
                                super.onAdOpened();
                            }

                            @Override
                            public void onAdLoaded() {
                                isInterLoaded = true;
                                super.onAdLoaded();
                            }
                        });
                    }
                    popup.loadAd(new AdRequest.Builder().build());
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void showInterstitial() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (isInterLoaded) {
                        showLoadingDialog();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                popup.show();
                            }
                        }, 1000);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowingDialog) {
                                    hideDialog();
                                }
                            }
                        }, 5000);
                    } else {
                        popup.loadAd(new AdRequest.Builder().build());
                        showUnityAd(1);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    // UnityAds
    private void initUnityAds() {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (!UnityAds.isInitialized()) {
                        UnityAds.initialize(TurletGranny.this, "YOUR_UNITY_GAME_ID", false);
                        UnityAds.addListener(new IUnityAdsListener() {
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
                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {
                                Log.d("MainUnity", "onUnityAdsError:" + message);
                            }
                        });
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    private void showUnityAd(final int type) {
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String placementId;
                    if (type == 1) {
                        placementId = "video";
                    } else {
                        placementId = "rewardedVideo";
                    }
                    if (UnityAds.isReady(placementId)) {
                        UnityAds.show(TurletGranny.this, placementId);
                    }
                }
            });
        } catch (Exception ignored) {
        }
    }

    //AbsSDK plugins
    @Override
    public void onDestroy() {
        if (billingProcessor != null) {
            billingProcessor.release();
        }
        if (isShowingDialog) {
            hideDialog();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        SDK.init(this);
    }

    @Override
    public void onExit() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new AlertDialog.Builder(TurletGranny.this)
                        .setIcon(android.R.drawable.ic_dialog_alert)
                        .setTitle("Quit Game?")
                        .setMessage("Are you sure you want to quit this game?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });
        showAdIfNotPurchased();
    }

    @Override
    public void onRate() {
    }

    @Override
    public void onShare() {
    }

    @Override
    public void onShowMore() {
        openStorePage();
    }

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
        showAdIfNotPurchased();
    }

    @Override
    public void onShowBanner(int i) {
    }

    @Override
    public void onShowBanner(String s) {
    }

    @Override
    public void onShowBanner() {
    }

    @Override
    public void onHideBanner() {
    }

    @Override
    public void onShowAd(String s) {
        showAdIfNotPurchased();
    }

    @Override
    public void onGameMenuHome() {
    }

    @Override
    public void onBuy(String s) {
    }

    @Override
    public void onBuy(int i) {
    }

    @Override
    public void onShowVideo(int i) {
    }

    @Override
    public void onShowVideo(String s) {
    }

    @Override
    public void onShowVideo() {
    }

    @Override
    public void onToast(String s) {
    }
}
