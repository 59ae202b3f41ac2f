package misadex.mediation.core.loader;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.base.common.StringDecoder;
import ads.format.AdStatusType;
import ads.mediation.core.model.AdLoadFailureCallback;
import ads.mediation.core.model.AdParameter;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.interstitial.base.CrawlListener;
import ads.hulk.interstitial.base.AdFormatInfo;
import ads.core.util.AdError2;
import app.ads.model.AdEvent;
import ad.listener.CompositeAdLoadListener;
import ad.listener.CompositeAd;
import ad.splash.base.FullscreenAd;
import ad.splash.base.SplashAdListener;
import ads.core.api.AdResultListener;
import ads.core.api.BaseRewardAd;

@SuppressLint("LongLogTag")
public class CustomNetworkAdLoader {

    static {
        StringDecoder.decode("KR9VPkMiH0ohAgwvTzADFShLPAkGDw==");
    }

    /**
     * Every success wraps the loaded ad in one shared CompositeAd before reaching the listener, so
     * the listener always receives the composite rather than the raw ad.
     */
    public static BaseCustomNetWork showIndicatorView(
            @NonNull final Context context,
            @NonNull final AdParameter adParameter,
            @NonNull final CompositeAdLoadListener adEventListener
    ) {
        final AdStatusType status = adParameter.status;
        BaseCustomNetWork baseCustomNet = null;
        AdLoadFailureCallback mAdCallback = null;
        final CompositeAd compositeAd = new CompositeAd();
        // the callback type depends on the kind of ad being requested
        switch (status.ordinal()) {
            case 1:
            case 3:
            case 4:
                // Ordinals 1, 3 and 4 share the native binder; all three deliver a
                // HulkNativeAdBase.
                mAdCallback = new NativeAdPanelCallback() {
                    @Override
                    public void setPanelVisible(HulkNativeAdBase hulkNativeAdBase, boolean isCacheData) {
                        // The ad is added to the composite before notifying, so the listener sees
                        // it already inside.
                        compositeAd.setNativeAd(hulkNativeAdBase);
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded(compositeAd, isCacheData);
                        }
                    }

                    @Override
                    public void showIndicatorView(AdError2 error, AdEvent adEvent) {
                        if (adEventListener != null) {
                            // Both error paths report isCacheData as false and drop the AdEvent,
                            // even when onAdFailed was given a cached flag.
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }

                    @Override
                    public void onAdFailed(AdError2 error, AdEvent adEvent, boolean isCacheData) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }
                };
                break;
            case 2:
                mAdCallback = new CrawlListener() {
                    @Override
                    public void onAdError(AdError2 error, AdEvent adEvent) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }

                    @Override
                    public void onAdLoaded(AdFormatInfo adFormatInfo, boolean isCacheData) {
                        // The same composite instance is reused if the callback fires more than
                        // once, so ads accumulate rather than replace.
                        compositeAd.setFormatInfo(adFormatInfo);
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded(compositeAd, isCacheData);
                        }
                    }


                    @Override
                    public void onAdFailed(AdError2 error, AdEvent adEvent, boolean isCacheData) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }
                };
                break;
            case 5:
                mAdCallback = new SplashAdListener() {
                    @Override
                    public void onAdLoaded(FullscreenAd adFormatInfo, boolean isCacheData) {
                        compositeAd.setFullscreenAd(adFormatInfo);
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded(compositeAd, isCacheData);
                        }
                    }

                    @Override
                    public void onAdError(AdError2 error, AdEvent adEvent) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }

                    @Override
                    public void onAdFailed(AdError2 error, AdEvent adEvent, boolean isCacheData) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }
                };
                break;
            case 6:
            default:
                mAdCallback = new AdResultListener() {

                    @Override
                    public void onAdLoaded(BaseRewardAd adFormatInfo, boolean isCacheData) {
                        compositeAd.setCoreAd(adFormatInfo);
                        if (adEventListener != null) {
                            adEventListener.onAdLoaded(compositeAd, isCacheData);
                        }
                    }

                    @Override
                    public void onAdError(AdError2 error, AdEvent adEvent) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }

                    @Override
                    public void onAdFailed(AdError2 error, AdEvent adEvent, boolean isCacheData) {
                        if (adEventListener != null) {
                            adEventListener.onAdFailed(error, null, false);
                        }
                    }

                };
                break;
        }
        // The event is fired with null before loading starts, so listeners must accept a null
        // event.
        if (adEventListener != null) {
            adEventListener.onAdEvent(null);
        }
        // Unmatched ordinals share the generic result callback; the loader calls methods on it
        // whenever a failure occurs.
        baseCustomNet = NetworkAdLoadDispatcher.showIndicatorView(context, adParameter, mAdCallback);
        return baseCustomNet;
    }

}
