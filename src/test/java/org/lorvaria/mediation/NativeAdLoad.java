package org.lorvaria.mediation;

import org.json.JSONObject;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdError2;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdBinder;
import ads.hulk.nativead.base.NativeAdCompat;
import app.adconfig.NetworkConfig;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;

/** Test helper: loads a native ad through a network adapter as the mediation does, and keeps what comes back. */
public final class NativeAdLoad implements NativeAdBinder {
    public HulkNativeAdBase loaded;
    public AdError2 error;

    /** A new adapter of the class that the network table registers. */
    @SuppressWarnings("unchecked")
    public static BaseCustomNetWork<NativeAdCompat, NativeAdBinder> registered(Class<?> networkClass) throws Exception {
        Class<?> adapterClass = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == networkClass).findFirst().get().getNetworkClass();
        return (BaseCustomNetWork<NativeAdCompat, NativeAdBinder>) adapterClass.newInstance();
    }

    public static NativeAdLoad load(BaseCustomNetWork<NativeAdCompat, NativeAdBinder> adapter, String sourceType,
                                    String placementId, AdSize adSize) throws Exception {
        NativeAdCompat parameter = new NativeAdCompat();
        parameter.paramJson = new JSONObject().put(StringDecoder.decode(""), placementId).toString();
        parameter.sourceType = sourceType;
        parameter.unitId = "unit-1";
        // The ad loaders give each request its status before the adapter loads it.
        parameter.status = AdStatusType.DEFAULT;
        parameter.adSize = adSize;
        NativeAdLoad result = new NativeAdLoad();
        adapter.init(RuntimeEnvironment.getApplication());
        adapter.loadAd(RuntimeEnvironment.getApplication(), parameter, result);
        ShadowLooper.idleMainLooper();
        return result;
    }

    @Override
    public void onAdLoaded(HulkNativeAdBase ad, boolean isCacheData) {
        loaded = ad;
    }

    @Override
    public void onAdError(AdError2 e, AdEvent event) {
        error = e;
    }

    @Override
    public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
        error = e;
    }
}
