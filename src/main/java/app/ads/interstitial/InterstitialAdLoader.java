package app.ads.interstitial;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.ads.nativead.AdRuntime;
import app.ads.interstitial.config.AdPlacementConfig;
import app.ads.listener.RewardAdEventListener;
import app.ads.listener.NativeAdErrorLoadListener;
import app.ads.listener.NativeAdLoadListener;
import app.ads.nativead.core.NativeAdRequestOptions;
import ads.format.AdStatusType;
import app.ads.nativead.AdReward;
import app.ads.nativead.NativeAd;
import app.ads.model.AdEvent;
import app.ads.extras.Analytics;
import ads.core.util.AdError2;
import ads.util.NetworkUtils;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.config.flags.Flags;

public class InterstitialAdLoader {

    public interface AdStateListener{
        void onAdReady(NativeAd ad);
        void onAdError(AdError2 error);
        void onAdShowError(AdError2 error);
        void onAdImpression();
        void onAdClosed();
        void onRewardReady();
        void onAdLoaded();
    }

    public static final Map<String, NativeAd> nativeAdCache = new HashMap<>();
    public static final Set<String> loadingKeys = new HashSet<>();

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        new Handler(Looper.getMainLooper());
    }

    public NativeAd currentAd;
    public AdStateListener listener;
    public boolean dismissed;
    public boolean rewarded;
    private static final String LOG_ACTION = StringDecoder.decode("");
    private static final String LOG_TYPE = StringDecoder.decode("");
    private static final String ACTION_REQUEST = StringDecoder.decode("");
    private static final String ACTION_RESULT = StringDecoder.decode("");
    private static final String ACTION_EVENT = StringDecoder.decode("");
    private static final String EVENT_IMPRESSION = StringDecoder.decode("");
    private static final String EVENT_CLICK = StringDecoder.decode("");
    private static final String EVENT_CLOSE = StringDecoder.decode("");
    private static final String EVENT_REWARD = StringDecoder.decode("");

    public static void preload(@NonNull String adKey) {
        if (AdRuntime.isBlocked()) return;
        String adValue = AdPlacementConfig.getInstance().toKey(adKey);
        String slotId = AdPlacementConfig.getInstance().toSlot(adKey);
        if (TextUtils.isEmpty(adValue)) return;
        NativeAd cached = nativeAdCache.get(adValue);
        if (cached != null) {
            if (isAdAvailable(cached)) {
                return;
            }
            nativeAdCache.remove(adValue);
        }
        if (loadingKeys.contains(adValue)) return;
        loadingKeys.add(adValue);
        NativeAdRequestOptions.Builder builder = new NativeAdRequestOptions.Builder(AdStatusType.NATIVE);
        builder.setExpanded(true);
        NativeAdRequestOptions request = builder.build();
        final NativeAd ad = new NativeAd(AdRuntime.getContext(), adValue, slotId, request);
        ad.load(new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd ad, boolean isFromCache) {
                loadingKeys.remove(adValue);
                nativeAdCache.put(adValue, ad);
            }
            @Override
            public void onAdFailed(@NonNull AdError2 error, @Nullable AdEvent adEvent) {
                loadingKeys.remove(adValue);
            }
            @Override
            public void onAdExpired(@Nullable AdEvent adEvent) {}
        });
        ad.start();
    }

    public void showAd(String key, @NonNull String adKey) {
        String adValue = AdPlacementConfig.getInstance().toKey(adKey);
        String slotId = AdPlacementConfig.getInstance().toSlot(adKey);

        AppEventLogger.logRequest(
                LOG_ACTION,
                null,
                ACTION_REQUEST,
                adKey,
                adValue,
                null, LOG_TYPE, null);

        resetFlags();
        if (!AdRuntime.isBlocked() && !TextUtils.isEmpty(key)) {
            Analytics.report(key, adValue, StringDecoder.decode(""));
        }
        NativeAd cached = nativeAdCache.get(adValue);
        if (isAdAvailable(cached)) {
            bindAd(cached, adKey, adValue);
            return;
        }
        if (!NetworkUtils.isNetworkOk(AdRuntime.getContext())) {
            if (listener != null) {
                AdError2 error = new AdError2(StringDecoder.decode(""), StringDecoder.decode(""));
                listener.onAdShowError(error);
            }

            AppEventLogger.logFailure(
                    LOG_ACTION,
                    null,
                    ACTION_RESULT,
                    adKey,
                    adValue,
                    null, LOG_TYPE, null, StringDecoder.decode(""));
            return;
        }
        if (TextUtils.isEmpty(adValue)) return;
        NativeAdRequestOptions.Builder builder = new NativeAdRequestOptions.Builder(AdStatusType.NATIVE);
        builder.setExpanded(true);
        NativeAdRequestOptions request = builder.build();
        final NativeAd ad = new NativeAd(AdRuntime.getContext(), adValue, slotId, request);
        ad.load(new NativeAdErrorLoadListener() {
            @Override
            public void onAdLoaded(@NonNull NativeAd ad, boolean isFromCache) {
                // Without a listener the ad is only cached for a later show
                if (listener == null) {
                    nativeAdCache.put(adValue, ad);
                    return;
                }

                AppEventLogger.logEvent(
                        LOG_ACTION,
                        null,
                        ACTION_RESULT,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, StringDecoder.decode(""), ad.getAdInfo());
                bindAd(ad, adKey, adValue);
            }
            @Override
            public void onAdFailed(@NonNull AdError2 error, @Nullable AdEvent adEvent) {}
            @Override
            public void onAdError(@NonNull AdError2 error) {
                if (listener != null) listener.onAdError(error);
                AppEventLogger.logFailure(
                        LOG_ACTION,
                        null,
                        ACTION_RESULT,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, error.message);
            }
            @Override
            public void onAdExpired(@Nullable AdEvent adEvent) {
            }
        });
        ad.start();
    }

    public void release() {
        listener = null;
        releaseAd();
    }

    public void reset() {
        listener = null;
        releaseAd();
        resetFlags();
    }

    public void prepare(String adKey) {
        reset();
        if (TextUtils.isEmpty(adKey)) return;
        String adValue = AdPlacementConfig.getInstance().toKey(adKey);
        AppEventLogger.logPrepare(
                LOG_ACTION,
                null,
                ACTION_EVENT,
                adKey,
                adValue,
                null, LOG_TYPE);
    }

    public final void bindAd(final NativeAd ad, final String adKey, final String adValue) {
        if (listener != null) listener.onAdLoaded();
        currentAd = ad;
        ad.setEventListener(new RewardAdEventListener() {
            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                    listener.onAdReady(ad);
                }

                AppEventLogger.logEvent(
                        LOG_ACTION,
                        null,
                        EVENT_IMPRESSION,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, null, ad.getAdInfo());
            }

            @Override
            public void onAdClicked() {
                if (adListener != null) adListener.onAdClicked();
                AppEventLogger.logEvent(
                        LOG_ACTION,
                        null,
                        EVENT_CLICK,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, null, ad.getAdInfo());
            }

            @Override
            public void onAdDismissed() {
                if (listener != null) listener.onAdClosed();
                dismissed = true;
                notifyIfReady();

                AppEventLogger.logEvent(
                        LOG_ACTION,
                        null,
                        EVENT_CLOSE,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, null, ad.getAdInfo());
            }

            @Override
            public void attachDismissCallback(AdReward reward) {
                int k = Flags.getAmount();
                RewardTracker.Companion.track(AdRuntime.getContext(), k);
                rewarded = true;
                notifyIfReady();

                AppEventLogger.logEvent(
                        LOG_ACTION,
                        null,
                        EVENT_REWARD,
                        adKey,
                        adValue,
                        null, LOG_TYPE, null, null, ad.getAdInfo());
            }
        });
        ad.show();
    }

    public final void resetFlags() {
        dismissed = false;
        rewarded = false;
    }

    public final void releaseAd() {
        if (currentAd != null) {
            currentAd.setEventListener(null);
            currentAd.destroyAd();
            currentAd = null;
        }
    }

    public void setListener(AdStateListener listener) {
        this.listener = listener;
    }

    /** The interstitial's listener (TimedInterstitialAdLoader): told as the ad loads, shows, is clicked and closes. */
    public interface AdListener {
        void onAdClosed();

        void onAdImpression();

        void onAdLoaded();

        void onAdFailed(AdError2 error);

        void onAdShowFailed(AdError2 error);

        void onAdClicked();

        void onNativeAd(NativeAd nativeAd);
    }

    public AdListener adListener;

    public void setListener(final AdListener adListener) {
        this.adListener = adListener;
        setListener(new AdStateListener() {
            @Override
            public void onAdReady(NativeAd ad) {
                adListener.onNativeAd(ad);
            }

            @Override
            public void onAdError(AdError2 error) {
                adListener.onAdFailed(error);
            }

            @Override
            public void onAdShowError(AdError2 error) {
                adListener.onAdShowFailed(error);
            }

            @Override
            public void onAdImpression() {
                adListener.onAdImpression();
            }

            @Override
            public void onAdClosed() {
                adListener.onAdClosed();
            }

            @Override
            public void onRewardReady() {
            }

            @Override
            public void onAdLoaded() {
                adListener.onAdLoaded();
            }
        });
    }

    public void loadAd(String key, @NonNull String adKey) {
        showAd(key, adKey);
    }

    public void show() {
        if (isAdAvailable(currentAd)) {
            currentAd.show();
        }
    }

    public void release(String adKey) {
        adListener = null;
        release();
    }

    // Reports the reward only once the ad was both dismissed and rewarded
    public final void notifyIfReady() {
        if (dismissed && rewarded && listener != null) {
            listener.onRewardReady();
        }
    }

    public static boolean isAdAvailable(NativeAd ad) {
        return ad != null && !ad.isAdDestroyed() && !ad.isAdDisplayed() && !ad.isExpired();
    }
}
