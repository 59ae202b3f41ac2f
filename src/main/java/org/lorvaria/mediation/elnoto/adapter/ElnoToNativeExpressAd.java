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
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotBaiduOption;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.brilaria.mediation.elnoto.R;

import app.analytics.params.AdEventParams;
import ads.config2.MediationSwitchPrefs;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.camera.util.DisplayUtils;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import app.support.util.PatternValidator;
import app.device.CoreSdk;
import app.base.common.StringDecoder;

/**
 * Native Express Ad Loader Implementation for ElnoTo
 */
@SuppressLint("LongLogTag")
public class ElnoToNativeExpressAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static final String TAG = StringDecoder.decode("");
    public static boolean debugEnabled = false;

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * get AdSource ExtrasKey
     */
    @Override
    public String getSourceParseTag() {
        if (debugEnabled) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        return StringDecoder.decode("");
    }

    /**
     * get ad platform
     */
    @Override
    public String getSourceTag() {
        if (debugEnabled) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        return StringDecoder.decode("");
    }

    @Override
    public void init(Context context) {

        super.init(context);
        if (debugEnabled) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        if (debugEnabled) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        try {
            Class<?> aClass = Class.forName(StringDecoder.decode(""));
            if (debugEnabled) {
                Log.d(TAG, StringDecoder.decode("") + aClass);
            }
            return true;
        } catch (Throwable e) {
            if (debugEnabled) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return false;
    }

    @Override
    public void loadAd(Context context, NativeAdCompat loadAdBase, NativeAdPanelCallback loadAdBinder) {
        new ExpressAdLoader(context, loadAdBase, loadAdBinder, getSourceParseTag()).load();
    }

    @Override
    public void destroy() {

    }

    public static class ExpressNativeAd extends HulkNativeAdBase<GMNativeAd> implements EcpmSource {

        public GMNativeAd mNativeAd;
        public Context mContext;

        public ExpressNativeAd(Context context, HulkFeedLoader<GMNativeAd> loader, @Nullable GMNativeAd metaObject) {
            super(context, loader, metaObject);
            mNativeAd = metaObject;
            mContext = context;
        }


        @Override
        public void setContentNative(@Nullable GMNativeAd metaObject) {
            if (metaObject == null) {
                return;
            }
            AdCategory category = this.mBaseAdParameter.category != null
                    ? this.mBaseAdParameter.category
                    : AdCategory.SINGLE;

            Builder builder = new Builder(this, this.mBaseAdParameter);
            builder.asNative(false);
            builder.expressAd(true);
            builder.adCategory(category);
            builder.callToAction(StringDecoder.decode(metaObject.getInteractionType() == 4 ? "" : ""));
            builder.iconImageUrl(metaObject.getIconUrl());
            builder.mainImageUrl(metaObject.getImageUrl());
            builder.title(metaObject.getTitle());
            builder.text(metaObject.getDescription());
            builder.build();
        }

        @Override
        public void onPrepare(NativeAdHolder holder, @Nullable List<View> clickViews) {
            if (isDebugEnabled()) {
                Log.d(TAG, StringDecoder.decode("") + Thread.currentThread().getName());
            }
            notifyCallShowAd();
            if (mNativeAd == null) {
                return;
            }
            if (!mNativeAd.isReady()) {
                if (isDebugEnabled()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdEventParams eb = new AdEventParams();
                eb.setCategory(StringDecoder.decode(""));
                eb.setAction(StringDecoder.decode(""));
                eb.setAdPositionId(mBaseAdParameter.positionId);
                eb.setText1(mBaseAdParameter.requestId);
                eb.setDetail(StringDecoder.decode(""));
                eb.build().report();
                return;
            }

            if (holder != null
                    && holder.container != null) {
                // 如果存在上一个View
                if (holder.container.getChildAt(0) != null) {
                    holder.container.getChildAt(0).setVisibility(View.GONE);
                }
                if (holder.container.getChildAt(1) != null) {
                    holder.container.removeViewAt(1);
                }
                if (holder.container.getVisibility() != View.VISIBLE) {
                    holder.container.setVisibility(View.VISIBLE);
                }
                // dislike
                if (mNativeAd.hasDislike()) {
                    WeakReference<Activity> weakReference = ActivityHolder.getInstance().getActivity();
                    if (weakReference != null && weakReference.get() != null) {
                        mNativeAd.setDislikeCallback(weakReference.get(), new GMDislikeCallback() {
                            @Override
                            public void onShow() {

                            }

                            @Override
                            public void onSelected(int position, String value) {
                                if (isDebugEnabled()) {
                                    String log = StringDecoder.decode("") + value;
                                    Log.d(TAG, log);
                                }
                                dislikeSelected(position, value);
                            }

                            @Override
                            public void onCancel() {
                                if (isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onRefuse() {

                            }
                        });
                    }
                }

                // set native ad listener
                mNativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
                    @Override
                    public void onAdShow() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        EcpmReporter.reportEcpm(mBaseAdParameter, ExpressNativeAd.this);
                        notifyAdImpressed();
                    }

                    @Override
                    public void onAdClick() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        notifyAdClicked();
                    }

                    @Override
                    public void onRenderSuccess(float left, float top) {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        try {
                            LayoutInflater inflater = LayoutInflater.from(mContext);
                            View root = inflater.inflate(R.layout.listitem_ad_native_express, holder.container, false);

                            holder.container.removeAllViews();
                            holder.container.addView(root);

                            ViewGroup expressContainer = root.findViewById(R.id.iv_listitem_express);
                            if (expressContainer != null) {
                                View expressView = mNativeAd.getExpressView();
                                if (expressView != null) {
                                    int width;
                                    if (left == -1 && top == -2) {
                                        width = ViewGroup.LayoutParams.MATCH_PARENT;
                                    } else {
                                        // 计算view 的宽度
                                        width = DisplayUtils.getScreenWidth(mContext) * 3 / 4;
                                    }

                                    // 移除父
                                    if (expressView.getParent() instanceof ViewGroup) ((ViewGroup) expressView.getParent()).removeView(expressView);
                                    FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    adParams.gravity = Gravity.CENTER;
                                    expressContainer.removeAllViews();
                                    expressContainer.addView(expressView, adParams);
                                }
                            }
                        } catch (Exception e) {
                            if (isDebugEnabled()) {
                                String log = StringDecoder.decode("") + e.toString();
                                Log.d(TAG, log);
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        if (isDebugEnabled()) {
                            String log = StringDecoder.decode("") + code + StringDecoder.decode("") + msg;
                            Log.d(TAG, log);
                        }
                        notifyAdImpressed(code, StringDecoder.decode(""));
                    }
                });
                mNativeAd.setVideoListener(new GMVideoListener() {
                    @Override
                    public void onVideoStart() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoPause() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }


                    @Override
                    public void onVideoResume() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onVideoCompleted() {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }

                    @Override
                    public void onProgressUpdate(long current, long duration) {
                        if (isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                    }
                });
                mNativeAd.render();
            }
        }

        @Override
        public void onDestroy() {
            if (isDebugEnabled()) {
                Log.d(TAG, StringDecoder.decode(""));
            }
            if (mNativeAd != null) {
                mNativeAd.destroy();
                mNativeAd = null;
            }
            mContext = null;
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public void showDislikeDialog() {

        }

        @Override
        public String getPlacementId() {
            if (mNativeAd != null) {
                GMAdEcpmInfo showEcpm = mNativeAd.getShowEcpm();
                if (showEcpm != null) {
                    if (isDebugEnabled()) {
                        String log = StringDecoder.decode("") + showEcpm.getAdNetworkRitId();
                        Log.d(TAG, log);
                    }
                    return showEcpm.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public long getExpiredTime() {
            return 1800000;
        }

        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (mNativeAd != null) {
                return mNativeAd.getShowEcpm();
            }
            return null;
        }
    }

    public static class ExpressAdLoader extends HulkFeedLoader<GMNativeAd> {

        @Nullable
        public final String sourceParseTag;
        public GMUnifiedNativeAd mTTAdNative;

        public ExpressAdLoader(Context context, NativeAdCompat loadAdBase, NativeAdPanelCallback loadAdBinder, @Nullable String sourceParseTag) {
            super(context, loadAdBase, loadAdBinder);
            this.sourceParseTag = sourceParseTag;
        }

        @Override
        public void onHulkAdLoad() {

            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                } else if (isDebugEnabled()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdError2 error2 = new AdError2(AdErrorCode.CONFIG_NOT_LOADED.code, AdErrorCode.CONFIG_NOT_LOADED.message);
                fail(error2, error2.code);
                return;
            }
            // 单位id
            if (TextUtils.isEmpty(placementId)) {
                AdError2 error2 = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error2, error2.code);
                return;
            }

            loadNativeAd(placementId);
        }

        @Override
        public HulkNativeAdBase<GMNativeAd> onHulkAdSucceed(GMNativeAd bean) {
            return new ExpressNativeAd(mContext, this, bean);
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
            return AdStatusType.NATIVE_EXPRESS;
        }

        public final void loadNativeAd(String placementCodeId) {
            WeakReference<Activity> weakReference = ActivityHolder.getInstance().getActivity();
            if (weakReference == null || weakReference.get() == null) {
                AdError2 error2 = new AdError2(AdErrorCode.NO_ACTIVITY.code, AdErrorCode.NO_ACTIVITY.message);
                fail(error2, error2.code);
                return;
            }
            // ad
            mTTAdNative = new GMUnifiedNativeAd(weakReference.get(), placementCodeId);

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DisplayUtils.dpToPx(weakReference.get().getApplicationContext(), 40), DisplayUtils.dpToPx(weakReference.get().getApplicationContext(), 13), Gravity.RIGHT | Gravity.TOP);
            GMAdSlotGDTOption gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams).build();
            GMAdSlotBaiduOption baiduOption = GMAdOptionUtil.getGMAdSlotBaiduOption().build();
            GMAdSlotNative adSlot;
            GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative.Builder().setGMAdSlotBaiduOption(baiduOption).setGMAdSlotGDTOption(gdtOption)
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setImageAdSize(DisplayUtils.getScreenWidth(mContext) * 3 / 4, 0)
                    .setAdCount(3);
            if (MediationSwitchPrefs.getConfig(mContext).isEnabled(StringDecoder.decode(""))) {
                adSlot = slotBuilder.setDownloadType(1).build();
            } else {
                adSlot = slotBuilder.setDownloadType(0).build();
            }

            // ad loader
            mTTAdNative.loadAd(adSlot, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<GMNativeAd> ads) {
                    if (isDebugEnabled()) {
                        List<GMAdEcpmInfo> multiBiddingEcpm = mTTAdNative.getMultiBiddingEcpm();
                        if (multiBiddingEcpm != null) {
                            for (GMAdEcpmInfo info : multiBiddingEcpm) {
                                String log =
                                        StringDecoder.decode("")
                                                + info.getAdNetworkPlatformId()
                                                + StringDecoder.decode("")
                                                + info.getAdNetworkRitId()
                                                + StringDecoder.decode("")
                                                + info.getReqBiddingType()
                                                + StringDecoder.decode("")
                                                + info.getPreEcpm()
                                                + StringDecoder.decode("")
                                                + info.getLevelTag()
                                                + StringDecoder.decode("")
                                                + info.getErrorMsg();
                                Log.e(TAG, log);
                            }
                        }
                        if (mTTAdNative != null) {
                            String log = StringDecoder.decode("") + mTTAdNative.getAdLoadInfoList().toString();
                            Log.d(TAG, log);
                        }
                        if (ads != null && !ads.isEmpty()) {
                            for (GMNativeAd ad : ads) {
                                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                                if (showEcpm != null) {
                                    String logN = "   ";
                                    Log.e(TAG, logN);
                                    String log = StringDecoder.decode("")
                                            + showEcpm.getAdNetworkPlatformName()
                                            + StringDecoder.decode("")
                                            + showEcpm.getAdNetworkRitId()
                                            + StringDecoder.decode("")
                                            + showEcpm.getPreEcpm();
                                    Log.e(TAG, log);
                                }
                            }
                        } else {
                            Log.e(TAG, StringDecoder.decode(""));
                        }
                    }

                    if (ads != null && ads.size() > 0) {
                        AdCategory category = ads.get(0).getAdImageMode() == 5 ? AdCategory.GROUP : AdCategory.SINGLE;
                        // set Category
                        if (mLoadAdBase != null) {
                            mLoadAdBase.category = category;
                        }
                        // Set ECPM
                        if (mLoadAdBase != null) {
                            GMAdEcpmInfo showEcpm = ads.get(0).getShowEcpm();
                            if (showEcpm != null) {
                                mLoadAdBase.ecpm = (int) Double.parseDouble(showEcpm.getPreEcpm());
                            }
                        }
                        // Deduplicate
                        String adKey = AdSdkInitializer.getRitId(ads.get(0)).orNull();
                        if (BlockedAdSourceChecker.getInstance().isBlocked(adKey)
                                || MediationSwitchPrefs.getConfig(CoreSdk.getContext()).isSuppressed(adKey, StringDecoder.decode(""))) {
                            AdError2 error2 = new AdError2(AdErrorCode.AD_CACHE_MISS.code, AdErrorCode.AD_CACHE_MISS.message);
                            fail(error2, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + error2.code + StringDecoder.decode("") + error2.message + StringDecoder.decode("")));
                            return;
                        }
                        // success
                        succeedList(ads);
                    } else {
                        AdError2 error2 = new AdError2(AdErrorCode.LIST_EMPTY.code, AdErrorCode.LIST_EMPTY.message);

                        fail(error2, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + error2.code + StringDecoder.decode("") + error2.message + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onAdLoadedFail(AdError error) {
                    if (isDebugEnabled() && error != null) {
                        String log = StringDecoder.decode("") + error.code +
                                StringDecoder.decode("")
                                + error.message;
                        Log.e(TAG, log);
                        if (mTTAdNative != null) {
                            String tlog = StringDecoder.decode("") + mTTAdNative.getAdLoadInfoList().toString();
                            Log.d(TAG, tlog);
                        }
                    }

                    if (error == null) {
                        AdError2 error2 = new AdError2(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.message);
                        fail(error2, "");
                    } else {
                        // error
                        AdError2 error2 = new AdError2(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.message
                                , StringDecoder.decode("")
                                + error.code
                                , error.message
                        );
                        fail(error2, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                    }
                }
            });
        }

    }

}
