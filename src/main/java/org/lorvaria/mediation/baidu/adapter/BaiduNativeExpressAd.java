package org.lorvaria.mediation.baidu.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.baidu.mobads.sdk.api.AppActivity;
import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.FeedNativeView;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.baidu.AdvertiserCrawlers;
import org.lorvaria.mediation.baidu.BaiduInitializer;
import org.lorvaria.mediation.baidu.R;
import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import app.startup.AdNetworkInitializer;
import app.ordering.AuctionResultReceiver;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.core.util.AdError2;

import app.base.common.StringDecoder;
import app.startup.SdkInitRegistry;
import ads.format.AdCategory;
import ads.format.AdAction;
import ads.format.AdStatusType;
import app.crawl.AdCrawler;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.core.util.AdErrorCode;
import ads.core.util.ActivityHolder;
import app.graphics.bitmap.ScreenUtils;
import app.support.util.PatternValidator;

@SuppressLint("LongLogTag")
public class BaiduNativeExpressAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static class BaiduNativeExpressAdLoader extends HulkFeedLoader<NativeResponse>{

        @Nullable
        public final String sourceTypeTag;

        public BaiduNativeExpressAdLoader(Context context, NativeAdCompat hulkAdRequest,  NativeAdPanelCallback loadListener, @Nullable String sourceTag) {
            super(context, hulkAdRequest, loadListener);
            this.sourceTypeTag = sourceTag;
        }


        private void loadNativeAd() {
            if (TextUtils.isEmpty(placementId)) {
                AdError2 error = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error, error.code);
                return;
            }

            WeakReference<Activity> reference = ActivityHolder.getInstance().getActivity();
            if (reference == null || reference.get() == null) {
                AdError2 error = new AdError2(AdErrorCode.NO_ACTIVITY.code, AdErrorCode.NO_ACTIVITY.message);
                fail(error,error.code);
                return;
            }
            BaiduNativeManager.FeedAdListener listener = new BaiduNativeManager.FeedAdListener() {
                @Override
                public void onNativeLoad(List<NativeResponse> list) {
                    if (list != null && list.size() > 0) {
                        AdCategory adStyle;
                        if (list.get(0).getAdMaterialType().equals(NativeResponse.MaterialType.VIDEO.getValue())) {
                            adStyle = AdCategory.VIDEO;
                        } else {
                            adStyle = AdCategory.IMAGE;
                        }
                        if (null != mLoadAdBase){
                            mLoadAdBase.category = adStyle;
                        }

                        succeedList(list);
                    } else {
                        AdError2 error = new AdError2(AdErrorCode.NO_RESULT.code, AdErrorCode.NO_RESULT.message);
                        fail(error, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onNativeFail(int i, String s) {
                    AdError2 error;
                    switch (i) {
                        case 0:
                            error = new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message);
                            break;
                        case 1001:
                            error = new AdError2(AdErrorCode.NETWORK_ERROR.code, AdErrorCode.NETWORK_ERROR.message);
                            break;
                        case 1040001:
                            error = new AdError2(AdErrorCode.RATE_LIMITED.code, AdErrorCode.RATE_LIMITED.message);
                            break;
                        default:
                            error = new AdError2(AdErrorCode.NATIVE_ERROR.code, AdErrorCode.NATIVE_ERROR.message);
                    }
                    fail(error,PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                }

                @Override
                public void onNoAd(int code, String s) {
                    AdError2 error = new AdError2(AdErrorCode.NO_RESULT.code, AdErrorCode.NO_RESULT.message);
                    fail(error,PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + code+ StringDecoder.decode("") + s + StringDecoder.decode("")));
                }

                @Override
                public void onVideoDownloadSuccess() {
                }

                @Override
                public void onVideoDownloadFailed() {
                }

                @Override
                public void onLpClosed() {
                }

            };

            BaiduNativeManager baiduNativeManager = new BaiduNativeManager(mContext, placementId);
            RequestParameters requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(3)
                    .build();
            baiduNativeManager.loadFeedAd(requestParameters, listener);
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
            return AdStatusType.EXPRESS;
        }

        @Override
        public HulkNativeAdBase<NativeResponse> onHulkAdSucceed(NativeResponse response) {
            BaiduStaticNativeExpressAd ad = new BaiduStaticNativeExpressAd(mContext,this, response);
            ad.setAdAction(response.isNeedDownloadApp() ? AdAction.DOWNLOAD : AdAction.BROWSE);
            return ad;
        }

    }

    public static class BaiduStaticNativeExpressAd extends HulkNativeAdBase<NativeResponse>{
        public Context mContext;


        public BaiduStaticNativeExpressAd( Context context,HulkFeedLoader loader, @Nullable NativeResponse response) {
            super(context,loader, response);
            mNativeResponse = response;
            mContext = context;

        }

        private Optional getOptionalNativeResponse() {
            return Optional.fromNullable(mNativeResponse);
        }

        private Optional getBiddingOptionalResponse() {
            return Optional.fromNullable(mNativeResponse);
        }

        @NonNull
        @Override
        public AdCrawler<?> getAdvertiserCrawler() {
            return new AdvertiserCrawlers.NativeResponseCrawler(this::getOptionalNativeResponse);
        }

        public NativeResponse mNativeResponse;


        @Override
        public void setContentNative(@Nullable NativeResponse response) {
            if (null != response){
                AdCategory adCategory = mBaseAdParameter.category != null ? mBaseAdParameter.category : AdCategory.IMAGE;
                HulkNativeAdBase.Builder builder = new HulkNativeAdBase.Builder(this,mBaseAdParameter);
                builder.banner(false);
                builder.expressAd(true);
                builder.adCategory(adCategory);
                builder.callToAction(StringDecoder.decode(response.isNeedDownloadApp() ? "" : ""));

                builder.iconImageUrl(response.getIconUrl());
                builder.mainImageUrl(response.getImageUrl());
                builder.title(response.getTitle());
                builder.text(response.getDesc());
                builder.build();
            }
        }


        @Override
        public long getExpiredTime() {
            return 30 * 60 * 1000;
        }

        @Override
        public void onPrepare(final NativeAdHolder nativeStaticViewHolder, @Nullable final List<View> list) {
            notifyCallShowAd();
            if (nativeStaticViewHolder == null || mNativeResponse == null) {
                return;
            }
            if (nativeStaticViewHolder.container == null) {
                return;
            }


            AppActivity.canLpShowWhenLocked(nativeStaticViewHolder.clickEnabled);
            final FeedNativeView feedNativeView = new FeedNativeView(mContext);
            if (feedNativeView.getParent() != null){
                ViewGroup parent = (ViewGroup) feedNativeView.getParent();
                parent.removeView(feedNativeView);
            }
            feedNativeView.setAdData((XAdNativeResponse) mNativeResponse);
            if (nativeStaticViewHolder.container.getChildAt(0) != null) {
                nativeStaticViewHolder.container.getChildAt(0).setVisibility(View.GONE);
            }
            while (nativeStaticViewHolder.container.getChildAt(1) != null) {
                nativeStaticViewHolder.container.removeViewAt(1);
            }

            if (nativeStaticViewHolder.container.getVisibility() != View.VISIBLE){
                nativeStaticViewHolder.container.setVisibility(View.VISIBLE);
            }
            try {
                nativeStaticViewHolder.container.removeView(feedNativeView);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER;
                nativeStaticViewHolder.container.addView(feedNativeView, layoutParams);

                ImageView closeIcon = null;


                // Close button in the top-right corner that hides the ad container
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ScreenUtils.dp2px(mContext,20.0F),
                        ScreenUtils.dp2px(mContext,20.0F));
                params.gravity = Gravity.RIGHT;
                closeIcon = new ImageView(mContext);
                closeIcon.setLayoutParams(params);
                closeIcon.setScaleType(ImageView.ScaleType.FIT_CENTER);
                closeIcon.setImageDrawable(mContext.getResources().getDrawable(R.drawable.hulk_ad_express_close));
                closeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        nativeStaticViewHolder.container.setVisibility(View.GONE);

                        try {

                            if (nativeStaticViewHolder.container.getChildAt(1) != null) {
                                nativeStaticViewHolder.container.removeViewAt(1);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        notifyAdDismissed();
                    }
                });


                nativeStaticViewHolder.container.addView(closeIcon);
            }catch (Exception e){

            }


            ArrayList<View> clickViews = new ArrayList<>();
            clickViews.add(nativeStaticViewHolder.container);
            mNativeResponse.registerViewForInteraction(nativeStaticViewHolder.container, clickViews, new ArrayList<View>(), new NativeResponse.AdInteractionListener() {

                @Override
                public void onAdUnionClick() {
                }

                @Override
                public void onAdClick() {// 点击回调，可在此上报点击数据
                    notifyAdClicked();
                }

                @Override
                public void onADExposed() {// 广告曝光回调，可在此上报曝光数据
                    notifyAdImpressed();
                }

                @Override
                public void onADStatusChanged() { // 应用下载进度发生变化回调

                }

                @Override
                public void onADExposureFailed(int reason) {
                    notifyAdImpressed(reason,StringDecoder.decode(""));
                }
            });
        }

        @Override
        public void showDislikeDialog() {

        }
        @Override
        public boolean isBiddingSupported() {
            return true;
        }

        public final BaiduAdBidding bidding = BaiduAdBidding.ofNativeResponse(this::getBiddingOptionalResponse);

        @Override
        public void onDestroy() {
            mNativeResponse = null;
            mContext = null;
        }


        @NonNull
        @Override
        public Optional<Integer> getBiddingECPM() {
            return bidding.eCPM();
        }

        @Override public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {
            bidding.processBiddingResult(snapshot,this); }
    }

    @Override
    public void init(Context context) {
       super.init(context);
       SdkInitRegistry.get(BaiduInitializer.class).init(context);
    }


    public static final String TAG = StringDecoder.decode("");

    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode(""));
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public void loadAd(final Context context, NativeAdCompat nativeRequestParameter, final NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.get(BaiduInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                new BaiduNativeExpressAdLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag()).load();
            }

            @Override
            public void onFailure() {
                AdError2 errorCode = new AdError2(AdErrorCode.INIT_FAILED.code, AdErrorCode.INIT_FAILED.message);
                customEventListener.showIndicatorView(errorCode, null);
            }
        });
    }


    @Override
    public void destroy() {
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }
}
