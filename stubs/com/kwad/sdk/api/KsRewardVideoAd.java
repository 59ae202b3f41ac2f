/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): a rewarded video ad. showRewardVideoAd lays a plain
 * placeholder over the activity (titled with the position id) and calls back the listener: the video
 * started, clicked on a tap, and on the close label the video ended, the reward verified and the page
 * dismissed.
 */
package com.kwad.sdk.api;

import android.app.Activity;

import standin.Overlay;
import standin.PlaceholderAdView;

public class KsRewardVideoAd {
    private final long posId;
    private final int ecpm;
    private RewardAdInteractionListener listener;
    private boolean shown;

    public KsRewardVideoAd(long posId, int ecpm) {
        this.posId = posId;
        this.ecpm = ecpm;
    }

    public int getECPM() {
        return ecpm;
    }

    public void setBidEcpm(int bidEcpm) {
    }

    public boolean isAdEnable() {
        return !shown;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
        if (activity == null || shown) {
            return;
        }
        shown = true;
        Overlay.show(activity, String.valueOf(posId), PlaceholderAdView.REWARD_COLOR, () -> {
            if (listener != null) {
                listener.onAdClicked();
            }
        }, () -> {
            if (listener != null) {
                listener.onVideoPlayEnd();
                listener.onRewardVerify();
                listener.onPageDismiss();
            }
        });
        if (listener != null) {
            listener.onVideoPlayStart();
        }
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoSkipToEnd(long playDuration);

        void onVideoPlayStart();

        void onRewardVerify();

        void onRewardStepVerify(int taskType, int currentTaskStatus);

        void onExtraRewardVerify(int extraRewardType);
    }
}
