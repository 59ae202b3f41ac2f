package app.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ads.util.NetworkUtils;
import app.device.CoreSdk;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.NativeAd;
import ads.core.util.AdError2;
import app.ads.interstitial.config.ConfigStore;
import app.ads.interstitial.listener.InterstitialAdCallback;
import app.ads.interstitial.listener.AdCallbackDefaults;
import app.ads.interstitial.listener.AdListener;
import app.ads.interstitial.stats.AdStats;
import app.ads.mediation.core.interstitial.InterstitialAdController;
import app.platform.content.sink.AppEventLogger;
import app.graphics.bitmap.ScreenUtils;

public class TimedInterstitialAdLoader {

    static {
        app.base.common.StringDecoder.decode("");
    }

    private static final int ERROR_TIMEOUT = 0;
    private static final int ERROR_AD_LOAD_FAILED = 1;
    private static final int ERROR_AD_LOADED = 2;

    private static final int LOAD_TIMEOUT = 5 * 1000;

    public BasePanel panel;

    public Context context;
    public int state;
    public int result;
    public String placementId;

    private static final int MSG_TIMEOUT = 10000;
    private static final int MSG_SHOW_AD = 10001;

    public Handler handler;
    public InterstitialAdCallback analytics;
    public AdListener adListener;
    public InterstitialAdController adapter;
    public InterstitialAdLoader adLoader;

    public interface BasePanel {

        void showIndicatorView();

        void onClose();

        void onError(@Nullable AdError2 error);
    }

    public interface BitmapChecker extends BasePanel {

        void onAdImpression();
    }

    public TimedInterstitialAdLoader() {
        state = 0;
        result = -1;
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                super.handleMessage(message);
                switch (message.what) {
                    case MSG_TIMEOUT:
                        onTimeout();
                        break;
                    case MSG_SHOW_AD:
                        if (result == ERROR_AD_LOADED) {
                            adapter.show(null, 24, true);
                        } else {
                            if (adLoader != null) {
                                adLoader.show();
                            }
                            if (panel != null) {
                                if (!NetworkUtils.isNetworkConnected(CoreSdk.getContext())) {
                                    panel.onError(null);
                                } else {
                                    panel.onClose();
                                }
                            }
                        }
                        if (adLoader != null) {
                            adLoader.reset();
                        }
                        break;
                }
            }
        };
        analytics = new InterstitialAdCallback() {

            @Override
            public void onAdClosed() {
                if (panel != null) {
                    panel.onClose();
                }
                requestNoKey(app.base.common.StringDecoder.decode(""));
            }

            @Override
            public void onAdLoaded() {
                result = ERROR_AD_LOADED;
                showAd();
                requestAd(app.base.common.StringDecoder.decode(""), app.base.common.StringDecoder.decode(""));
            }

            @Override
            public void onAdFailed(AdError2 error) {
                result = ERROR_AD_LOAD_FAILED;
                showAd();
                requestAd(app.base.common.StringDecoder.decode(""), error == null ? null : error.code);
            }

            @Override
            public void onAdClicked() {
                if (panel != null) {
                    panel.showIndicatorView();
                }
                requestNoKey(app.base.common.StringDecoder.decode(""));
            }

            @Override
            public void onResponse(CacheResponse response) {
                AdCallbackDefaults.onResponse(this, response);
            }
        };
        adListener = new AdListener() {

            @Override
            public void onAdClose() {
                if (panel != null) {
                    panel.onClose();
                }
            }

            @Override
            public void onAdLoaded() {
                state = 2;
                if (handler != null) {
                    handler.removeMessages(MSG_SHOW_AD);
                    handler.removeMessages(MSG_TIMEOUT);
                }
                if (panel != null) {
                    panel.showIndicatorView();
                }
            }

            @Override
            public void onAdFailed(AdError2 error) {
                state = 1;
                showAd();
            }

            @Override
            public void onAdClicked() {
                if (panel != null) {
                    panel.onClose();
                }
            }

            @Override
            public void onAdImpression() {

            }
        };
        adLoader = new InterstitialAdLoader();
        adapter = new InterstitialAdController();
    }

    public void loadAd(@NonNull String placementId) {
        loadAdWithKey("", placementId);
    }

    public void init(Context context, BasePanel panel) {
        this.context = context.getApplicationContext();
        state = 0;
        result = -1;
        this.panel = panel;
    }

    public final void showAd() {
        if (state == 1) {
            if (result == -1) {
                // 尚未开始加载
                if (handler != null) {
                    handler.removeMessages(MSG_TIMEOUT);
                }
                onTimeout();
            } else {
                if (result == ERROR_AD_LOADED) {
                    // 广告加载成功
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                    if (panel != null && !ScreenUtils.isValidScreenSize(context)) {
                        panel.onError(null);
                    } else {
                        adapter.show(null, 24, true);
                    }
                } else if (result == ERROR_AD_LOAD_FAILED) {
                    // 广告加载失败
                    if (panel != null) {
                        if (!NetworkUtils.isNetworkConnected(CoreSdk.getContext())) {
                            panel.onError(new AdError2(app.base.common.StringDecoder.decode(""), app.base.common.StringDecoder.decode("")));
                        } else {
                            panel.onClose();
                        }
                    }
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
            }
        }
    }

    public void release(String placementId) {
        if (adLoader != null) {
            adLoader.release(placementId);
        }
        adapter.setAnalytics(null);
        panel = null;
        if (context != null) {
            context = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public final void requestNoKey(String requestType) {
        requestAd(requestType, null);
    }

    public void loadAdWithKey(String key, @NonNull String placementId) {
        this.placementId = placementId;
        state = 0;
        result = -1;
        if (handler != null) {
            handler.sendEmptyMessageDelayed(MSG_TIMEOUT, LOAD_TIMEOUT);
            handler.sendEmptyMessageDelayed(MSG_SHOW_AD, LOAD_TIMEOUT);
        }
        adLoader.setListener(new InterstitialAdLoader.AdListener() {
            @Override
            public void onAdClosed() {
                if (adListener != null) {
                    adListener.onAdClose();
                }
            }

            @Override
            public void onAdImpression() {
                if (adListener != null) {
                    adListener.onAdImpression();
                }
                if (panel instanceof BitmapChecker) {
                    BitmapChecker bitmapChecker = (BitmapChecker) panel;
                    bitmapChecker.onAdImpression();
                }
            }

            @Override
            public void onAdLoaded() {
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(AdError2 error) {
                if (adListener != null) {
                    adListener.onAdFailed(error);
                }
            }

            @Override
            public void onAdShowFailed(AdError2 error) {
                if (adListener != null) {
                    adListener.onAdFailed(error);
                }
            }

            @Override
            public void onAdClicked() {
                AdStats.INSTANCE.onAdClicked();
                if (adListener != null) {
                    adListener.onAdClicked();
                }
            }

            @Override
            public void onNativeAd(NativeAd nativeAd) {
                AdLoaderListenerDefaults.onNativeAd(this, nativeAd);
            }
        });
        adLoader.loadAd(key, placementId);
    }

    public final void onTimeout() {
        result = ERROR_TIMEOUT;
        adapter.setAnalytics(analytics);
        adapter.load(24, false, true);
        requestNoKey(app.base.common.StringDecoder.decode(""));
    }

    public final void requestAd(String requestType, @Nullable String errorCode) {
        String lookupKey = app.base.common.StringDecoder.decode("");
        String lookupValue = ConfigStore.getInstance().getString(lookupKey);
        AppEventLogger.logFailure(app.base.common.StringDecoder.decode(""), placementId, requestType, lookupKey, lookupValue, null, app.base.common.StringDecoder.decode(""), null, errorCode);
    }
}
