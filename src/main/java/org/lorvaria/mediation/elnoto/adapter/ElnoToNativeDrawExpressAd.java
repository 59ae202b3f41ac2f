package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawExpressAdListener;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.brilaria.mediation.elnoto.R;

import app.device.CoreSdk;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.camera.util.DisplayUtils;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.config2.MediationSwitchPrefs;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.analytics.params.AdEventParams;
import app.support.util.PatternValidator;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToNativeDrawExpressAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static final String TAG = StringDecoder.decode("");
    public static boolean debug;

    public static boolean isDebug(){
        return debug;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if(debug){
            Log.d(TAG,StringDecoder.decode(""));
        }
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        if(debug){
            Log.d(TAG,StringDecoder.decode(""));
        }
        try {
            Class<?> aClass = Class.forName(StringDecoder.decode(""));
            if(debug){
                Log.d(TAG,StringDecoder.decode("")+ aClass);
            }
            return true;
        } catch (Throwable e) {
            if(debug){
                Log.e(TAG,StringDecoder.decode(""),e);
            }
        }
        return false;
    }

    @Override
    public void loadAd(Context context, NativeAdCompat adCompat, NativeAdPanelCallback binder) {
        DrawExpressAdLoader loader = new DrawExpressAdLoader(context,adCompat,binder,getSourceParseTag());
        loader.load();
    }

    @Override
    public String getSourceParseTag() {
        if(debug){
            Log.d(TAG,StringDecoder.decode(""));
        }
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        if(debug){
            Log.d(TAG,StringDecoder.decode(""));
        }
        return StringDecoder.decode("");
    }

    @Override
    public void destroy() {

    }

    public static class DrawExpressAdLoader extends HulkFeedLoader<GMDrawAd> {

        @Nullable
        public final String ritId;

        public DrawExpressAdLoader(Context context, NativeAdCompat hulkAdRequest, NativeAdPanelCallback hulkLoadAd, @Nullable String ritId) {
            super(context, hulkAdRequest, hulkLoadAd);

            this.ritId = ritId;
        }

        @Override
        public void onHulkAdLoad() {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                } else {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }
                AdError2 adError = new AdError2(AdErrorCode.ERROR_SDK_SWITCH_STATUS.code, AdErrorCode.ERROR_SDK_SWITCH_STATUS.message);
                fail(adError, adError.code);
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                AdError2 adError = new AdError2(AdErrorCode.ERROR_PARAMETERS_EMPTY_PLACEMENT_ID.code, AdErrorCode.ERROR_PARAMETERS_EMPTY_PLACEMENT_ID.message);
                fail(adError, adError.code);
                return;
            }
            loadDrawAd(placementId);
        }

        @Override
        public void onHulkAdDestroy() {
        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        @Override
        public HulkNativeAdBase<GMDrawAd> onHulkAdSucceed(GMDrawAd from) {
            return new NativeDrawAdWrapper(mContext, this, from);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.DRAW_EXPRESS;
        }

        public final void loadDrawAd(String placementId) {
            WeakReference<Activity> weakReference = ActivityHolder.getInstance().getActivity();
            if (weakReference == null || weakReference.get() == null) {
                AdError2 adError = new AdError2(AdErrorCode.ERROR_PARAMETER_CONTEXT.code, AdErrorCode.ERROR_PARAMETER_CONTEXT.message);
                fail(adError, adError.code);
                return;
            }

            final GMUnifiedDrawAd unifiedAd = new GMUnifiedDrawAd(weakReference.get(), placementId);
            GMAdSlotDraw adSlot = new GMAdSlotDraw.Builder()
                    .setImageAdSize(600, 600)
                    .setAdCount(1)
                    .setBidNotify(true)
                    .build();
            unifiedAd.loadAd(adSlot, new GMDrawAdLoadCallback() {
                @Override
                public void onAdLoadSuccess(List<GMDrawAd> ads) {
                    if(isDebug()) {
                        List<GMAdEcpmInfo> datas = unifiedAd.getMultiBiddingEcpm();

                        if (datas != null) {
                            for (GMAdEcpmInfo item : datas) {
                                Log.e(TAG, StringDecoder.decode("") + item.getAdNetworkPlatformId() + StringDecoder.decode("") + item.getAdNetworkRitId() + StringDecoder.decode("") + item.getReqBiddingType() +
                                        StringDecoder.decode("") + item.getPreEcpm() + StringDecoder.decode("") + item.getLevelTag() + StringDecoder.decode("") + item.getErrorMsg() + StringDecoder.decode("") + item.getRequestId() + StringDecoder.decode("") +
                                        item.getAdNetworkPlatformName() + StringDecoder.decode("") + item.getCustomAdNetworkPlatformName());
                            }
                        }
                        Log.d(TAG, StringDecoder.decode("")+unifiedAd.getAdLoadInfoList().toString());
                        if (ads == null || ads.isEmpty()) {
                            Log.e(TAG, StringDecoder.decode(""));
                        } else {
                            for (GMDrawAd item : ads) {
                                if(item.getShowEcpm() == null) {
                                    continue;
                                }
                                Log.e(TAG, "   ");
                            }
                        }
                    }
                    if(ads!=null&&ads.size()>0){
                        // image mode 5 marks a video ad
                        AdCategory category = ads.get(0).getAdImageMode() == 5
                                ? AdCategory.VIDEO : AdCategory.DEFAULT;
                        if (null != mLoadAdBase) {
                            mLoadAdBase.category = category;
                            GMAdEcpmInfo ecpmInfo = ads.get(0).getShowEcpm();
                            if (ecpmInfo != null) {
                                mLoadAdBase.ecpm = (int) Double.parseDouble(ecpmInfo.getPreEcpm());
                            }

                        }
                        String cacheKey = AdSdkInitializer.getRitId(ads.get(0)).orNull();
                        if (BlockedAdSourceChecker.getInstance().isBlocked(cacheKey) || MediationSwitchPrefs.getConfig(CoreSdk.getContext()).isSuppressed(cacheKey, StringDecoder.decode(""))
                        ) {
                            AdError2 error = new AdError2(AdErrorCode.ERROR_STRATEGY_FILTERED.code, AdErrorCode.ERROR_STRATEGY_FILTERED.message);
                            fail(error, PatternValidator.format(ritId, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                        } else {
                            succeedList(ads);
                        }
                    }else{
                        AdError2 error = new AdError2(AdErrorCode.ERROR_SDK_RETURN_EMPTY.code, AdErrorCode.ERROR_SDK_RETURN_EMPTY.message);
                        fail(error, PatternValidator.format(ritId, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onAdLoadFail(AdError error) {
                    if(isDebug() && error != null) {
                        Log.e(TAG, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message);

                        if (unifiedAd != null) {
                            Log.d(TAG, StringDecoder.decode("")+unifiedAd.getAdLoadInfoList().toString());
                        }
                    }
                    if(error==null){
                        AdError2 adErrorNew= new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message);

                        fail(adErrorNew,"");
                    }else {
                        AdError2 adErrorNew = new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message, StringDecoder.decode("")+ error.code, error.message);
                        fail(adErrorNew, PatternValidator.format(ritId, StringDecoder.decode("")+ error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                    }
                }
            });
        }
    }

    public static class NativeDrawAdWrapper extends HulkNativeAdBase<GMDrawAd> implements EcpmSource {
        public GMDrawAd drawAd;
        public Context context;

        public NativeDrawAdWrapper(Context context, HulkFeedLoader helper, @Nullable GMDrawAd gmDrawAd) {
            super(context, helper, gmDrawAd);
            this.drawAd = gmDrawAd;
            this.context = context;
        }
        @Override
        public void setContentNative(@Nullable GMDrawAd gmDrawAd) {
            if (gmDrawAd != null) {
                AdCategory category = mBaseAdParameter.category;
                if (category == null) {
                    category = AdCategory.DEFAULT;
                }
                HulkNativeAdBase.Builder builder = new Builder(this, mBaseAdParameter);
                builder.banner(false);
                builder.expressAd(true);
                builder.adCategory(category);
                builder.callToAction(gmDrawAd.getInteractionType() == 4
                        ? StringDecoder.decode("") : StringDecoder.decode(""));
                builder.iconImageUrl(gmDrawAd.getIconUrl());
                builder.mainImageUrl(gmDrawAd.getImageUrl());
                builder.title(gmDrawAd.getTitle());
                builder.text(gmDrawAd.getDescription());
                builder.build();
            }
        }
        @Override
        public void onPrepare(NativeAdHolder holder, @Nullable List<View> clickViewList) {
            if(isDebug()) {
                Log.d(TAG, StringDecoder.decode("") + Thread.currentThread().getName());
            }
            notifyCallShowAd();
            if (drawAd == null){
                return;
            }
            if (!drawAd.isReady()){
                if(isDebug()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdEventParams event = new AdEventParams();
                event.setEvent(StringDecoder.decode(""));
                event.setCategory(StringDecoder.decode(""));
                event.setAdPositionId(mBaseAdParameter.positionId);
                event.setText1(mBaseAdParameter.adType);
                event.setDetail(StringDecoder.decode(""));
                event.build().report();
                return;
            }
            if (holder == null || holder.container == null){
                return;
            }
            holder.container.removeAllViews();
            if (holder.container.getVisibility() != View.VISIBLE){
                holder.container.setVisibility(View.VISIBLE);
            }
            //监听广告dislike回调
            if (drawAd.hasDislike()) {
                WeakReference<Activity> activity = ActivityHolder.getInstance().getActivity();
                if (activity != null && activity.get() != null) {
                    drawAd.setDislikeCallback(activity.get(), new GMDislikeCallback() {
                        @Override
                        public void onShow() {}

                        @Override
                        public void onSelected(int position, String value) {
                            if(isDebug()) {
                                Log.d(TAG, StringDecoder.decode("") + value);
                            }
                            dislikeSelected(position, value);
                        }

                        @Override
                        public void onCancel() {
                            if(isDebug()) {
                                Log.d(TAG, StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onRefuse() {}
                    });
                }
            }
            //监听广告的生命周期
            drawAd.setDrawAdListener(new GMDrawExpressAdListener() {
                @Override
                public void onAdShow() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    EcpmReporter.reportEcpm(mBaseAdParameter, NativeDrawAdWrapper.this);
                    notifyAdImpressed();
                }

                @Override
                public void onAdClick() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    notifyAdClicked();
                }

                @Override
                public void onRenderSuccess(float width, float height) {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    try {
                        // native容器
                        View nativeView = LayoutInflater.from(context).inflate(R.layout.listitem_ad_native_express, holder.container, false);
                        holder.container.addView(nativeView);

                        ViewGroup expressAdContainer = nativeView.findViewById(R.id.iv_listitem_express);
                        if (expressAdContainer != null) {
                            View expressView = drawAd.getExpressView();
                            int imageWidth;
                            // (-1, -2) from the SDK means match parent, otherwise three quarters of the screen width
                            if (width == -1 && height == -2) {
                                imageWidth = FrameLayout.LayoutParams.MATCH_PARENT;
                            } else {
                                imageWidth = DisplayUtils.getScreenWidth(context) * 3 / 4;
                            }

                            if (expressView != null) {
                                if (expressView.getParent() instanceof ViewGroup) ((ViewGroup) expressView.getParent()).removeView(expressView);
                                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageWidth, FrameLayout.LayoutParams.WRAP_CONTENT);
                                layoutParams.gravity = Gravity.CENTER;
                                expressAdContainer.removeAllViews();
                                expressAdContainer.addView(expressView, layoutParams);
                            }
                        }
                    } catch (Exception e) {
                        if (isDebug()) {
                            Log.d(TAG, StringDecoder.decode("") + e.toString());
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onRenderFail(View view, String message, int code) {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode("") + code + StringDecoder.decode("") + message);
                    }
                    notifyAdImpressed(code, StringDecoder.decode(""));
                }
            });
            //监听视频的状态回调
            drawAd.setVideoListener(new GMVideoListener() {
                @Override
                public void onVideoStart() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onVideoPause() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onVideoResume() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onVideoCompleted() {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onVideoError(AdError error) {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onProgressUpdate(long current, long duration) {
                    if(isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }

                }
            });
            drawAd.render();
        }
        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }
        @Override
        public long getExpiredTime() {
            return 1800000L;
        }
        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }
        @Override
        public void showDislikeDialog() {

        }
        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (drawAd != null){
                return drawAd.getShowEcpm();
            }
            return null;
        }
        @Override
        public String getPlacementId() {
            if (drawAd != null){
                GMAdEcpmInfo gmAdEcpmInfo = drawAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode("")+gmAdEcpmInfo.getAdNetworkRitId());
                    }
                    return gmAdEcpmInfo.getAdNetworkRitId();
                }
            }
            return null;
        }
        @Override
        public void onDestroy() {
            if(isDebug()) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            if (drawAd != null) {
                drawAd.destroy();
                drawAd = null;
            }
            this.context = null;
        }
    }
}
