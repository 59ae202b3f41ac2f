package app.ads.listener;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import ads.core.api.BaseRewardAd;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.nativead.base.HulkNativeAdBase;

/**
 * Creates a listener of type {@code T} for an ad from a listener of type {@code F}.
 *
 * @param <Ad> ad type accepted by the factory
 * @param <F>  listener type passed in
 * @param <T>  listener type produced
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ProxyFactory<Ad, F extends AdActionListener, T extends AdActionListener> {

    /**
     * Each constant below adapts one listener type to another for a given ad type, by reference to
     * a matching AdListenerWrappers method.
     */
    ProxyFactory<AdFormatInfo<?>, RewardAdEventListener, AdDismissListener> WRAP_RESETTABLE = AdListenerWrappers::wrapResettable;

    ProxyFactory<AdFormatInfo<?>, VideoCompletionAdListener, AdEventListener2> WRAP_CALLBACK = AdListenerWrappers::wrapEventListener;

    /**
     * Input and output are both VideoCompletionAdListener, so the result can stand in wherever the delegate
     * could.
     */
    ProxyFactory<BaseRewardAd<?>, VideoCompletionAdListener, VideoCompletionAdListener> WRAP_CALLBACK_PAIR = AdListenerWrappers::wrapDismissCallback;

    ProxyFactory<HulkNativeAdBase<?>, AdEventListener2, NativeAdEventListener> WRAP_LISTENER = AdListenerWrappers::wrapListener;

    /**
     * Unlike WRAP_LISTENER, this takes a listener with no show callback.
     */
    ProxyFactory<HulkNativeAdBase<?>, AdDismissListener, NativeAdEventListener> WRAP_ADAPTER =
            AdListenerWrappers::wrapAdapter;

    /**
     * The produced VideoCompletionAdListener offers reward and show events that the delegate may lack.
     */
    ProxyFactory<BaseRewardAd<?>, AdEventListener2, VideoCompletionAdListener> WRAP_DISMISS = AdListenerWrappers::wrapNoopResetCallback;

    ProxyFactory<BaseRewardAd<?>, AdDismissListener, RewardAdEventListener> WRAP_EVENT = AdListenerWrappers::wrapBitmapListener;

    /* ────────── Factory method ────────── */

    /**
     * @param ad       the ad instance
     * @param delegate the listener to wrap
     * @return the created listener
     */
    @NonNull
    T create(@NonNull Ad ad, @NonNull F delegate);
}
