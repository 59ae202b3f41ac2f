package org.lorvaria.ssplib;

/** Hears how a house reward ad's load ended. */
public interface IRewardAdLoadListener {

    void loadSuccess(SspRewardAd rewardAd);

    void loadFailed(String errorMessage, int errorCode);
}
