/*
 * Common base for the ad providers: it keeps the Activity passed at construction and declares the
 * lifecycle hooks that each provider answers.
 */
package com.melsarix.turtle;

import android.app.Activity;

abstract class AdBase {
    protected Activity mActivity;

    public AdBase(Activity iActivity) {
        mActivity = iActivity;
    }

    public abstract void onStartActivity();

    public abstract void onStopActivity();

    public abstract void onPauseActivity();

    public abstract void onResumeActivity();

    public abstract void onDestroyActivity();
}
