package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import ads.nativead.core.api.Analytics2;
import app.ads.nativead.NativeAd;
import app.cache.AdCache;
import app.cache.BannerAdCache;
import app.garnorio.AdInfo2;
import ad.listener.CompositeAd;
import ads.mediation.core.model.AdDataWrapper;
import ads.mediation.core.model.AdParameter;
import app.ads.model.MediaItem2;
import ads.nativead.core.loader.media.SimpleMediaItem;
import ads.nativead.core.status.AdStatusType;

public class ConfigAdLoader extends Unit<Analytics2, NativeAd> {

    /**
     * Single shared ad object that createAd updates and returns; it stays null until setNativeAd
     * is called.
     */
    public NativeAd nativeAd;

    public ConfigAdLoader(Context context, String placement, Analytics2 adListener) {
        super(context, placement, adListener);
    }

    @Override
    public BaseAdLoader newLoader(Context context, Analytics2 callback, @NonNull AdParameter nativeAd) {
        return new Loader(context, callback, nativeAd);
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public NativeAd createAd(CompositeAd compositeAd) {
        // setNativeAd must be called first; createAd reuses that one instance and only updates its
        // status, so every composite ad returns the same object.
        nativeAd.updateStatus(compositeAd);
        return nativeAd;
    }

    @Override
    public AdStatusType getStatusType() {
        return AdStatusType.READY;
    }

    @Override
    public void fillParameter(AdParameter parameter, AdInfo2 adInfo) {
    }

    /**
     * Builds per-ad parameters from the loader's template parameter.
     */
    public static class Loader extends BaseAdLoader<Analytics2> {

        public Loader(Context context, Analytics2 callback, @NonNull AdParameter nativeAd) {
            super(context, callback, nativeAd);
        }

        @Override
        public AdParameter buildParams(MediaItem2 nativeAd) {
            // A fresh AdDataWrapper is built per ad; only the template fields listed below are
            // copied.
            AdParameter wrapper = new AdDataWrapper();
            wrapper.placementId = parameter.placementId;
            wrapper.adUnitId = parameter.adUnitId;
            wrapper.sourceTag = parameter.sourceTag;
            wrapper.adType = parameter.adType;
            wrapper.supportDeepLink = parameter.supportDeepLink;
            wrapper.cacheTime = parameter.cacheTime;
            // As in the other loaders, the timeout is raised to at least 2000 ms, so 0 becomes
            // 2000.
            wrapper.timeout = Math.max(parameter.timeout, 2000L);
            wrapper.nativeAd = parameter.nativeAd;
            wrapper.adInfo = parameter.adInfo;

            wrapper.title = nativeAd.showIndicatorView();
            wrapper.description = nativeAd.getBaseUrl();
            wrapper.iconUrl = nativeAd.isSupportDeepLink();
            wrapper.callToAction = nativeAd.getSourceTag();
            wrapper.extra = nativeAd.getExtra();
            wrapper.tracking = nativeAd.getDescription();
            // getDefaultStatus returns null here, so every wrapper built by this loader has a null
            // status.
            wrapper.status = getDefaultStatus();
            // The subtitle comes from the template, not the media item, so every ad shares one
            // subtitle.
            wrapper.subtitle = parameter.subtitle;
            wrapper.imageUrl = nativeAd.getBaseUrl();
            wrapper.clickUrl = nativeAd.getSubtitle();

            wrapper.extraInfo = parameter.extraInfo;
            wrapper.setTag(parameter.getTag().orNull());
            wrapper.setPlacement(parameter.getPlacement().orNull());
            return wrapper;
        }

        @Override
        public AdCache<CompositeAd> getCache() {
            // Ads from this loader are kept in the BannerAdCache singleton.
            return BannerAdCache.getInstance();
        }

        @NonNull
        @Override
        public AdParameter showIndicatorView(@NonNull SimpleMediaItem nativeAd) {
            // Unlike buildParams, this path sets no image or click URLs.
            AdParameter wrapper = new AdDataWrapper();
            wrapper.placementId = parameter.placementId;
            wrapper.adUnitId = parameter.adUnitId;
            wrapper.sourceTag = parameter.sourceTag;
            wrapper.adType = parameter.adType;
            wrapper.supportDeepLink = parameter.supportDeepLink;
            wrapper.cacheTime = parameter.cacheTime;
            wrapper.timeout = Math.max(parameter.timeout, 2000L);
            wrapper.nativeAd = parameter.nativeAd;

            wrapper.title = nativeAd.getTitle();
            wrapper.adInfo = parameter.adInfo;

            wrapper.callToAction = nativeAd.getCallToAction();
            wrapper.extra = nativeAd.getExtra();
            wrapper.status = getDefaultStatus();
            wrapper.subtitle = parameter.subtitle;
            wrapper.extraInfo = parameter.extraInfo;
            wrapper.setTag(parameter.getTag().orNull());
            wrapper.setPlacement(parameter.getPlacement().orNull());
            return wrapper;
        }

        @Override
        public AdStatusType getStatusType() {
            // Both the unit and its loader report READY, while the wrappers they build carry a
            // null status.
            return AdStatusType.READY;
        }

        public AdStatusType getDefaultStatus() {
            return null;
        }
    }
}
