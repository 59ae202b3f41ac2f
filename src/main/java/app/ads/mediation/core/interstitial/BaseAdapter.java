package app.ads.mediation.core.interstitial;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bolts.Task;

import ads.core.util.AdError2;
import adkit.sdk.mediation.constants.AdParameter;
import adkit.sdk.mediation.extras.Analytics;
import adkit.sdk.mediation.listener.AdEventCallback;
import adkit.sdk.mediation.listener.AdLoadListener;
import app.ads.nativead.CacheResponse;
import adkit.sdk.mediation.loader.EventTracker;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;
import app.ads.mediation.core.base.BasePanel;
import app.ads.mediation.core.interstitial.cache.AdSlotHelper;
import app.ad.splash2.SplashAdController;
import app.ads.mediation.core.interstitial.config.AdUnitConfig;
import app.ads.mediation.core.interstitial.frequency.ConfigHolder;
import app.ads.mediation.core.interstitial.frequency.FrequencyConfig;
import app.ads.mediation.core.interstitial.listener.InterstitialListener;

public class BaseAdapter {
    public Context context;
    public InterstitialListener listener;
    public String key;
    public boolean showIndicatorView = false;
    public int position;

    public BaseAdapter() {
        context = BasePanel.getContext();
    }

    public static void preload(Context context, int position) {
        SplashAdController.preload(context, position);
    }

    public boolean hasCache(int position) {
        String adKey = getAdKey(position);
        String adUnit = AdUnitConfig.getInstance().getAdUnitKey(adKey);
        return SplashAdController.hasCachedAd(SplashAdController.create(adUnit));
    }

    public void load(int position, boolean splash, boolean showIndicator) {
        this.position = position;
        key = getAdKey(position);
        showIndicatorView = showIndicator;
        String adUnitId = AdUnitConfig.getInstance().getAdUnitKey(key);
        String adUnit = AdUnitConfig.getInstance().getAdUnit(key);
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
            StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            if (listener != null && showIndicator) {
                listener.onAdLoaded();
            }
            return;
        }

        EventTracker.LutData eventBuilder = new EventTracker.LutData(AdParameter.SPLASH);
        eventBuilder.setEnabled(true);
        EventTracker event = eventBuilder.build();
        CacheResponse adLoader = new CacheResponse(context.getApplicationContext(), adUnitId, adUnit, event);
        adLoader.setListener(new AdLoadListener() {
            @Override
            public void onLoaded(@NonNull CacheResponse adLoader, boolean isPre) {
                handleLoad(BaseAdapter.this.position, adUnitId, adLoader, splash);
            }

            @Override
            public void onEventCallback(@NonNull AdError2 adError, AdEvent adDetail) {

            }

            @Override
            public void onFailed(@NonNull AdError2 adError) {
                if (listener != null && showIndicator) {
                    listener.onAdFailed(adError);
                }
            }

            @Override
            public void onEvent(AdEvent event) {
            }
        });
        adLoader.load();
        ConfigHolder.recordLoad(context, position + ConfigHolder.prefKey);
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
            StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            adLoader.setCallback(new AdEventCallback() {
                @Override
                public void onAdShown() {
                    ConfigHolder.recordEvent(context, position + ConfigHolder.prefixKey, position + ConfigHolder.suffixKey);
                    if (listener != null && showIndicatorView) {
                        listener.onAdShown();
                        listener.onAdReady(adLoader);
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
                    adLoader.setCallback(null);
                    adLoader.release();
                }
            });
            adLoader.show();
        } else {
            SplashAdController.showAd(adUnitId, adLoader);
            if (listener != null && showIndicatorView) {
                listener.onAdLoaded();
            }
        }
    }

    public void show(Context context, int position, boolean showIndicator) {
        showInternal("", context, position, showIndicator);
    }

    public void setListener(InterstitialListener listener) {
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
        FrequencyConfig analytics = FrequencyConfig.getInstance();
        if (!AdSlotHelper.canShow(ctx, position)) {
            if (listener != null && showIndicator) {
                AdError2 error = new AdError2(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onAdFailed(error);
            }
            return;
        }
        // Enforce the show limit and the minimum interval between shows
        int limit = analytics.getLimit(position);
        if (limit == 0) {
            return;
        }
        if (ConfigHolder.getCount(this.context, position + ConfigHolder.prefixKey) >= limit) {
            return;
        }
        long lastTime = ConfigHolder.getLong(ctx, position + ConfigHolder.suffixKey, 0L);
        long timeGap = FrequencyConfig.getInstance().getInterval(position);
        if (Math.abs(System.currentTimeMillis() - lastTime) < timeGap) {
            return;
        }
        String adKey = getAdKey(position);
        String adUnit = AdUnitConfig.getInstance().getAdUnitKey(adKey);
        final CacheResponse adLoader = SplashAdController.create(adUnit);
        if (!TextUtils.isEmpty(key)) {
            Analytics.logEvent(key, adUnit, StringDecoder.decode(""));
        }
        if (SplashAdController.hasCachedAd(adLoader)) {
            int loaderIndex = position;
            adLoader.setCallback(new AdEventCallback() {
                @Override
                public void onAdShown() {
                    ConfigHolder.recordEvent(ctx, loaderIndex + ConfigHolder.prefixKey, loaderIndex + ConfigHolder.suffixKey);
                    if (listener != null && showIndicator) {
                        listener.onAdShown();
                        listener.onAdReady(adLoader);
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
                    adLoader.setCallback(null);
                    adLoader.release();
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
            StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            SplashAdController.markLoading(adUnit);
        } else {
            if (adLoader == null) {
                StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isReady()) {
                StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isExpired()) {
                StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            } else if (adLoader.isLoading()) {
                StatusBarHelper.getInstance().track(String.valueOf(position), StringDecoder.decode(""), null, null);
            }
        }
    }
}
