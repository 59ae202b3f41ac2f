/*
 * Wraps a Kwad draw video ad source for the mediation framework's native ad pipeline. Loading
 * first runs SDK initialisation through the shared registry. On success, a loader is created that
 * asks the SDK for one draw ad for the placement; on failure, INIT_FAILED is reported to the
 * callback. The loader turns the SDK result into either success with the first ad or failure with
 * a converted or NO_FILL error. Each loaded ad is wrapped in a native object that supplies the
 * bidding eCPM and an advertiser crawler, and on prepare it hooks up click and impression
 * callbacks and puts the SDK's draw view into the holder's container.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import ads.format.AdStatusType;
import app.ordering.AuctionResultReceiver;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import app.crawl.AdCrawler;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

public class KwadDrawNativeVideoAd extends
    BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {

    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxKRMLThsMFQNPMDsIDlw6LAU=");
    public static final boolean DEBUG = false;

    /**
     * Null until the first successful initialisation in loadAd; each later success replaces it
     * with a new loader.
     */
    public KwadStaticDrawVideoAd kwadStaticDrawVideoAd;

    @Override
    public void init(Context context) {
        super.init(context);
        // Base initialisation runs first, then the Kwad initializer looked up in the registry by
        // its class.
        SdkInitRegistry.getInitializer(KwadInitializer.class).init(context);
    }

    @Override
    public void destroy() {

    }

    @Override
    public boolean isSupport() {
        // The SDK is usable only if its entry class can be loaded
        boolean isSupport = false;
        try {
            // A missing class makes Class.forName throw rather than return null, so the catch
            // below leaves isSupport false; every Throwable, including linkage errors, is
            // swallowed.
            Class<?> sdkClassName = Class.forName(
                StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
            if (sdkClassName != null) {
                isSupport = true;
            }
        } catch (Throwable ignored) {
        }
        return isSupport;
    }

    @Override
    public void loadAd(Context context, NativeAdCompat nativeRequestParameter,
        NativeAdPanelCallback customEventListener) {
        // Loading waits for SDK initialisation, and the callback alone decides between starting a
        // load and reporting failure.
        SdkInitRegistry.getInitializer(KwadInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                // The parse tag, not getSourceTag, is handed to the loader as sourceTypeTag, which
                // prefixes its failure messages.
                kwadStaticDrawVideoAd = new KwadStaticDrawVideoAd(context, nativeRequestParameter,
                        customEventListener, getSourceParseTag());
                kwadStaticDrawVideoAd.load();
            }

            @Override
            public void onFailure() {
                AdErrorCode errorCode = AdErrorCode.INIT_FAILED;
                AdError2 adError =
                        new AdError2(errorCode.code, errorCode.message);
                // No loader is created on this path, so kwadStaticDrawVideoAd keeps whatever value
                // it had before.
                customEventListener.showIndicatorView(adError, null);
            }
        });
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1d");
    }

    /**
     * Gets one KsDrawAd per load, reports the outcome through succeed or fail, and wraps a loaded
     * ad into the native object.
     */
    public static class KwadStaticDrawVideoAd
        extends HulkFeedLoader<KsDrawAd> {

        @Nullable
        public final String sourceTypeTag;

        public KwadStaticDrawVideoAd(Context context,
            NativeAdCompat nativeAdCompat,
            NativeAdPanelCallback nativeAdAbsDelivery,
            @Nullable String sourceTypeTag) {
            super(context, nativeAdCompat, nativeAdAbsDelivery);
            this.sourceTypeTag = sourceTypeTag;
        }

        @Override
        public HulkNativeAdBase<KsDrawAd> onHulkAdSucceed(
            KsDrawAd drawAd) {
            // The wrapper gets the loader's context and the loader itself along with the SDK ad.
            return new KwadStaticNative(mContext, this, drawAd);
        }

        @Override
        public void onHulkAdLoad() {
            try {

                // The placement id must parse as a number, or Long.valueOf throws; the catch below
                // reports that as a failed load.
                KsScene scene = new KsScene.Builder(Long.valueOf(placementId))
                        .adNum(1)
                        .build();
                // adNum(1) asks for a single ad, and onDrawAdLoad reads only index 0, so a longer
                // list still yields one ad.
                KsAdSDK.getLoadManager().loadDrawAd(scene, new KsLoadManager.DrawAdListener() {

                    @Override
                    public void onError(int code, String msg) {
                        // The SDK's numeric code and message are mapped to the framework's error
                        // type, while the raw code and message still go into the log text.
                        AdError2 adError = Converts.convertErrorCode(code, msg);
                        String errorMsg = PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("SQ==") + code + StringDecoder.decode("TQ==") + msg
                                    + StringDecoder.decode("SA=="));
                        fail(adError, errorMsg);
                    }

                    @Override
                    public void onDrawAdLoad(@Nullable List<KsDrawAd> adList) {
                        // A null or empty list is reported as NO_FILL, the same error the catch
                        // block uses.
                        if (adList != null && adList.size() > 0) {
                            KsDrawAd ad = adList.get(0);
                            // Keep the ad's eCPM on the load record
                            if(mLoadAdBase != null){
								mLoadAdBase.ecpm = ad.getECPM();
							}
							// The qualified this is needed because inside the anonymous listener
							// succeed must resolve to the outer loader.
							KwadStaticDrawVideoAd.this.succeed(ad);
                        } else {
                            AdError2 adError = new AdError2(AdErrorCode.NO_FILL.code,
                                AdErrorCode.NO_FILL.message);
                            String errorMsg = PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("SQ==") + adError.code + StringDecoder.decode("TQ==")
                                    + adError.message + StringDecoder.decode("SA=="));

                            fail(adError, errorMsg);
                        }
                    }
                });
            } catch (Exception e) {
                // Any exception while building the scene or starting the load, such as a
                // NumberFormatException from the placement id, ends as NO_FILL rather than a
                // separate code.
                AdError2 adError = new AdError2(AdErrorCode.NO_FILL.code,
                    AdErrorCode.NO_FILL.message);
                String errorMsg = PatternValidator.format(sourceTypeTag,
                    StringDecoder.decode("SQ==") + adError.code + StringDecoder.decode("TQ==")
                        + adError.message + StringDecoder.decode("SA=="));
                fail(adError, errorMsg);
            }
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.DRAW;
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            // Returns false for every error, whatever its code.
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
        }
    }

	public static class KwadStaticNative extends
		HulkNativeAdBase<KsDrawAd> {

		/**
		 * Built from a supplier, so the ad it works on is read from ksDrawAd each time the
		 * supplier is called rather than fixed at construction.
		 */
		public final KwadAdBidding bidding;
		public Context mContext;
		public KsDrawAd ksDrawAd;

		public KwadStaticNative(Context context, HulkFeedLoader hulkNativeAd,
			@Nullable KsDrawAd drawAd) {
			super(context, hulkNativeAd, drawAd);
			bidding = KwadAdBidding.ofKsDrawAd(this::getDrawAdForBidding);
			mContext = context;
			this.ksDrawAd = drawAd;
		}

		@Override
		public void onDestroy() {
			ksDrawAd.setAdInteractionListener(null);
		}

		@Override
		public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
			// Auction results are passed on to the bidding helper together with this ad.
			bidding.processBiddingResult(snapshot, this);
		}

		@Override
		public boolean isBiddingSupported() {
			return true;
		}

		@NonNull
		@Override
		public Optional<Integer> getBiddingECPM() {
			return bidding.eCPM();
		}

		@Override
		public @NonNull
		AdCrawler<?> getAdvertiserCrawler() {
			// A new crawler is made on each call, reading the ad through a supplier that may
			// return absent.
			return new AdvertiserCrawlers.KsDrawAdCrawler(this::getDrawAdForCrawler);
		}


		@Override
		public void onPrepare(NativeAdHolder holder,
							  @Nullable List<View> clickViews) {
			// The show notification fires before the null check, so it is sent even when there is
			// no ad to render.
			notifyCallShowAd();
			if (ksDrawAd == null) {
				return;
			}
			// Only clicks and impressions are passed to the framework; the video playback
			// callbacks do nothing.
			ksDrawAd.setAdInteractionListener(new KsDrawAd.AdInteractionListener() {
				@Override
				public void onAdClicked() {
					notifyAdClicked();
				}

				@Override
				public void onVideoPlayError() {

				}

				@Override
				public void onVideoPlayStart() {

				}

				@Override
				public void onVideoPlayEnd() {

				}

				@Override
				public void onVideoPlayPause() {

				}

				@Override
				public void onVideoPlayResume() {

				}

				@Override
				public void onAdShow() {
					notifyAdImpressed();
				}
			});
			View contentView =ksDrawAd.getDrawView(mContext);
			if (contentView != null) {
				// A view returned again by getDrawView may still sit in an earlier parent, and
				// Android throws if a view with a parent is added elsewhere, so it is detached
				// from that parent first.
				if (contentView.getParent() != null) {
					((ViewGroup) contentView.getParent()).removeView(contentView);
				}
				// With no container, the draw view is detached from its old parent but not
				// attached anywhere. Otherwise the container is cleared first so the draw view is
				// its only child.
				if (holder.container != null) {
					holder.container.removeAllViews();
					holder.container.addView(contentView);
				}
			}
		}

		@Override
		public void setContentNative(@Nullable KsDrawAd ad) {
			// The builder works from this object and mBaseAdParameter.
			HulkNativeAdBase.Builder renderer = new HulkNativeAdBase.Builder(this,
					mBaseAdParameter);
			// The draw video is bound as an express ad, not a banner.
			renderer.banner(false);
			renderer.expressAd(true);
			renderer.build();
		}

		/**
		 * Optional.fromNullable returns absent while ksDrawAd is null, so bidding gets absent
		 * instead of a null ad.
		 */
		private Optional<KsDrawAd> getDrawAdForBidding() {
			return Optional.fromNullable(ksDrawAd);
		}

		/**
		 * Same lookup as for bidding, kept as a separate supplier for the crawler.
		 */
		private Optional<KsDrawAd> getDrawAdForCrawler() {
			return Optional.fromNullable(ksDrawAd);
		}

		@Override
		public void showDislikeDialog() {
		}
	}
}
