package org.lorvaria.ssplib;

/** Hears a shown house interstitial: its impression, clicks and close. */
public interface IInterstitialAdEventListener {

    void onImpression();

    void onClick();

    void onClose();
}
