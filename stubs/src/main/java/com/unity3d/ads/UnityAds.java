package com.unity3d.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Unity Ads SDK: no ad service is reached. initialize records the listeners and
 * marks the SDK initialized, after which every placement is ready; show logs the placement and
 * tells the listeners, on the main looper, that the ad started and finished. Before
 * initialization, show reports an error instead.
 */
public final class UnityAds {
    private static final String TAG = "UnityAds";

    private static final List<IUnityAdsListener> listeners = new CopyOnWriteArrayList<>();
    private static boolean initialized = false;

    public enum FinishState {
        ERROR, SKIPPED, COMPLETED
    }

    public enum UnityAdsError {
        NOT_INITIALIZED
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
        initialize(activity, gameId, null, testMode);
    }

    /**
     * Ignores the game ID and test mode and sets initialized at once, while Unity Ads uses the
     * game ID to fetch that game's ads.
     */
    public static void initialize(Activity activity, String gameId, IUnityAdsListener listener,
                                  boolean testMode) {
        addListener(listener);
        initialized = true;
    }

    public static void addListener(IUnityAdsListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /**
     * Any placement is ready once initialized, whereas Unity Ads reports a placement ready only
     * after its ad has loaded.
     */
    public static boolean isReady(String placementId) {
        return initialized;
    }

    public static void show(Activity activity, final String placementId) {
        if (!initialized) {
            post(new Runnable() {
                @Override
                public void run() {
                    for (IUnityAdsListener listener : listeners) {
                        listener.onUnityAdsError(UnityAdsError.NOT_INITIALIZED, "not initialized");
                    }
                }
            });
            return;
        }
        Log.i(TAG, "showed placement " + placementId);
        post(new Runnable() {
            @Override
            public void run() {
                for (IUnityAdsListener listener : listeners) {
                    listener.onUnityAdsStart(placementId);
                    listener.onUnityAdsFinish(placementId, FinishState.COMPLETED);
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
