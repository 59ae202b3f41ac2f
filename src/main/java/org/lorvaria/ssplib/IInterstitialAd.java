package org.lorvaria.ssplib;

/** A loaded house interstitial ad. */
public interface IInterstitialAd {

    long getExpireTimeMills();

    String getClickType();

    void setAdEventListener(IInterstitialAdEventListener adEventListener);

    void show();

    void destroy();
}
