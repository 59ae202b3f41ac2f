package org.lorvaria.mediation;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.json.JSONObject;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.openapi.NativeMediaView;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import ads.core.util.AdError2;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.adconfig.NetworkConfig;
import app.ads.model.AdEvent;
import app.base.common.StringDecoder;

/** Test helper: loads a native ad through a network adapter as the mediation does, and keeps what comes back. */
public final class NativeAdLoad implements NativeAdPanelCallback {
    public HulkNativeAdBase loaded;
    public AdError2 error;

    /** A new adapter of the class that the network table registers. */
    @SuppressWarnings("unchecked")
    public static BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> registered(Class<?> networkClass) throws Exception {
        Class<?> adapterClass = NetworkConfig.getEntryMap().get().values().stream()
                .filter(e -> e.getNetworkClass() == networkClass).findFirst().get().getNetworkClass();
        return (BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback>) adapterClass.newInstance();
    }

    public static NativeAdLoad load(BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> adapter, String sourceType,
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

    /** Puts an activity in front: the app's ActivityHolder, where the adapters that need one find it, follows it. */
    public static Activity inFront() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Prepares the loaded ad in a container with a media, title and call-to-action view. */
    public NativeAdHolder prepareInViews() {
        NativeAdHolder holder = new NativeAdHolder();
        holder.container = new FrameLayout(RuntimeEnvironment.getApplication());
        holder.mediaView = new NativeMediaView(RuntimeEnvironment.getApplication());
        holder.titleView = new TextView(RuntimeEnvironment.getApplication());
        holder.ctaView = new TextView(RuntimeEnvironment.getApplication());
        loaded.prepare(holder, null);
        return holder;
    }

    @Override
    public void setPanelVisible(HulkNativeAdBase ad, boolean isCacheData) {
        loaded = ad;
    }

    @Override
    public void showIndicatorView(AdError2 e, AdEvent event) {
        error = e;
    }

    @Override
    public void onAdFailed(AdError2 e, AdEvent event, boolean isCacheData) {
        error = e;
    }
}
