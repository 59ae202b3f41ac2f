package org.lorvaria.mediation.elnoto.adapter;

import org.json.JSONObject;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;

import ad.splash.base.FullscreenAd;
import ad.splash.base.SplashAdListener;
import ads.core.util.AdError2;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.hulk.interstitial.base.CrawlListener;
import ads.mediation.core.model.AdLoadFailureCallback;
import ads.mediation.core.model.AdDataWrapper;
import app.adconfig.NetworkConfig;
import app.ads.listener.RewardAdEventListener;
import app.ads.listener.SplashAdActionListener;
import app.ads.model.AdEvent;
import app.ads.nativead.AdReward;
import app.base.common.StringDecoder;

/**
 * The ad adapter tests' shared steps: load an adapter (the one that the network table registers for a class, or
 * one given) with a unit, and record an ad's callbacks by name.
 */
public final class ElnoToLoads {
    private ElnoToLoads() {
    }

    @SuppressWarnings("rawtypes")
    public static void load(Class<?> networkClass, String unit, String sourceType, AdSize size, AdLoadFailureCallback listener) throws Exception {
        load((BaseCustomNetWork) NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == networkClass).findFirst().get().getNetworkClass().newInstance(),
                unit, sourceType, size, listener);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void load(BaseCustomNetWork adapter, String unit, String sourceType, AdSize size, AdLoadFailureCallback listener) throws Exception {
        AdDataWrapper parameter = new AdDataWrapper();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), unit).toString();
        parameter.sourceType = sourceType;
        parameter.unitId = "unit-1";
        parameter.status = AdStatusType.DEFAULT;
        parameter.adSize = size;
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, listener);
        ShadowLooper.idleMainLooper();
    }

    /** An ad's callbacks, by name, in the order they came. */
    public static final class Events extends ArrayList<String> implements RewardAdEventListener {
        @Override
        public void attachDismissCallback(AdReward reward) {
            add("rewarded");
        }

        @Override
        public void onAdDismissed() {
            add("closed");
        }

        @Override
        public void onAdClicked() {
            add("clicked");
        }

        @Override
        public void onAdImpression() {
            add("shown");
        }
    }

    /** Records a full-screen splash ad's events in order. */
    public static final class SplashEvents extends ArrayList<String> implements SplashAdActionListener {
        @Override
        public void onAdClicked() {
            add("click");
        }

        @Override
        public void onAdImpression() {
            add("impression");
        }

        @Override
        public void onAdTimeOver() {
            add("timeover");
        }

        @Override
        public void onAdSkip() {
            add("skip");
        }
    }

    /** Keeps the error a load ended with. */
    public static class LoadError {
        public AdError2 error;

        public void onAdError(AdError2 e, AdEvent event) {
            error = e;
        }

        public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
            error = e;
        }
    }

    /** Keeps the interstitial that a load gave, or the error it ended with. */
    public static final class Loaded extends LoadError implements CrawlListener {
        public AdFormatInfo<?> ad;

        @Override
        public void onAdLoaded(AdFormatInfo ad, boolean isCacheData) {
            this.ad = ad;
        }
    }

    /** Keeps the splash that a load gave, or the error it ended with. */
    public static final class SplashLoaded extends LoadError implements SplashAdListener {
        public FullscreenAd<?> ad;

        @Override
        public void onAdLoaded(FullscreenAd ad, boolean isCacheData) {
            this.ad = ad;
        }
    }
}
