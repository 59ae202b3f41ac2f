package ads.nativead.loader;

import android.content.Context;

import androidx.annotation.NonNull;

import ads.nativead.core.api.Callback2;
import ads.nativead.core.api.StatusBarHelper;
import app.cache.AdCache;
import app.cache.NativeAdCache;
import app.garnorio.AdInfo2;
import ads.hulk.nativead.base.NativeAdCompat;
import ad.listener.CompositeAd;
import ads.mediation.core.model.AdParameter;
import app.ads.model.MediaItem2;
import ads.nativead.core.loader.media.SimpleMediaItem;
import ads.nativead.core.status.AdStatusType;

/**
 * Loader unit whose ads are StatusBarHelper objects, with updates forwarded to a Callback2
 * listener.
 */
public class AdLoader extends Unit<Callback2, StatusBarHelper> {

    public AdLoader(Context context, String placement, Callback2 adListener) {
        super(context, placement, adListener);
    }

    @Override
    public BaseAdLoader newLoader(Context context, Callback2 callback, @NonNull AdParameter nativeAd) {
        return new Loader(context, callback, nativeAd);
    }

    @Override
    public void updateStatusBar(StatusBarHelper statusBarHelper, boolean isError) {
        // The listener may be null; in that case status updates are dropped with no error.
        if (listener != null) {
            listener.onUpdate(statusBarHelper, isError);
        }
    }

    @Override
    public StatusBarHelper createAd(CompositeAd compositeAd) {
        // A new helper is built for every composite ad, keyed by that ad's source tag.
        return new StatusBarHelper(adContext, compositeAd.sourceTag);
    }

    @Override
    public void fillParameter(AdParameter parameter, AdInfo2 adInfo) {
        // Copies the display and caching settings from the configuration onto the parameter; the
        // adInfo argument is not read.
        parameter.supportDeepLink = adConfig.isSupportDeepLink();
        parameter.cacheTime = adConfig.getCacheTime();
        parameter.clickable = adConfig.isClickable();
        parameter.mediaType = adConfig.getMediaType();
        parameter.layout = adConfig.getLayout();
        parameter.mediaWidth = adConfig.getMediaWidth();
        parameter.mediaHeight = adConfig.getMediaHeight();
    }

    @Override
    public boolean isSupportDeepLink() {
        return super.isSupportDeepLink();
    }

    @Override
    public AdStatusType getStatusType() {
        // This unit always reports NONE as its status type.
        return AdStatusType.NONE;
    }

    /**
     * Builds per-ad parameters from the loader's template parameter.
     */
    public static class Loader extends BaseAdLoader<Callback2> {

        public Loader(Context context, Callback2 callback, @NonNull AdParameter nativeAd) {
            super(context, callback, nativeAd);
        }

        @Override
        public AdParameter buildParams(MediaItem2 nativeAd) {
            // Each call returns a fresh NativeAdCompat, so edits to one ad's parameters never
            // reach the template or another ad.
            AdParameter wrapper = new NativeAdCompat();
            wrapper.placementId = parameter.placementId;
            wrapper.adUnitId = parameter.adUnitId;
            wrapper.sourceTag = parameter.sourceTag;
            wrapper.adType = parameter.adType;
            wrapper.autoLoad = parameter.autoLoad;
            wrapper.supportDeepLink = parameter.supportDeepLink;
            wrapper.cacheTime = parameter.cacheTime;
            wrapper.clickable = parameter.clickable;
            // The per-ad timeout never drops below 2000 ms; a template timeout of 500 gives 2000,
            // while 5000 stays 5000.
            wrapper.timeout = Math.max(parameter.timeout, 2000L);
            wrapper.nativeAd = parameter.nativeAd;
            wrapper.adInfo = parameter.adInfo;

            wrapper.title = nativeAd.showIndicatorView();
            wrapper.description = nativeAd.getBaseUrl();
            wrapper.iconUrl = nativeAd.isSupportDeepLink();

            wrapper.imageUrl = nativeAd.getBaseUrl();
            wrapper.clickUrl = nativeAd.getSubtitle();
            wrapper.callToAction = nativeAd.getSourceTag();
            wrapper.extra = nativeAd.getExtra();
            wrapper.tracking = nativeAd.getDescription();
            wrapper.status = getDefaultStatus();
            wrapper.adLoader = parameter.adLoader;
            // The status is written twice with the same value, so either assignment alone gives
            // the same result.
            wrapper.status = getDefaultStatus();

            wrapper.mediaType = parameter.mediaType;
            wrapper.layout = parameter.layout;
            wrapper.mediaWidth = parameter.mediaWidth;
            wrapper.mediaHeight = parameter.mediaHeight;

            wrapper.extraInfo = parameter.extraInfo;
            // Tag and placement are unwrapped with orNull, so an absent value on the template is
            // stored as null on the copy.
            wrapper.setTag(parameter.getTag().orNull());
            wrapper.setPlacement(parameter.getPlacement().orNull());
            return wrapper;
        }

        @Override
        public AdCache<CompositeAd> getCache() {
            // Loaded ads share the NativeAdCache singleton, not a cache owned by this loader.
            return NativeAdCache.getInstance();
        }

        @NonNull
        @Override
        public AdParameter showIndicatorView(@NonNull SimpleMediaItem nativeAd) {
            AdParameter wrapper = new NativeAdCompat();
            wrapper.placementId = parameter.placementId;
            wrapper.adUnitId = parameter.adUnitId;
            wrapper.sourceTag = parameter.sourceTag;
            wrapper.adType = parameter.adType;
            wrapper.autoLoad = parameter.autoLoad;
            wrapper.supportDeepLink = parameter.supportDeepLink;
            wrapper.cacheTime = parameter.cacheTime;
            wrapper.clickable = parameter.clickable;
            wrapper.timeout = Math.max(parameter.timeout, 2000L);
            wrapper.nativeAd = parameter.nativeAd;

            wrapper.title = nativeAd.getTitle();
            wrapper.adInfo = parameter.adInfo;

            wrapper.callToAction = nativeAd.getCallToAction();
            wrapper.extra = nativeAd.getExtra();
            wrapper.status = getDefaultStatus();
            wrapper.adLoader = parameter.adLoader;
            wrapper.status = getDefaultStatus();
            wrapper.mediaType = parameter.mediaType;
            wrapper.layout = parameter.layout;
            wrapper.mediaWidth = parameter.mediaWidth;
            wrapper.mediaHeight = parameter.mediaHeight;
            wrapper.extraInfo = parameter.extraInfo;
            wrapper.setTag(parameter.getTag().orNull());
            wrapper.setPlacement(parameter.getPlacement().orNull());
            return wrapper;
        }

        @Override
        public AdStatusType getStatusType() {
            return AdStatusType.NONE;
        }

        public AdStatusType getDefaultStatus() {
            return AdStatusType.NONE;
        }
    }
}
