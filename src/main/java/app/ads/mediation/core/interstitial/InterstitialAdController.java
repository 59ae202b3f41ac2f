package app.ads.mediation.core.interstitial;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bolts.Task;

import ads.core.util.AdError2;
import ads.format.AdStatusType;
import app.platform.content.sink.EventLog;
import app.ads.listener.AdDismissListener;
import app.ads.listener.CacheResponseLoadListener;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.SingleAdInfo;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import app.ads.nativead.AdRuntime;
import app.ads.mediation.core.interstitial.cache.AdSlotHelper;
import app.ad.splash2.SplashAdController;
import app.ads.interstitial.config.AdPlacementConfig;
import app.ads.mediation.core.interstitial.frequency.AdFrequencyStore;
import app.ads.base.common.interstitial.config.InterstitialPositionConfig;
import app.ads.interstitial.listener.InterstitialAdCallback;
import app.platform.content.sink.AppEventLogger;

public class InterstitialAdController {
    public Context context;
    public InterstitialAdCallback listener;
    public String key;
    public boolean showIndicatorView = false;
    public int position;

    public InterstitialAdController() {
        context = AdRuntime.getContext();
    }

    public static void preload(Context context, int position) {
        SplashAdController.preloadAd(context, position);
    }

    public boolean hasCache(int position) {
        String adKey = getAdKey(position);
        String adUnit = AdPlacementConfig.getInstance().toKey(adKey);
        return SplashAdController.isValid(SplashAdController.getCache(adUnit));
    }

    public void load(int position, boolean splash, boolean showIndicator) {
        this.position = position;
        key = getAdKey(position);
        showIndicatorView = showIndicator;
        String adUnitId = AdPlacementConfig.getInstance().toKey(key);
        String adUnit = AdPlacementConfig.getInstance().toSlot(key);
        if (TextUtils.isEmpty(adUnitId)) {
            return;
        }
        if (!AdSlotHelper.canShow(context, position)) {
            if (listener != null && showIndicator) {
                AdError2 error = new AdError2(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onAdFailed(error);
            }
            return;
        }
        if (hasCache(position)) {
            AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            if (listener != null && showIndicator) {
                listener.onAdLoaded();
            }
            return;
        }

        SingleAdInfo.Companion eventBuilder = new SingleAdInfo.Companion(AdStatusType.SPLASH);
        eventBuilder.setClickListener(true);
        SingleAdInfo event = eventBuilder.build();
        CacheResponse adLoader = new CacheResponse(context.getApplicationContext(), adUnitId, adUnit, event);
        adLoader.setLoadListener(new CacheResponseLoadListener() {
            @Override
            public void onAdLoaded(@NonNull CacheResponse adLoader, boolean isPre) {
                handleLoad(position, adUnitId, adLoader, splash);
            }

            @Override
            public void onAdFailed(@NonNull AdError2 adError, AdEvent adDetail) {
                onFailed(adError);

            }

            public void onFailed(@NonNull AdError2 adError) {
                if (listener != null && showIndicator) {
                    listener.onAdFailed(adError);
                }
            }

            @Override
            public void onAdExpired(AdEvent event) {
            }
        });
        adLoader.load();
        AdFrequencyStore.recordLoad(context, position + AdFrequencyStore.prefKey);
    }

    public final String getAdKey(int position) {
        if (position != 24) {
            return AdSlotHelper.getKey(position);
        } else {
            return StringDecoder.decode("");
        }
    }

    public final void handleLoad(int position, String adUnitId, CacheResponse adLoader, boolean splash) {
        if (adLoader == null) {
            if (listener != null && showIndicatorView) {
                AdError2 error = new AdError2(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onAdFailed(error);
            }
            return;
        }
        if (splash) {
            AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            adLoader.setEventCallback(new AdDismissListener() {
                @Override
                public void onAdImpression() {
                    AdFrequencyStore.recordEvent(context, position + AdFrequencyStore.prefixKey, position + AdFrequencyStore.suffixKey);
                    if (listener != null && showIndicatorView) {
                        listener.onAdShown();
                        listener.onResponse(adLoader);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (listener != null && showIndicatorView) {
                        listener.onAdClosed();
                    }
                    adLoader.setEventCallback(null);
                    adLoader.destroy();
                }
            });
            adLoader.show();
        } else {
            SplashAdController.putCache(adUnitId, adLoader);
            if (listener != null && showIndicatorView) {
                listener.onAdLoaded();
            }
        }
    }

    public void show(Context context, int position, boolean showIndicator) {
        showInternal("", context, position, showIndicator);
    }

    public void setAnalytics(InterstitialAdCallback listener) {
        this.listener = listener;
    }

    public void showInternal(String key, Context context, int position, boolean showIndicator) {
        showIndicatorView = showIndicator;
        Context ctx = context == null ? this.context : context;
        if (position == 0) {
            position = this.position;
        }
        if (ctx == null) {
            return;
        }
        InterstitialPositionConfig analytics = InterstitialPositionConfig.getInstance();
        if (!AdSlotHelper.canShow(ctx, position)) {
            if (listener != null && showIndicator) {
                AdError2 error = new AdError2(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onAdFailed(error);
            }
            return;
        }
        // Enforce the show limit and the minimum interval between shows
        int limit = analytics.getCount(position);
        if (limit == 0) {
            return;
        }
        if (AdFrequencyStore.getCount(this.context, position + AdFrequencyStore.prefixKey) >= limit) {
            return;
        }
        long lastTime = AdFrequencyStore.getLong(ctx, position + AdFrequencyStore.suffixKey, 0L);
        long timeGap = InterstitialPositionConfig.getInstance().getDelayMillis(position);
        if (Math.abs(System.currentTimeMillis() - lastTime) < timeGap) {
            return;
        }
        String adKey = getAdKey(position);
        String adUnit = AdPlacementConfig.getInstance().toKey(adKey);
        final CacheResponse adLoader = SplashAdController.getCache(adUnit);
        if (!TextUtils.isEmpty(key)) {
            EventLog.logEvent(key, adUnit, StringDecoder.decode(""));
        }
        if (SplashAdController.isValid(adLoader)) {
            int loaderIndex = position;
            adLoader.setEventCallback(new AdDismissListener() {
                @Override
                public void onAdImpression() {
                    AdFrequencyStore.recordEvent(ctx, loaderIndex + AdFrequencyStore.prefixKey, loaderIndex + AdFrequencyStore.suffixKey);
                    if (listener != null && showIndicator) {
                        listener.onAdShown();
                        listener.onResponse(adLoader);
                    }
                }

                @Override
                public void onAdClicked() {

                }

                @Override
                public void onAdDismissed() {
                    if (listener != null && showIndicator) {
                        listener.onAdClosed();
                    }
                    adLoader.setEventCallback(null);
                    adLoader.destroy();
                }
            });
            // Showing must happen on the main thread
            if (Looper.myLooper() == Looper.getMainLooper()) {
                adLoader.show();
            } else {
                Task.call(() -> {
                    adLoader.show();
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
            }
            AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            SplashAdController.removeCache(adUnit);
        } else {
            if (adLoader == null) {
                AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isReady()) {
                AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isExpired()) {
                AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isLoading()) {
                AppEventLogger.logEvent(String.valueOf(position), StringDecoder.decode(""), null, null);
            }
        }
    }
}
