package app.ads.interstitial;

import app.ads.interstitial.model.AppContextHolder2;

public interface Analytics2 {
    AppContextHolder2 getContextHolder();
    int code();

    boolean isReady();
}
