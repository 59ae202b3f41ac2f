/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the events of a shown full-screen interstitial. */
package com.bytedance.msdk.api.v2.ad.interstitialFull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.reward.RewardItem;

public interface GMInterstitialFullAdListener {
    void onInterstitialFullShow();

    void onInterstitialFullShowFail(AdError adError);

    void onInterstitialFullClick();

    void onInterstitialFullClosed();

    void onAdOpened();

    void onAdLeftApplication();

    void onVideoError();

    void onVideoComplete();

    void onRewardVerify(RewardItem rewardItem);

    void onSkippedVideo();
}
