package org.lorvaria.ssplib;

/** Hears how a house interstitial's load ended. */
public interface IInterstitialAdLoadListener {

    void loadSuccess(SspInterstitialAd interstitialAd);

    void loadFail(String errorMessage, int errorCode);
}
