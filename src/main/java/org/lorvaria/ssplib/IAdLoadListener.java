package org.lorvaria.ssplib;

/** Hears how a house ad offer's request ended. */
public interface IAdLoadListener {

    void onSspOfferLoaded(SspAdOffer sspAdOffer);

    void onSspOfferFailed(String errorMessage, int errorCode);
}
