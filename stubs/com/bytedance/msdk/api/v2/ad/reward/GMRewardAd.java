/*
 * Stand-in for the GroMore mediation SDK (com.bytedance.msdk): a rewarded video. A load is answered on the next
 * turn of the main loop: once the SDK is started, loaded and cached for the ad unit; before that, or without an
 * ad unit, a failure. Shown, it lays a placeholder (a solid shape titled with the ad unit, with a skip label)
 * over the page; a click on it is a click; after its time (3 s) the video is complete, the reward (named as the
 * request names it) is granted and the ad closed; the skip label closes it at once without a reward.
 */
package com.bytedance.msdk.api.v2.ad.reward;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.base.TTLoadBase;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.UUID;

import standin.PlaceholderAdView;

public class GMRewardAd extends TTLoadBase {
    /** How long a shown video plays before it is complete. */
    public static final long DISPLAY_MS = 3000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String adUnitId;
    private final String requestId = UUID.randomUUID().toString();
    private GMAdSlotRewardVideo slot;
    private GMRewardedAdListener listener;
    private PlaceholderAdView view;
    private boolean ready;
    private boolean shown;
    private boolean finished;
    private boolean destroyed;

    public GMRewardAd(Activity activity, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(GMAdSlotRewardVideo slot, final GMRewardedAdLoadCallback callback) {
        this.slot = slot;
        handler.post(() -> {
            if (destroyed || callback == null) {
                return;
            }
            if (!GMMediationAdSdk.configLoadSuccess()) {
                callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NOT_INIT, "sdk not initialized"));
            } else if (TextUtils.isEmpty(adUnitId)) {
                callback.onRewardVideoLoadFail(new AdError(AdError.ERROR_CODE_NO_AD, "no ad unit"));
            } else {
                ready = true;
                callback.onRewardVideoAdLoad();
                callback.onRewardVideoCached();
            }
        });
    }

    public void setRewardAdListener(GMRewardedAdListener listener) {
        this.listener = listener;
    }

    public void showRewardAd(Activity activity) {
        if (activity == null || !ready || destroyed || shown) {
            if (listener != null) {
                listener.onRewardedAdShowFail(new AdError(AdError.ERROR_CODE_NO_AD, "ad not ready"));
            }
            return;
        }
        shown = true;
        ViewGroup content = activity.findViewById(android.R.id.content);
        view = new PlaceholderAdView(activity, adUnitId, PlaceholderAdView.REWARD_COLOR, true);
        view.setOnClickListener(v -> {
            if (listener != null && !finished) {
                listener.onRewardClick();
            }
        });
        view.skipView.setOnClickListener(v -> finish(true));
        content.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            listener.onRewardedAdShow();
        }
        handler.postDelayed(() -> finish(false), DISPLAY_MS);
    }

    private void finish(boolean skipped) {
        if (finished || destroyed) {
            return;
        }
        finished = true;
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        GMRewardedAdListener target = listener;
        if (target == null) {
            return;
        }
        if (skipped) {
            target.onSkippedVideo();
        } else {
            target.onVideoComplete();
            final String name = slot == null ? null : slot.rewardName;
            final float amount = slot == null ? 0 : slot.rewardAmount;
            target.onRewardVerify(new RewardItem() {
                @Override
                public boolean rewardVerify() {
                    return true;
                }

                @Override
                public float getAmount() {
                    return amount;
                }

                @Override
                public String getRewardName() {
                    return name;
                }
            });
        }
        target.onRewardedAdClosed();
    }

    @Override
    public boolean isReady() {
        return ready && !shown && !destroyed;
    }

    @Override
    public GMAdEcpmInfo getShowEcpm() {
        return shown ? new GMAdEcpmInfo("standin", 0, adUnitId, "0", requestId) : null;
    }

    @Override
    public void destroy() {
        destroyed = true;
        handler.removeCallbacksAndMessages(null);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
        listener = null;
    }
}
