/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a full-screen video. It loads and shows as the
 * full-screen interstitial stand-in does (GMInterstitialFullAd: a placeholder over the activity with a close
 * label) and calls back the full-video listener: shown, clicked on a tap, the video complete and closed on close.
 */
package com.bytedance.msdk.api.v2.ad.fullvideo;

import android.app.Activity;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotFullVideo;

public class GMFullVideoAd extends TTLoadBase {
    private final GMInterstitialFullAd ad;

    public GMFullVideoAd(Activity activity, String adUnitId) {
        ad = new GMInterstitialFullAd(activity, adUnitId);
    }

    public void loadAd(GMAdSlotFullVideo slot, final GMFullVideoAdLoadCallback callback) {
        ad.loadAd(null, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(AdError adError) {
                callback.onFullVideoLoadFail(adError);
            }

            @Override
            public void onInterstitialFullAdLoad() {
                callback.onFullVideoAdLoad();
            }

            @Override
            public void onInterstitialFullCached() {
                callback.onFullVideoCached();
            }
        });
    }

    public void setFullVideoAdListener(final GMFullVideoAdListener listener) {
        ad.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                listener.onFullVideoAdShow();
            }

            @Override
            public void onInterstitialFullShowFail(AdError adError) {
                listener.onFullVideoAdShowFail(adError);
            }

            @Override
            public void onInterstitialFullClick() {
                listener.onFullVideoAdClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                listener.onFullVideoAdClosed();
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoError() {
                listener.onVideoError();
            }

            @Override
            public void onVideoComplete() {
                listener.onVideoComplete();
            }

            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                listener.onRewardVerify(rewardItem);
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }
        });
    }

    public void showFullAd(Activity activity) {
        ad.showAd(activity);
    }

    @Override
    public boolean isReady() {
        return ad.isReady();
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return ad.getShowEcpm();
    }

    @Override
    public void destroy() {
        ad.destroy();
    }
}
