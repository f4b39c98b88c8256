package com.gamemenu.engine;

/**
 * Stand-in for the game engine's bridge: init registers the activity whose {@link AbsSDK} methods
 * the game calls. The game itself is not rebuilt here.
 */
public class SDK {
    private static AbsSDK sdk;

    public static void init(AbsSDK absSDK) {
        sdk = absSDK;
    }
}
