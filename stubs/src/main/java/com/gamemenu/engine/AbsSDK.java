package com.gamemenu.engine;

/**
 * Stand-in for the game engine's bridge interface: the calls the game makes on the activity that
 * registered itself with {@link SDK#init(AbsSDK)}.
 */
public interface AbsSDK {
    void onExit();

    void onRate();

    void onShare();

    void onShowMore();

    void onGameOver();

    void onGamePause();

    void onGameResume();

    void onGameNextLevel();

    void onShowInteristitial();

    void onShowBanner(int type);

    void onShowBanner(String type);

    void onShowBanner();

    void onHideBanner();

    void onShowAd(String type);

    void onGameMenuHome();

    void onBuy(String productId);

    void onBuy(int productId);

    void onShowVideo(int productId);

    void onShowVideo(String productId);

    void onShowVideo();

    void onToast(String message);
}
