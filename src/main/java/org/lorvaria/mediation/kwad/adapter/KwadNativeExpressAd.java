/*
 * Adapts a feed ad SDK (KsAdSDK) to the mediation framework's native ad contract. The network
 * class checks that an SDK class can be loaded, makes sure the SDK is initialized, and then hands
 * each request to a loader. If initialization fails, the caller's callback gets an init error
 * instead. The loader checks that the placement id is a number, asks the SDK for one config feed
 * ad, and either fails with a converted error or succeeds with the first ad, recording its eCPM.
 * The ad is then wrapped in the express ad class, which puts the SDK's feed view into the holder's
 * container on prepare, forwards click, show and dislike events, and serves eCPM and auction
 * results to bidding.
 */
package org.lorvaria.mediation.kwad.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import app.crawl.AdCrawler;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ordering.AuctionResultReceiver;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class KwadNativeExpressAd extends
        BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {

    /**
     * Log tag, decoded once when the class loads.
     */
    public static final String TAG = StringDecoder.decode("KR9VPkMqHVgxIwAeUCMIJBJJJwgSGXgx");
    public static final boolean DEBUG = false;

    public KwadStaticNativeExpressAd kwadStaticNativeAd;

    /**
     * Runs the base init, then the SDK initializer registered for this network; loadAd still calls
     * initialize before every load, so a load does not depend on this call having run.
     */
    @Override
    public void init(Context context) {
        super.init(context);
        SdkInitRegistry.get(KwadInitializer.class).init(context);
    }

    /**
     * Support is decided by whether a named SDK class can be loaded; any Throwable, whether a
     * missing class or a linkage error, makes the network unsupported.
     */
    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode("AgVUewYWC117HgUBFzQdCERyJiwFOX0e"));
        } catch (Throwable ignore) {
            return false;
        }
        return true;
    }

    /**
     * Loading waits for the SDK initializer's callback. On success a new loader is made for this
     * request, tagged with getSourceParseTag() for its failure messages. On failure the listener
     * gets an INIT_FAILED error through showIndicatorView, with no ad.
     */
    @Override
    public void loadAd(final Context context, NativeAdCompat nativeRequestParameter, final NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.get(KwadInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                new KwadNativeExpressAdLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag()).load();
            }

            @Override
            public void onFailure() {
                AdErrorCode errorCode = AdErrorCode.INIT_FAILED;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                customEventListener.showIndicatorView(error, null);
            }
        });
    }

    @Override
    public void destroy() {
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("Ch1XMA==");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("Ch0=");
    }

    /**
     * Wraps one loaded KsFeedAd for display, bidding and crawling; onDestroy clears mFeedAd and
     * mContext, after which onPrepare only notifies the show call.
     */
    public static class KwadStaticNativeExpressAd extends HulkNativeAdBase<KsFeedAd> {
        public KsFeedAd mFeedAd;
        public final KwadAdBidding bidding;
        public Context mContext;

        /**
         * Both this supplier and the bidding one read mFeedAd when invoked, not when created, so
         * the crawler and bidding see an absent value once onDestroy has run.
         */
        private Optional getCrawlerFeedAd() {
            return Optional.fromNullable(mFeedAd);
        }

        private Optional getBiddingFeedAd() {
            return Optional.fromNullable(mFeedAd);
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            return new AdvertiserCrawlers.KsFeedAdCrawler(() -> KwadStaticNativeExpressAd.this.getCrawlerFeedAd());
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        /**
         * 1000 * 60 * 30 = 1,800,000 milliseconds.
         */
        @Override
        public long getExpiredTime() {
            // 30 minutes
            return 1000 * 60 * 30;
        }

        @Override
        public void onDestroy() {
            mFeedAd = null;
            mContext = null;
        }

        @Override
        public void onPrepare(final NativeAdHolder This, @Nullable List<View> clickableViews) {
            // The show call is notified before any check, so it is reported even when the holder,
            // container, ad or feed view is missing and nothing gets attached.
            notifyCallShowAd();
            if (This != null && mFeedAd != null) {
                if (This.container == null) {
                    return;
                }
                final View view = mFeedAd.getFeedView(mContext);
                if (view == null) {
                    return;
                }
                // SDK events map onto base notifications: click to clicked, show to impressed,
                // dislike to dismissed; the download tip dialog events are ignored.
                mFeedAd.setAdInteractionListener(new KsFeedAd.AdInteractionListener() {
                    public void onAdClicked() {
                        notifyAdClicked();
                    }

                    public void onAdShow() {
                        notifyAdImpressed();
                    }

                    public void onDislikeClicked() {
                        notifyAdDismissed();
                    }

                    public void onDownloadTipsDialogShow() {
                    }

                    public void onDownloadTipsDialogDismiss() {
                    }
                });
                // Hide the container's own first child and drop a previously attached view
                if (This.container.getChildAt(0) != null) {
                    This.container.getChildAt(0).setVisibility(View.GONE);
                }
                if (This.container.getChildAt(1) != null) {
                    This.container.removeViewAt(1);
                }
                // The container must be visible for the feed view to show, while its own first
                // child stays hidden.
                if (This.container.getVisibility() != View.VISIBLE) {
                    This.container.setVisibility(View.VISIBLE);
                }
                // Any exception while moving the view, including a parent that is not a ViewGroup,
                // is caught here and no callback reports it.
                try {
                    // Detach the feed view from any former parent before centering it in the container
                    ViewGroup parent = (ViewGroup) view.getParent();
                    if (parent != null) {
                        parent.removeView(view);
                    }
                    This.container.removeView(view);
                    // -2 is wrap content for both width and height, so the feed view keeps its own
                    // size and is centered in the container.
                    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                    params.gravity = Gravity.CENTER;
                    (This.container).addView(view, params);
                } catch (Exception e) {
                }
            }
        }

        @Override
        public void showDislikeDialog() {
        }

        /**
         * Auction results go to the bidding helper together with this ad.
         */
        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            bidding.processBiddingResult(snapshot, this);
        }

        /**
         * The bidding helper is built before mFeedAd is assigned; its supplier reads the field
         * lazily, so it sees the ad once the constructor has finished.
         */
        public KwadStaticNativeExpressAd(Context context, HulkFeedLoader bindListener, @Nullable KsFeedAd feedAdData) {
            super(context, bindListener, feedAdData);
            this.bidding = KwadAdBidding.ofKsFeedAd(() -> this.getBiddingFeedAd());
            this.mFeedAd = feedAdData;
            this.mContext = context;
        }

        @Override
        public void setContentNative(@Nullable KsFeedAd kwadNativeAd) {
            // A null ad leaves the content unbound; a null category from the base parameters falls
            // back to AdCategory.DEFAULT.
            if (kwadNativeAd != null) {
                AdCategory category = this.mBaseAdParameter.category;
                AdCategory resolvedCategory = category == null ? AdCategory.DEFAULT : category;
                HulkNativeAdBase.Builder request = new HulkNativeAdBase.Builder(this, this.mBaseAdParameter);
                // The ad is bound as an express ad, not a banner, and only when an ad object is
                // given.
                request.banner(false);
                request.expressAd(true);
                request.adCategory(resolvedCategory);
                request.build();
            }
        }
    }

    /**
     * Turns one request into one loaded ad: onHulkAdLoad starts the SDK load, and onHulkAdSucceed
     * wraps a delivered KsFeedAd in the express ad class using the loader's context.
     */
    public static class KwadNativeExpressAdLoader extends HulkFeedLoader<KsFeedAd> {
        /**
         * Passed to PatternValidator.format with each SDK error and no-fill message; it may be
         * null.
         */
        @Nullable
        public final String sourceTypeTag;

        public KwadNativeExpressAdLoader(Context context,
                                  NativeAdCompat nativeRequestParameter,
                                  NativeAdPanelCallback loadListener, @Nullable String sourceTypeTag) {
            super(context, nativeRequestParameter, loadListener);
            this.sourceTypeTag = sourceTypeTag;
        }

        /**
         * The placement id must parse as a long: an empty id and one like "abc" both fail with
         * INVALID_PLACEMENT before the SDK is called, while "12345" becomes unit 12345.
         */
        private void loadNativeAd() {
            if (TextUtils.isEmpty(placementId)) {
                AdErrorCode errorCode = AdErrorCode.INVALID_PLACEMENT;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
                return;
            }
            long unitId;
            try {
                unitId = Long.parseLong(placementId);
            } catch (Exception e) {
                AdErrorCode errorCode = AdErrorCode.INVALID_PLACEMENT;
                AdError2 error = new AdError2(errorCode.code, errorCode.message);
                fail(error, error.code);
                return;
            }
            // Asks the SDK's config feed ad loader for exactly one ad for this unit.
            KsScene scene = new KsScene.Builder(unitId).adNum(1).build();
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsLoadManager.FeedAdListener() {
                @Override
                public void onError(int code, String msg) {
                    // Converts maps the SDK error code to a framework error; the detail message
                    // joins the raw code and message with decoded separators.
                    AdError2 ksError = Converts.convertErrorCode(code, msg);
                    fail(ksError, PatternValidator.format(sourceTypeTag,
                            StringDecoder.decode("SQ==") + code + StringDecoder.decode("TQ==") + msg + StringDecoder.decode("SA==")));
                }

                @Override
                public void onFeedAdLoad(@Nullable List<KsFeedAd> list) {
                    // A null or empty list is treated as no fill and reported with NO_AD in the
                    // same message format as SDK errors.
                    if (list == null || list.isEmpty()) {
                        AdErrorCode errorCode = AdErrorCode.NO_AD;
                        AdError2 nullAdData = new AdError2(errorCode.code, errorCode.message);
                        fail(nullAdData, PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("SQ==") + nullAdData.code + StringDecoder.decode("TQ==") + nullAdData.message + StringDecoder.decode("SA==")));
                        return;
                    }
                    // Only the first ad is used; its eCPM is stored on mLoadAdBase when that
                    // exists, before succeed passes the ad on.
                    if (mLoadAdBase != null) {
                        mLoadAdBase.ecpm = list.get(0).getECPM();
                    }
                    succeed(list.get(0));
                }
            });
        }

        @Override
        public void onHulkAdLoad() {
            loadNativeAd();
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.FEED;
        }

        @Override
        public HulkNativeAdBase<KsFeedAd> onHulkAdSucceed(KsFeedAd nativeAd) {
            return new KwadStaticNativeExpressAd(mContext, this, nativeAd);
        }
    }

}
