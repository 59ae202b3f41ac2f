package app.cache.store.loader.interstitial;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import ads.core.sdk.loader.AdLoader;
import ads.core.model.AdEventListener;
import ads.core.sdk.model.callback.LoadResult;
import app.ads.init.FullScreenAdResultCallback;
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
            Function0<? extends LoadResult> request,
            AdEventListener adEventListener,
            FullScreenAdResultCallback errorCallback) {

        Intrinsics.checkNotNull(adLoader, StringDecoder.decode(""));
        Intrinsics.checkNotNull(display, StringDecoder.decode(""));
        Intrinsics.checkNotNull(requestAgent, StringDecoder.decode(""));
        Intrinsics.checkNotNull(testAdRequest, StringDecoder.decode(""));
        Intrinsics.checkNotNull(adEventListener, StringDecoder.decode(""));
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
        Intrinsics.checkNotNull(cache, StringDecoder.decode(""));
        cache.destroy();
    }

    public static Outcome showIndicatorViewDefault(
            AdLoader adLoader,
            Object display,
            String adUnitId,
            String userAgent,
            String testAdRequest,
            Long imaSdkSettings,
            Function0 request,
            AdEventListener adEventListener,
            FullScreenAdResultCallback errorCallback,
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
