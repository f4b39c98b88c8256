package com.unity3d.player;

import android.app.Activity;

/**
 * Stand-in for the Unity engine's UnityPlayerActivity: a plain Activity. The engine, its player
 * view and the game are not rebuilt here.
 */
public class UnityPlayerActivity extends Activity {
}
