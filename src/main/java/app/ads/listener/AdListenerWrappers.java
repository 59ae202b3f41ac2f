/*
 * Static factories that adapt one listener interface to another, each returning a new wrapper
 * around the given delegate. Two of them pick the wrapper class from a property:
 * wrapDismissCallback checks whether the ad supports video completion callbacks, and
 * wrapEventListener checks whether the format is a video type. Each remaining factory always
 * returns one fixed wrapper class.
 */
package app.ads.listener;

import ads.core.api.BaseRewardAd;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.interstitial.base.AdFormatInfo;

public final class AdListenerWrappers {

    public static NativeAdEventListener wrapListener(HulkNativeAdBase nativeAd,
                                          AdEventListener2 delegate) {
        // The returned wrapper passes clicks, dismissals and impressions straight through, so the
        // delegate sees the native ad's events unchanged.
        return new ForwardingAdListener(delegate);
    }

    public static VideoCompletionAdListener wrapDismissCallback(BaseRewardAd ad, VideoCompletionAdListener delegate) {
        // Supported ads forward everything unchanged; other ads get ResetOnDismissAdCallback, which resets on
        // dismissal and ignores direct resets.
        if (ad.isVideoCompletionCallbackSupported()) {
            return new ForwardingDismissCallback(delegate);
        } else {
            return new ResetOnDismissAdCallback(delegate);
        }
    }

    public static AdDismissListener wrapResettable(AdFormatInfo adFormatInfo,
                                                 RewardAdEventListener delegate) {
        // DismissResetAdapter attaches a fresh AdReward to the delegate before forwarding each
        // dismissal.
        return new DismissResetAdapter(delegate);
    }

    public static RewardAdEventListener wrapBitmapListener(BaseRewardAd ad,
                                                     AdDismissListener delegate) {
        return new DismissForwardingEventListener(delegate);
    }

    public static VideoCompletionAdListener wrapNoopResetCallback(BaseRewardAd ad, AdEventListener2 delegate) {
        // The result forwards resets but drops attachDismissCallback calls, so the delegate never
        // receives a reward through it.
        return new ForwardingNoopResetCallback(delegate);
    }

    public static NativeAdEventListener wrapAdapter(HulkNativeAdBase nativeAd, AdDismissListener delegate) {
        return new DismissForwardingAdListener(delegate);
    }

    /**
     * Video formats are wrapped in RewardOnDismissAdListener; every other format goes to RewardAttachingAdListener, which
     * resets and attaches a reward on dismissal.
     */
    public static AdEventListener2 wrapEventListener(AdFormatInfo adFormatInfo, VideoCompletionAdListener delegate) {
        if (adFormatInfo.isVideoType()) {
            return new RewardOnDismissAdListener(delegate);
        } else {
            return new RewardAttachingAdListener(delegate);
        }
    }

}
