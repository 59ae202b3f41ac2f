/*
 * Adapts the KsAdSDK splash-screen ad to the mediation framework's BaseCustomNetWork contract.
 * loadAd asks the registered KwadInitializer to initialize the SDK. Only on success does it build
 * a KwadStaticSplashAd and call load(); an init failure goes to the listener as INIT_FAILED. The
 * inner ad parses the placement id, requests one splash ad through the SDK load manager, keeps it
 * in splashAd and reports it with succeed. show then puts the SDK's view into a caller's container
 * and maps the SDK's interaction callbacks onto the framework's notify methods.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import app.support.util.PatternValidator;
import app.base.common.StringDecoder;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import app.ordering.AuctionResultReceiver;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ad.splash.base.FullscreenAd;
import ad.splash.base.SplashAdConfig;
import ad.splash.base.SplashAdListener;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;

@SuppressLint("LongLogTag")
public class KwadSplashAd extends BaseCustomNetWork<SplashAdConfig, SplashAdListener> {
    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxPhEGWCYFIA4=");
    public static final boolean DEBUG = false;

    /**
     * Assigned only inside the init-success callback, so it stays null before loading or after an
     * init failure.
     */
    public KwadStaticSplashAd mSplashAd;


    @Override
    public void destroy() {
        // destroy may run before any load or after an init failure, when mSplashAd is still null.
        if (mSplashAd != null) {
            mSplashAd.destroy();
        }
    }

    @Override
    public void init(Context context) {
        super.init(context);
        // Starts SDK setup early; loadAd still goes through initialize with a callback, so a
        // request is built only after init reports success.
        SdkInitRegistry.get(KwadInitializer.class).init(context);
    }


    @Override
    public boolean isSupport() {
        try {
            // Support is detected by loading the class named by the decoded string; any Throwable,
            // including linkage errors, reports the network as unsupported instead of crashing.
            Class.forName(StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public void loadAd(final Context context, final SplashAdConfig splashRequestParameter, final SplashAdListener customEventListener) {
        SdkInitRegistry.get(KwadInitializer.class)
                .initialize(context, new AdNetworkInitializer.InitCallback() {
                    @Override
                    public void onSuccess() {
                        // Each successful init creates a fresh ad object and replaces the previous
                        // reference.
                        mSplashAd = new KwadStaticSplashAd(context, splashRequestParameter, customEventListener);
                        mSplashAd.load();
                    }

                    @Override
                    public void onFailure() {
                        customEventListener.onAdError(new AdError2(AdErrorCode.INIT_FAILED.code, AdErrorCode.INIT_FAILED.message), null);
                    }
                });
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1K");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    public static class KwadStaticSplashAd extends FullscreenAd<KsSplashScreenAd> {
        public static final int AD_TIMEOUT = 3000;

        public KsSplashScreenAd splashAd;
        /**
         * isAdLoad is set after the SDK load callback runs; isAdLoad is never set when the request
         * ends in onError.
         */
        public boolean isAdLoad = false, isAdSkip = false;

        /**
         * The supplier reads splashAd lazily, so the bidding helper sees the ad stored later in
         * onSplashScreenAdLoad rather than the null present at construction.
         */
        public final KwadAdBidding bidding = KwadAdBidding.ofKsSplashScreenAd(this::getSplashAdForBidding);

        /**
         * Instantiates a new Kwad static splash ad.
         *
         * @param context the context
         * @param params  the params
         * @param adsVo   the listener
         */
        public KwadStaticSplashAd(final Context context, final SplashAdConfig params, final SplashAdListener adsVo) {
            super(context, params, adsVo);
            this.mContext = context;
        }

        @Override
        public void onHulkAdDestroy() {
        }

        private Optional getSplashAdOptional() {
            return Optional.fromNullable(splashAd);
        }

        private Optional getSplashAdForBidding() {
            return Optional.fromNullable(splashAd);
        }

        @Override
        public @NonNull AdCrawler<?> getAdvertiserCrawler() {
            // The crawler gets a supplier too, so it inspects whichever ad is current when it
            // runs.
            return new AdvertiserCrawlers.KsSplashScreenAdCrawler(this::getSplashAdOptional);
        }

        @Override
        public @NonNull Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public boolean isAdLoaded() {
            // Both checks matter: onSplashScreenAdLoad sets isAdLoad even when the SDK passes a
            // null ad, and the null test keeps that case reported as not loaded.
            return isAdLoad && splashAd != null;
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.SPLASH;
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            return false;
        }

        @Override
        public FullscreenAd<KsSplashScreenAd> onHulkAdSucceed(KsSplashScreenAd appendObject) {
            return this;
        }

        @Override
        public void setContentAd(KsSplashScreenAd o) {
        }

        @Override
        public void onHulkAdLoad() {
            long id = 0;
            try {
                // The placement id must be a decimal long: "12345" gives 12345, while "abc", an
                // empty string or null throw NumberFormatException.
                id = Long.parseLong(mPlacementId);
            } catch (NumberFormatException e) {
                AdError2 adError2 = new AdError2(AdErrorCode.INVALID_PLACEMENT_ID.code, AdErrorCode.INVALID_PLACEMENT_ID.message);
                // An unparsable id fails with INVALID_PLACEMENT_ID and returns before any request
                // reaches the SDK.
                fail(adError2, adError2.message);
                return;
            }

            KsScene scene = new KsScene.Builder(id).build();
            KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsLoadManager.SplashScreenAdListener() {
                @Override
                public void onError(int errCode, String msg) {
                    // SDK error codes are mapped to the framework's AdError2 by Converts.
                    AdError2 adError = Converts.convertErrorCode(errCode, msg);
                    // The failure text joins the code and SDK message with decoded separator
                    // strings and is formatted with sourceTypeTag.
                    fail(adError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("SQ==") + errCode + StringDecoder.decode("TQ==") + msg + StringDecoder.decode("SA==")));
                }

                @Override
                public void onRequestResult(int adNumber) {
                }

                @Override
                public void onSplashScreenAdLoad(@Nullable KsSplashScreenAd splashAdInfoList) {
                    // The listener parameter is @Nullable, so splashAd.getECPM() is called only
                    // when both mBaseAdParameter and the ad are non-null, before succeed()
                    // reports the ad.
                    splashAd = splashAdInfoList;
                    if (mBaseAdParameter != null && splashAd != null) {
                        mBaseAdParameter.ecpm = splashAd.getECPM();
                    }
                    // succeed runs before isAdLoad is set, so isAdLoaded() still returns false
                    // while succeed executes.
                    succeed(splashAdInfoList);
                    isAdLoad = true;
                }
            });
        }


        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot value) {
            // The auction snapshot is passed to the bidding helper together with this ad.
            bidding.processBiddingResult(value, this);
        }

        @Override
        public void show(ViewGroup viewGroup) {
            // A null container makes show a no-op; notifyCallShowAd is not called either.
            if (viewGroup == null) {
                return;
            }
            notifyCallShowAd();
            // Clears the container so the ad view becomes its only child.
            viewGroup.removeAllViews();
            // splashAd is dereferenced directly, so show must follow a load for which isAdLoaded()
            // is true.
            View view = splashAd.getView(mContext, new KsSplashScreenAd.SplashScreenAdInteractionListener() {
                // This flag is kept per shown view so an end after a skip is not reported twice.
                // For example, skip gives notifyAdSkip only, while a natural end gives
                // notifyAdTimeOver.
                public boolean isSkipClicked = false;

                @Override
                public void onAdClicked() {
                    notifyAdClicked();
                }

                @Override
                public void onAdShowEnd() {
                    if (isSkipClicked) {
                        return;
                    }
                    notifyAdTimeOver();
                }

                @Override
                public void onAdShowError(int code, String extra) {
                    // A display error is reported as a skip, ending the splash flow rather than
                    // leaving it waiting.
                    notifyAdSkip();
                }

                @Override
                public void onAdShowStart() {
                    notifyAdDisplayed();
                }

                @Override
                public void onSkippedAd() {
                    isSkipClicked = true;
                    notifyAdSkip();
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }

                @Override
                public void onDownloadTipsDialogCancel() {
                }
            });

            // A null view is also reported as a skip; the container was already cleared above.
            if (view == null) {
                notifyAdSkip();
                return;
            }

            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The ad view fills the whole container.
            view.setLayoutParams(layoutParams);
            viewGroup.addView(view);
        }

        @Override
        public long getExpiredTime() {
            // 3 * 60 * 60 * 1000 = 10,800,000 ms, so a loaded ad expires after three hours.
            return 3 * 60 * 60 * 1000;
        }

        @Override
        public boolean isAllowAddCache() {
            // Loaded ads may be kept in the framework's cache until that expiry.
            return true;
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }
    }

}
