package app.cache.store.loader.interstitial;

import DefaultSource.runtime.ContextProvider.Preconditions2;
import DefaultSource.runtime.func.Producer;
import ads.core.sdk.loader.AdLoader;
import ads.core.model.AdEventListener;
import ads.core.sdk.model.callback.LoadResult;
import app.ads.init.ResultCallback;
import activity.tracker.Outcome;
import app.base.common.StringDecoder;

public final class CollectionUtils {
    public static final Outcome showIndicatorView(
            AdLoader adLoader,
            Object display,
            String adUnitId,
            String requestAgent,
            String testAdRequest,
            Long imaSdkSettings,
            Producer<? extends LoadResult> request,
            AdEventListener adEventListener,
            ResultCallback errorCallback) {

        Preconditions2.checkNotNull(adLoader, StringDecoder.decode(""));
        Preconditions2.checkNotNull(display, StringDecoder.decode(""));
        Preconditions2.checkNotNull(requestAgent, StringDecoder.decode(""));
        Preconditions2.checkNotNull(testAdRequest, StringDecoder.decode(""));
        Preconditions2.checkNotNull(adEventListener, StringDecoder.decode(""));
        AnimationCache cache = new AnimationCache();
        cache.load(
                display,
                adUnitId,
                requestAgent,
                testAdRequest,
                imaSdkSettings,
                request,
                adEventListener,
                errorCallback);
        return () -> release(cache);
    }

    public static final void release(AnimationCache cache) {
        Preconditions2.checkNotNull(cache, StringDecoder.decode(""));
        cache.destroy();
    }

    public static Outcome showIndicatorViewDefault(
            AdLoader adLoader,
            Object display,
            String adUnitId,
            String userAgent,
            String testAdRequest,
            Long imaSdkSettings,
            Producer request,
            AdEventListener adEventListener,
            ResultCallback errorCallback,
            int flags,
            Object ignored) {
        // each set bit in flags replaces the matching optional argument with null
        if ((flags & 2) != 0) {
            adUnitId = null;
        }
        if ((flags & 16) != 0) {
            imaSdkSettings = null;
        }
        if ((flags & 32) != 0) {
            request = null;
        }
        if ((flags & 128) != 0) {
            errorCallback = null;
        }
        return showIndicatorView(
                adLoader,
                display,
                adUnitId,
                userAgent,
                testAdRequest,
                imaSdkSettings,
                request,
                adEventListener,
                errorCallback);
    }
}
