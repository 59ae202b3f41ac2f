/*
 * Loads native ads for one placement and hands out a single caller-supplied NativeAd for every
 * composite ad it prepares. createTask starts a waterfall Loader, which turns each loaded AdEvent
 * or AdMediaCreative into a new AdDataWrapper. Each wrapper copies its identity, caching and
 * timeout fields from the task's template parameter and takes its display text and URLs from the
 * loaded ad. Results are cached in BannerAdCache. Both the loader and its task report READY, and
 * onLoaded leaves the parameter untouched.
 */
package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import app.ads.nativead.core.NativeAdRequestOptions;
import app.ads.nativead.NativeAd;
import app.cache.AdCache;
import app.cache.BannerAdCache;
import app.garnorio.AdLoadInfo;
import ad.listener.CompositeAd;
import ads.mediation.core.model.AdDataWrapper;
import ads.mediation.core.model.AdParameter;
import app.ads.model.AdEvent;
import app.ads.core.loader.media.AdMediaCreative;
import ads.format.AdStatusType;

public class ConfigAdLoader extends BasePlacementAdLoader<NativeAdRequestOptions, NativeAd> {

    /**
     * Null until setNativeAd runs. The field is public, so callers can also assign it directly.
     */
    public NativeAd nativeAd;

    public ConfigAdLoader(Context context, String placement, NativeAdRequestOptions adListener) {
        super(context, placement, adListener);
    }

    @Override
    public BaseWaterfallLoadTask createTask(Context context, NativeAdRequestOptions callback, @NonNull AdParameter nativeAd) {
        // Each task gets the listener options and the template parameter, which Loader later reads
        // as adParameter.
        return new Loader(context, callback, nativeAd);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public NativeAd prepare(CompositeAd compositeAd) {
        // setNativeAd must be called first; prepare reuses that one instance and only updates its
        // status, so every composite ad returns the same object.
        nativeAd.setAd(compositeAd);
        return nativeAd;
    }

    @Override
    public AdStatusType getAdStatus() {
        // The status is fixed and does not depend on whether anything has loaded.
        return AdStatusType.READY;
    }

    @Override
    public void onLoaded(AdParameter parameter, AdLoadInfo adInfo) {
    }

    /**
     * Builds per-ad parameters from the loader's template parameter.
     */
    public static class Loader extends BaseWaterfallLoadTask<NativeAdRequestOptions> {

        public Loader(Context context, NativeAdRequestOptions callback, @NonNull AdParameter nativeAd) {
            super(context, callback, nativeAd);
        }

        @Override
        public AdParameter createParameter(AdEvent nativeAd) {
            // A fresh wrapper per ad keeps per-ad fields from leaking into the shared template
            // parameter.
            AdParameter wrapper = new AdDataWrapper();
            wrapper.placementId = adParameter.placementId;
            wrapper.unitId = adParameter.unitId;
            wrapper.sourceTag = adParameter.sourceTag;
            wrapper.adType = adParameter.adType;
            wrapper.supportDeepLink = adParameter.supportDeepLink;
            wrapper.cacheTime = adParameter.cacheTime;
            // The timeout is raised to at least 2000 ms: a template value of 500 becomes 2000,
            // while 5000 stays 5000.
            wrapper.timeout = Math.max(adParameter.timeout, 2000L);
            wrapper.nativeAd = adParameter.nativeAd;
            wrapper.adInfo = adParameter.adInfo;

            // adDescription and callToAction both take getLabel().
            wrapper.title = nativeAd.getName();
            wrapper.adDescription = nativeAd.getLabel();
            wrapper.iconUrl = nativeAd.getIconUrl();
            wrapper.callToAction = nativeAd.getLabel();
            wrapper.extra = nativeAd.getExtra();
            wrapper.impressionUrl = nativeAd.getImpressionUrl();
            // getDefaultStatus returns null in this class, so the status is left null.
            wrapper.status = getDefaultStatus();
            wrapper.subtitle = adParameter.subtitle;
            // The icon URL is reused as the image URL, and the impression URL is reused as the
            // click URL.
            wrapper.imageUrl = nativeAd.getIconUrl();
            wrapper.clickUrl = nativeAd.getImpressionUrl();

            wrapper.extraInfo = adParameter.extraInfo;
            // orNull turns an absent Guava Optional into null for the setter.
            wrapper.setPlacementId(adParameter.getPlacementId().orNull());
            wrapper.setImpressionUrl(adParameter.getImpressionUrl().orNull());
            return wrapper;
        }

        @Override
        public AdCache<CompositeAd> getCache() {
            // Composite ads from this task go to the shared banner cache singleton.
            return BannerAdCache.getInstance();
        }

        @NonNull
        @Override
        public AdParameter createMediaParameter(@NonNull AdMediaCreative nativeAd) {
            // Unlike createParameter, this path sets no image or click URLs.
            AdParameter wrapper = new AdDataWrapper();
            wrapper.placementId = adParameter.placementId;
            wrapper.unitId = adParameter.unitId;
            wrapper.sourceTag = adParameter.sourceTag;
            wrapper.adType = adParameter.adType;
            wrapper.supportDeepLink = adParameter.supportDeepLink;
            wrapper.cacheTime = adParameter.cacheTime;
            wrapper.timeout = Math.max(adParameter.timeout, 2000L);
            wrapper.nativeAd = adParameter.nativeAd;

            // Media creatives supply only describe(), a label and extras. Subtitle and extraInfo
            // still come from the template.
            wrapper.title = nativeAd.describe();
            wrapper.adInfo = adParameter.adInfo;

            wrapper.callToAction = nativeAd.getLabel();
            wrapper.extra = nativeAd.getExtra();
            wrapper.status = getDefaultStatus();
            wrapper.subtitle = adParameter.subtitle;
            wrapper.extraInfo = adParameter.extraInfo;
            wrapper.setPlacementId(adParameter.getPlacementId().orNull());
            wrapper.setImpressionUrl(adParameter.getImpressionUrl().orNull());
            return wrapper;
        }

        @Override
        public AdStatusType getStatus() {
            return AdStatusType.READY;
        }

        public AdStatusType getDefaultStatus() {
            // Returning null leaves the status unset on every wrapper this Loader builds.
            return null;
        }
    }
}
