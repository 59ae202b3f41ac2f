/*
 * Loads native ads for one placement and wraps each composite ad in a new NativeAdWrapper.
 * onLoaded writes the config's deep-link, expiry, expansion, flag, padding and size values into a
 * parameter. Those same fields are among the ones the Loader copies from its template parameter
 * into each per-ad NativeAdCompat, along with autoLoad and adLoader. Per-ad content comes from the
 * AdEvent or AdMediaCreative. Results are stored in NativeAdCache, and both the loader and its
 * task report a NONE status. updateStatusBar forwards a wrapper and an error flag to the load
 * listener.
 */
package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.nativead.core.AdRequestOptions;
import app.ads.nativead.NativeAdWrapper;
import app.cache.AdCache;
import app.cache.NativeAdCache;
import app.garnorio.AdLoadInfo;
import ads.hulk.nativead.base.NativeAdCompat;
import ad.listener.CompositeAd;
import ads.mediation.core.model.AdParameter;
import app.ads.model.AdEvent;
import app.ads.core.loader.media.AdMediaCreative;
import ads.format.AdStatusType;

/**
 * Loader unit whose ads are NativeAdWrapper objects, with updates forwarded to a AdRequestOptions
 * listener.
 */
public class NativeAdLoaderUnit extends BasePlacementAdLoader<AdRequestOptions, NativeAdWrapper> {

    public NativeAdLoaderUnit(Context context, String placement, AdRequestOptions adListener) {
        super(context, placement, adListener);
    }

    @Override
    public BaseWaterfallLoadTask createTask(Context context, AdRequestOptions callback, @NonNull AdParameter nativeAd) {
        // The task keeps the template parameter as adParameter, and each per-ad parameter it
        // builds is derived from it.
        return new Loader(context, callback, nativeAd);
    }

    /**
     * The call is forwarded only when a listener is registered; with a null loadListener it does
     * nothing.
     */
    public void updateStatusBar(NativeAdWrapper statusBarHelper, boolean isError) {
        if (loadListener != null) {
            loadListener.onAdLoaded(statusBarHelper, isError);
        }
    }

    @Override
    public NativeAdWrapper prepare(CompositeAd compositeAd) {
        // Unlike ConfigAdLoader, each call builds a new wrapper from adContext and the composite
        // ad's nativeAd.
        return new NativeAdWrapper(adContext, compositeAd.nativeAd);
    }

    @Override
    public void onLoaded(AdParameter parameter, AdLoadInfo adInfo) {
        // The config values are written onto the given parameter in place. The expiry time becomes
        // cacheTime, isExpanded becomes clickable, flags become mediaType and padding becomes
        // adMargin.
        parameter.supportDeepLink = adConfig.isSupportDeepLink();
        parameter.cacheTime = adConfig.getExpireTime();
        parameter.clickable = adConfig.isExpanded();
        parameter.mediaType = adConfig.getFlags();
        parameter.adMargin = adConfig.getPadding();
        parameter.adWidth = adConfig.getWidth();
        parameter.adHeight = adConfig.getHeight();
    }

    @Override
    public boolean isSupportDeepLink() {
        // This only delegates, so the result is whatever the base class computes.
        return super.isSupportDeepLink();
    }

    @Override
    public AdStatusType getAdStatus() {
        // NONE is returned regardless of load state.
        return AdStatusType.NONE;
    }

    /**
     * Builds per-ad parameters from the loader's template parameter.
     */
    public static class Loader extends BaseWaterfallLoadTask<AdRequestOptions> {

        public Loader(Context context, AdRequestOptions callback, @NonNull AdParameter nativeAd) {
            super(context, callback, nativeAd);
        }

        @Override
        public AdParameter createParameter(AdEvent nativeAd) {
            // NativeAdCompat is the per-ad type here, whereas ConfigAdLoader builds AdDataWrapper.
            AdParameter wrapper = new NativeAdCompat();
            wrapper.placementId = adParameter.placementId;
            wrapper.unitId = adParameter.unitId;
            wrapper.sourceTag = adParameter.sourceTag;
            wrapper.adType = adParameter.adType;
            wrapper.autoLoad = adParameter.autoLoad;
            wrapper.supportDeepLink = adParameter.supportDeepLink;
            wrapper.cacheTime = adParameter.cacheTime;
            wrapper.clickable = adParameter.clickable;
            // The timeout has a 2000 ms floor, so a template value of 1000 yields 2000.
            wrapper.timeout = Math.max(adParameter.timeout, 2000L);
            wrapper.nativeAd = adParameter.nativeAd;
            wrapper.adInfo = adParameter.adInfo;

            wrapper.title = nativeAd.getName();
            wrapper.adDescription = nativeAd.getLabel();
            wrapper.iconUrl = nativeAd.getIconUrl();

            // The icon URL doubles as the image URL, and the impression URL doubles as the click
            // URL.
            wrapper.imageUrl = nativeAd.getIconUrl();
            wrapper.clickUrl = nativeAd.getImpressionUrl();
            wrapper.callToAction = nativeAd.getLabel();
            wrapper.extra = nativeAd.getExtra();
            wrapper.impressionUrl = nativeAd.getImpressionUrl();
            // Both assignments store the same NONE value from getDefaultStatus.
            wrapper.status = getDefaultStatus();
            wrapper.adLoader = adParameter.adLoader;
            wrapper.status = getDefaultStatus();

            // These layout values are the ones onLoaded sets from the config.
            wrapper.mediaType = adParameter.mediaType;
            wrapper.adMargin = adParameter.adMargin;
            wrapper.adWidth = adParameter.adWidth;
            wrapper.adHeight = adParameter.adHeight;

            wrapper.extraInfo = adParameter.extraInfo;
            // orNull passes null to the setter when the Optional is absent.
            wrapper.setPlacementId(adParameter.getPlacementId().orNull());
            wrapper.setImpressionUrl(adParameter.getImpressionUrl().orNull());
            return wrapper;
        }

        @Override
        public AdCache<CompositeAd> getCache() {
            // Composite ads from this task are stored in the native ad cache singleton.
            return NativeAdCache.getInstance();
        }

        @NonNull
        @Override
        public AdParameter createMediaParameter(@NonNull AdMediaCreative nativeAd) {
            AdParameter wrapper = new NativeAdCompat();
            wrapper.placementId = adParameter.placementId;
            wrapper.unitId = adParameter.unitId;
            wrapper.sourceTag = adParameter.sourceTag;
            wrapper.adType = adParameter.adType;
            wrapper.autoLoad = adParameter.autoLoad;
            wrapper.supportDeepLink = adParameter.supportDeepLink;
            wrapper.cacheTime = adParameter.cacheTime;
            wrapper.clickable = adParameter.clickable;
            wrapper.timeout = Math.max(adParameter.timeout, 2000L);
            wrapper.nativeAd = adParameter.nativeAd;

            // The title comes from describe(). Media creatives supply no description, icon, image
            // or click URL.
            wrapper.title = nativeAd.describe();
            wrapper.adInfo = adParameter.adInfo;

            wrapper.callToAction = nativeAd.getLabel();
            wrapper.extra = nativeAd.getExtra();
            wrapper.status = getDefaultStatus();
            wrapper.adLoader = adParameter.adLoader;
            wrapper.status = getDefaultStatus();
            wrapper.mediaType = adParameter.mediaType;
            wrapper.adMargin = adParameter.adMargin;
            wrapper.adWidth = adParameter.adWidth;
            wrapper.adHeight = adParameter.adHeight;
            wrapper.extraInfo = adParameter.extraInfo;
            wrapper.setPlacementId(adParameter.getPlacementId().orNull());
            wrapper.setImpressionUrl(adParameter.getImpressionUrl().orNull());
            return wrapper;
        }

        @Override
        public AdStatusType getStatus() {
            return AdStatusType.NONE;
        }

        public AdStatusType getDefaultStatus() {
            // Every per-ad parameter from this Loader starts with status NONE.
            return AdStatusType.NONE;
        }
    }
}
