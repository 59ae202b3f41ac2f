/*
 * Stand-in for the Baidu ad SDK (com.baidu.mobads.sdk.api), which can't be had: a rewarded video ad. load
 * answers on the next turn of the main loop: for an ad place id that is a positive number the ad loaded and
 * its video downloaded, else onAdFailed with a message. show opens the SDK's page (AppActivity) with the
 * placeholder (titled with the ad place id): shown, clicked on a tap, and on its close label the video
 * completed, the reward verified and the ad closed.
 */
package com.baidu.mobads.sdk.api;

import android.content.Context;

import standin.Overlay;
import standin.PlaceholderAdView;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private boolean loaded;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void load() {
        Overlay.post(() -> {
            long id;
            try {
                id = Long.parseLong(adPlaceId);
            } catch (NumberFormatException e) {
                id = 0;
            }
            if (id <= 0) {
                listener.onAdFailed("invalid ad place id");
                return;
            }
            loaded = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public int getECPMLevel() {
        return 0;
    }

    /** The bid won at the second price; the stand-in never pays. */
    public void biddingSuccess(String secondPrice) {
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AppActivity.open(context, new AppActivity.Page(adPlaceId, PlaceholderAdView.REWARD_COLOR,
                listener::onAdShow, listener::onAdClick, () -> {
                    listener.playCompletion();
                    listener.onRewardVerify(true);
                    listener.onAdClose(1f);
                }));
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void playCompletion();

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();
    }
}
