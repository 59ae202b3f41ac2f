package org.lorvaria.mediation.baidu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.baidu.AdvertiserCrawlers;
import org.lorvaria.mediation.baidu.BaiduInitializer;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.analytics.params.AdEventParams;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import app.crawl.AdCrawler;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.camera.util.ScreenUtils;
import app.ordering.AuctionResultReceiver;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class BaiduNativeExpressNewAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {

    public static final String TAG = StringDecoder.decode("");

    @Override
    public void loadAd(final Context context, NativeAdCompat nativeRequestParameter, final NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.getInitializer(BaiduInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
               new BaiduNativeExpressNewAdLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag()).load();
            }

            @Override
            public void onFailure() {
                AdErrorCode errorCode = AdErrorCode.INIT_FAILED;
                AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                customEventListener.showIndicatorView(adError2, null);
            }
        });
    }

    @Override
    public void init(Context context) {
        super.init(context);
        SdkInitRegistry.getInitializer(BaiduInitializer.class)
                .init(context);
    }

    @Override
    public boolean isSupport() {
        boolean isSupport = false;
        try {
            Class.forName(StringDecoder.decode(""));
            isSupport = true;
        } catch (Throwable e) {
            isSupport = false;
        }
        return isSupport;
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void destroy() {

    }



    public static class BaiduNativeExpressNewAdLoader extends HulkFeedLoader<ExpressResponse> {

        @Nullable
        public final String sourceTypeTag;

        public BaiduNativeExpressNewAdLoader(Context context, NativeAdCompat mBaseAdParameter, NativeAdPanelCallback mBaseAdAssemble, @Nullable String sourceTypeTag) {
            super(context, mBaseAdParameter, mBaseAdAssemble);
            this.sourceTypeTag = sourceTypeTag;
        }

        private void loadNativeAd() {
            if (TextUtils.isEmpty(placementId)) {
                AdErrorCode errorCode = AdErrorCode.PLACEMENT_EMPTY;
                AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                fail(adError2, adError2.code);
                return;
            }

            WeakReference<Activity> mActivityRef = ActivityHolder.getInstance().getActivity();
            if (mActivityRef == null || mActivityRef.get() == null) {
                AdErrorCode errorCode = AdErrorCode.NO_ACTIVITY;
                AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                fail(adError2, adError2.code);
                return;
            }

            BaiduNativeManager.ExpressAdListener listener = new BaiduNativeManager.ExpressAdListener() {

                @Override
                public void onNoAd(int i, String s) {
                    AdErrorCode errorCode = AdErrorCode.NO_FILL;
                    AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                    fail(adError2, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + i + StringDecoder.decode("") + s + StringDecoder.decode("")));
                }

                @Override
                public void onNativeFail(int i, String s) {
                    AdErrorCode errorCode;
                    switch (i) {
                        case 1040001:
                            errorCode = AdErrorCode.REQUEST_LIMITED;
                            break;
                        case 1001:
                            errorCode = AdErrorCode.PARAM_ERROR;
                            break;
                        case 0:
                            errorCode = AdErrorCode.LOAD_FAILED;
                            break;
                        default:
                            errorCode = AdErrorCode.OTHER_ERROR;
                            break;
                    }
                    AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                    fail(adError2, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError2.code + StringDecoder.decode("") + adError2.message + StringDecoder.decode("")));
                }

                @Override
                public void onNativeLoad(List<ExpressResponse> list) {
                    if (list != null && list.size() > 0) {
                        succeedList(list);
                    } else {
                        AdErrorCode errorCode = AdErrorCode.NO_FILL;
                        AdError2 adError2 = new AdError2(errorCode.code, errorCode.message);
                        fail(adError2, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError2.code + StringDecoder.decode("") + adError2.message + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onLpClosed() {

                }

                @Override
                public void onVideoDownloadFailed() {

                }

                @Override
                public void onVideoDownloadSuccess() {

                }
            };

            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(mContext, placementId);
            RequestParameters requestParameters = new RequestParameters.Builder().downloadAppConfirmPolicy(3).build();
            baiduNativeManager.loadExpressAd(requestParameters, listener);
        }


        @Override
        public void onHulkAdLoad() {
            loadNativeAd();
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.EXPRESS;
        }

        @Override
        public HulkNativeAdBase<ExpressResponse> onHulkAdSucceed(ExpressResponse ad) {
            return new BaiduStaticNativeExpressNewAd(mContext, this, ad);
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }
    }


    public static class BaiduStaticNativeExpressNewAd extends HulkNativeAdBase<ExpressResponse> {

        public Context mContext;
        public ExpressResponse mNativeResponse;
        public final BaiduAdBidding bidding;
        public final int VERTICAL_VIDEO_STYLE = 41;

        public BaiduStaticNativeExpressNewAd(Context mContext, HulkFeedLoader adapter, @Nullable ExpressResponse mNativeResponse) {
            super(mContext, adapter, mNativeResponse);
            bidding = BaiduAdBidding.ofExpressResponse(() -> biddingResponse());
            this.mNativeResponse = mNativeResponse;
            this.mContext = mContext;
        }

        private Optional crawlerResponse() {
            return Optional.fromNullable(mNativeResponse);
        }

        private Optional biddingResponse() {
            return Optional.fromNullable(mNativeResponse);
        }


        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            return new AdvertiserCrawlers.NativeExpressResponseCrawler(() -> crawlerResponse());
        }

        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        @Override
        public void setContentNative(@Nullable ExpressResponse ad) {
            if (ad != null) {
                AdCategory adCategory = mBaseAdParameter.category == null ? AdCategory.DEFAULT : mBaseAdParameter.category;
                HulkNativeAdBase.Builder nativeReqCompatFetcher = new HulkNativeAdBase.Builder(this, mBaseAdParameter);
                nativeReqCompatFetcher.banner(false);
                nativeReqCompatFetcher.expressAd(true);
                nativeReqCompatFetcher.adCategory(adCategory);
                nativeReqCompatFetcher.build();
            }
        }

        @Override
        public void showDislikeDialog() {

        }

        @Override
        public long getExpiredTime() {
            return 1800000L;
        }

        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override
        public void onReceive(@NonNull AuctionResultReceiver.Snapshot data) {
            bidding.processBiddingResult(data, this);
        }

        @Override
        public void onPrepare(NativeAdHolder nativeStaticViewHolder, @Nullable List<View> list) {
            notifyCallShowAd();
            if (mNativeResponse == null) {
                return;
            }

            if (nativeStaticViewHolder != null && nativeStaticViewHolder.container != null) {
                nativeStaticViewHolder.container.removeAllViews();
                if (nativeStaticViewHolder.container.getVisibility() != View.VISIBLE) {
                    nativeStaticViewHolder.container.setVisibility(View.VISIBLE);
                }
                mNativeResponse.setInteractionListener(new ExpressResponse.ExpressInteractionListener() {
                    @Override
                    public void onAdClick() {
                        notifyAdClicked();

                    }

                    @Override
                    public void onAdUnionClick() {

                    }

                    @Override
                    public void onAdExposed() {
                        notifyAdImpressed();
                    }

                    @Override
                    public void onAdRenderSuccess(View view, float width, float height) {
                        String sizeSpec = StringDecoder.decode("") + width + StringDecoder.decode("") + height;
                        Log.i(TAG, sizeSpec);
                        ViewGroup.LayoutParams layoutParams;
                        if (mNativeResponse.getStyleType() == VERTICAL_VIDEO_STYLE) {
                            layoutParams = new ViewGroup.LayoutParams(ScreenUtils.getScreenWidth(nativeStaticViewHolder.container.getContext()) * 3 / 4,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        } else {
                            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.WRAP_CONTENT);
                        }

                        WeakReference<Activity> mActivityRef = ActivityHolder.getInstance().getActivity();
                        if (mActivityRef == null || mActivityRef.get() == null) {
                            AdEventParams eventBuilder = new AdEventParams();
                            eventBuilder.setText1(StringDecoder.decode(""));
                            eventBuilder.setText2(StringDecoder.decode(""));
                            eventBuilder.setText3(StringDecoder.decode(""));
                            eventBuilder.setText5(mBaseAdParameter.placementId);
                            eventBuilder.setText6(mBaseAdParameter.sourceTag);
                            eventBuilder.toReportable().report();
                        } else {
                            mNativeResponse.bindInteractionActivity(mActivityRef.get());
                        }
                        nativeStaticViewHolder.container.addView(view, layoutParams);
                    }


                    @Override
                    public void onAdRenderFail(View view, String reason, int code) {
                        notifyAdImpressed(code, StringDecoder.decode("") + reason);

                    }
                });
                mNativeResponse.setAdPrivacyListener(new ExpressResponse.ExpressAdDownloadWindowListener() {
                    @Override
                    public void adDownloadWindowShow() {

                    }

                    @Override
                    public void adDownloadWindowClose() {

                    }

                    @Override
                    public void onADPermissionShow() {

                    }

                    @Override
                    public void onADPermissionClose() {

                    }

                    @Override
                    public void onADPrivacyClick() {

                    }
                });
                mNativeResponse.setAdDislikeListener(new ExpressResponse.ExpressDislikeListener() {
                    @Override
                    public void onDislikeWindowShow() {

                    }

                    @Override
                    public void onDislikeItemClick(String s) {

                    }

                    @Override
                    public void onDislikeWindowClose() {

                    }
                });

                mNativeResponse.render();
            }
        }

        @Override
        public void onDestroy() {
            mNativeResponse = null;
            mContext = null;
        }
    }
}
