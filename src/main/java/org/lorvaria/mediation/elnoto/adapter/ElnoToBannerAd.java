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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.nativeAd.TTNativeAdAppInfo;
import com.bytedance.msdk.api.nativeAd.TTViewBinder;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeAdInfo;
import com.bytedance.msdk.api.v2.ad.banner.GMNativeToBannerListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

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
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.analytics.params.AdEventParams;
import app.cache.config.ImageLoader;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;
import app.support.util.PatternValidator;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import ads.config2.MediationSwitchPrefs;
import app.base.common.StringDecoder;

/**
 * description:  头条-Banner广告
 */
@SuppressLint("LongLogTag")
public class ElnoToBannerAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {

    public static final String TAG = StringDecoder.decode("");

    public static boolean debug = false;

    public static boolean isDebug() {
        return debug;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        if (debug) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        try {
            Class<?> forName =
                    Class.forName(StringDecoder.decode(""));
            if (debug) {
                Log.d(TAG, StringDecoder.decode("") + forName);
            }
            return true;
        } catch (Throwable e) {
            if (debug) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return false;
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }

    @Override
    public void loadAd(Context context, NativeAdCompat ad, NativeAdPanelCallback binder) {
        BannerAdLoader loader = new BannerAdLoader(context, ad, binder, getSourceParseTag());
        loader.load();
    }

    @Override
    public void destroy() {

    }

    public static class BannerAdLoader extends HulkFeedLoader<GMBannerAd> {

        @Nullable
        public final String slotId;

        public BannerAdLoader(Context context, NativeAdCompat adCompat,
                              NativeAdPanelCallback adBinder, @Nullable String slotId) {
            super(context, adCompat, adBinder);
            this.slotId = slotId;
        }

        @Override
        public void onHulkAdLoad() {
            boolean configLoadSuccess = GMMediationAdSdk.configLoadSuccess();
            if (!configLoadSuccess) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                } else {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }
                AdError2 error = new AdError2(AdErrorCode.CONFIG_FAIL.code, AdErrorCode.CONFIG_FAIL.message);
                fail(error, error.code);
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                AdError2 error = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error, error.code);
                return;
            }
            loadPlacement(placementId);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.BANNER;
        }

        @Override
        public HulkNativeAdBase<GMBannerAd> onHulkAdSucceed(GMBannerAd data) {
            return new NativeBannerAdWrapper(mContext, this, data);
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public boolean onHulkAdError(AdError2 error) {
            return false;
        }

        public final void loadPlacement(String placementId) {
            if (isDebug()) {
                Log.d(TAG, StringDecoder.decode("") + placementId);
            }
            WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
            if (activityWeakReference == null || activityWeakReference.get() == null) {
                AdError2 error = new AdError2(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.message);
                fail(error, error.code);
                return;
            }
            //创建广告加载对象
            GMBannerAd mGMBannerAd = new GMBannerAd(activityWeakReference.get(), placementId);

            final GMAdSlotGDTOption.Builder gdtOption = GMAdOptionUtil.getGMAdSlotGDTOption().
                    setNativeAdLogoParams(new FrameLayout.LayoutParams(
                            DisplayUtils.dpToPx(activityWeakReference.get().getApplicationContext(), 40f),
                            DisplayUtils.dpToPx(activityWeakReference.get().getApplicationContext(), 13f), Gravity.RIGHT | Gravity.TOP));

            GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                    .setBannerSize(3)
                    .setAllowShowCloseBtn(true)
                    .setBidNotify(true)
                    .setGMAdSlotGDTOption(gdtOption.build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setMuted(true)
                    .build();

            mGMBannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(AdError adError) {
                    if (isDebug() && adError != null) {
                        String return_loadAdError = StringDecoder.decode("")
                                + adError.code + StringDecoder.decode("") + adError.message;
                        Log.e(TAG, return_loadAdError);
                        if (mGMBannerAd != null) {
                            String return_load_info =
                                    StringDecoder.decode("")
                                            + mGMBannerAd.getAdLoadInfoList().toString();
                            Log.d(TAG, return_load_info);
                        }
                    }
                    if (adError == null) {
                        AdError2 error = new AdError2(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.message);
                        fail(error, "");
                        return;
                    }
                    AdError2 loaded_error = new AdError2(AdErrorCode.LOAD_ERROR.code, AdErrorCode.LOAD_ERROR.message,
                            StringDecoder.decode("") + adError.code, adError.message);
                    fail(loaded_error, PatternValidator.format(slotId,
                            StringDecoder.decode("") + adError.code
                                    + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));

                }

                @Override
                public void onAdLoaded() {
                    if (isDebug()) {
                        Log.e(TAG, StringDecoder.decode(""));

                        List<GMAdEcpmInfo> ecpmList = mGMBannerAd.getMultiBiddingEcpm();
                        if (ecpmList != null) {
                            for (GMAdEcpmInfo ecpm : ecpmList) {
                                String getMultiBiddingEcpm =
                                        StringDecoder.decode("")
                                                + ecpm.getAdNetworkPlatformId()
                                                + StringDecoder.decode("") + ecpm.getAdNetworkRitId()
                                                + StringDecoder.decode("") + ecpm.getReqBiddingType()
                                                + StringDecoder.decode("") + ecpm.getPreEcpm()
                                                + StringDecoder.decode("") + ecpm.getLevelTag()
                                                + StringDecoder.decode("") + ecpm.getErrorMsg()
                                                + StringDecoder.decode("") + ecpm.getRequestId()
                                                + StringDecoder.decode("") + ecpm.getAdNetworkPlatformName()
                                                + StringDecoder.decode("")
                                                + ecpm.getCustomAdNetworkPlatformName();
                                Log.e(TAG, getMultiBiddingEcpm);
                            }
                        }
                        GMAdEcpmInfo bestEcpm = mGMBannerAd.getBestEcpm();
                        if (bestEcpm != null) {
                            String getBestEcpm = StringDecoder.decode("")
                                    + bestEcpm.getAdNetworkPlatformId()
                                    + StringDecoder.decode("") + bestEcpm.getAdNetworkRitId()
                                    + StringDecoder.decode("") + bestEcpm.getReqBiddingType()
                                    + StringDecoder.decode("") + bestEcpm.getPreEcpm()
                                    + StringDecoder.decode("") + bestEcpm.getLevelTag()
                                    + StringDecoder.decode("") + bestEcpm.getErrorMsg()
                                    + StringDecoder.decode("") + bestEcpm.getRequestId()
                                    + StringDecoder.decode("") + bestEcpm.getAdNetworkPlatformName()
                                    + StringDecoder.decode("")
                                    + bestEcpm.getCustomAdNetworkPlatformName();
                            Log.e(TAG, getBestEcpm);
                        }

                        List<GMAdEcpmInfo> cacheList = mGMBannerAd.getCacheList();
                        if (cacheList != null) {
                            for (GMAdEcpmInfo ecpm : cacheList) {
                                String getCacheList = StringDecoder.decode("")
                                        + ecpm.getAdNetworkPlatformId()
                                        + StringDecoder.decode("") + ecpm.getAdNetworkRitId()
                                        + StringDecoder.decode("") + ecpm.getReqBiddingType()
                                        + StringDecoder.decode("") + ecpm.getPreEcpm()
                                        + StringDecoder.decode("") + ecpm.getLevelTag()
                                        + StringDecoder.decode("") + ecpm.getErrorMsg()
                                        + StringDecoder.decode("") + ecpm.getRequestId()
                                        + StringDecoder.decode("") + ecpm.getAdNetworkPlatformName()
                                        + StringDecoder.decode("")
                                        + ecpm.getCustomAdNetworkPlatformName();
                                Log.e(TAG, getCacheList);
                            }
                        }
                    }
                    if (mLoadAdBase != null) {
                        GMAdEcpmInfo showEcpm = mGMBannerAd.getShowEcpm();
                        if (showEcpm != null) {
                            mLoadAdBase.ecpm = (int) Double.parseDouble(showEcpm.getPreEcpm());
                        }
                    }
                    String mKey = AdSdkInitializer.getRitId(mGMBannerAd).orNull();
                    if (!BlockedAdSourceChecker.getInstance().isBlocked(mKey) && !MediationSwitchPrefs.getConfig(CoreSdk.getContext())
                            .isSuppressed(mKey, StringDecoder.decode(""))) {
                        succeed(mGMBannerAd);
                    } else {
                        AdError2 error = new AdError2(AdErrorCode.BID_FAIL.code, AdErrorCode.BID_FAIL.message);
                        fail(error, PatternValidator.format(slotId,
                                StringDecoder.decode("") + error.code + StringDecoder.decode("") + error.message + StringDecoder.decode("")));
                    }
                }
            });
        }
    }

    public static class NativeBannerAdWrapper extends HulkNativeAdBase<GMBannerAd> implements EcpmSource {

        public boolean shown = false;

        public NativeBannerAdWrapper(Context context, HulkFeedLoader<GMBannerAd> adLoader, GMBannerAd data) {
            super(context, adLoader, data);
            this.bannerAd = data;
            setObserverState(true);
        }

        @Override
        public void setContentNative(@Nullable GMBannerAd data) {
            if (data != null) {
                AdCategory category = mBaseAdParameter.category;
                if (category == null) {
                    category = AdCategory.DEFAULT;
                }
                Builder request = new Builder(this, mBaseAdParameter);
                request.banner(false);
                request.expressAd(true);
                request.adCategory(category);
                request.build();
            }
        }

        public GMBannerAd bannerAd;

        @Override
        public void onPrepare(NativeAdHolder holder, @Nullable List<View> clickViews) {
            if (isDebug()) {
                Log.d(TAG, StringDecoder.decode("")
                        + Thread.currentThread().getName());
            }
            notifyCallShowAd();
            if (bannerAd == null) {
                return;
            }
            if (!bannerAd.isReady()) {
                if (isDebug()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdEventParams event = new AdEventParams();
                event.setEvent(StringDecoder.decode("")); //事件名称
                event.setCategory(StringDecoder.decode("")); //事件具体业务
                event.setText1(mBaseAdParameter.adType); //事件关联广告类型
                event.setAdPositionId(mBaseAdParameter.positionId); //事件关联广告位id
                event.setDetail(StringDecoder.decode(""));
                event.build().report();
                return;
            }
            if (holder == null || holder.container == null) {
                return;
            }
            //可把 banner 广告 view 添加到自己的容器中
            ViewGroup container = holder.container;

            container.removeAllViews();

            if (holder.container.getVisibility() != View.VISIBLE) {
                holder.container.setVisibility(View.VISIBLE);
            }
            //广告生命周期回调
            bannerAd.setAdBannerListener(new GMBannerAdListener() {
                @Override
                public void onAdClicked() {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    notifyAdClicked();
                }

                @Override
                public void onAdShow() {
                    //广告展示回调
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                        //真实ECPM获取
                        GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                    }
                    shown = true;
                    EcpmReporter.reportEcpm(mBaseAdParameter, NativeBannerAdWrapper.this);
                    notifyAdImpressed();
                }

                @Override
                public void onAdShowFail(AdError adError) {
                    //广告展示失败回调
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode("") + adError.message);
                    }
                    if (!shown) {
                        String failMessage = StringDecoder.decode("") + adError.message;
                        notifyAdImpressed(adError.code, failMessage);
                    }
                }

                @Override
                public void onAdClosed() {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onAdOpened() {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }

                @Override
                public void onAdLeftApplication() {
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }
            });

            //可选：自定义Native渲染
            bannerAd.setNativeToBannerListener(new GMNativeToBannerListener() {

                @Override
                public View getGMBannerViewFromNativeAd(GMNativeAdInfo gmNativeAd) {
                    return createView(gmNativeAd);
                }
            });
            View expressView = bannerAd.getBannerView();
            if (expressView != null) {
                holder.container.addView(expressView);
            } else {
                if (isDebug()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdEventParams event = new AdEventParams();
                event.setEvent(StringDecoder.decode(""));
                event.setCategory(StringDecoder.decode("")); //事件具体业务
                event.setText1(mBaseAdParameter.adType);
                event.setAdPositionId(mBaseAdParameter.positionId);
                event.setDetail(StringDecoder.decode(""));
                event.build().report();
            }
        }

        public final View createView(GMNativeAdInfo gmNativeAd) {
            View adContentView = null;
            if (gmNativeAd == null) {
                return null;
            }
            if (gmNativeAd.getAdImageMode() == 2) {//小图
                adContentView = createSmallPicView(null, gmNativeAd);
            } else if (gmNativeAd.getAdImageMode() == 3) {//大图
                adContentView = createLargePicView(null, gmNativeAd);
            } else if (gmNativeAd.getAdImageMode() == 4) {//组图
                adContentView = createGroupPicView(null, gmNativeAd);
            } else if (gmNativeAd.getAdImageMode() == 5) {//视频 横向
                adContentView = createVideoView(null, gmNativeAd);
            } else if (gmNativeAd.getAdImageMode() == 16) {//竖图
                adContentView = createVerticalPicView(null, gmNativeAd);
            } else if (gmNativeAd.getAdImageMode() == 15) {//视频 竖向
                adContentView = createVideoView(null, gmNativeAd);
            } else {
                if (isDebug()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
            }
            return adContentView;
        }

        /**
         * 创建大图(横向)视图
         */
        public final View createLargePicView(ViewGroup fatherView, @NonNull GMNativeAdInfo gmNativeAd) {
            View adView = LayoutInflater.from(getContext()).inflate(R.layout.gm_listitem_ad_large_pic, fatherView, false);
            LargePicHolder adHolder = new LargePicHolder();
            adHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image);
            adHolder.iconView = adView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = adView.findViewById(R.id.btn_listitem_creative);
            adHolder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
            adHolder.appInfoLayout = adView.findViewById(R.id.app_info);
            adHolder.appNameView = adView.findViewById(R.id.app_name);
            adHolder.authorView = adView.findViewById(R.id.author_name);
            adHolder.packageSizeView = adView.findViewById(R.id.package_size);
            adHolder.permissionsUrlView = adView.findViewById(R.id.permissions_url);
            adHolder.permissionsContentView = adView.findViewById(R.id.permissions_content);
            adHolder.privacyView = adView.findViewById(R.id.privacy_agreement);
            adHolder.versionView = adView.findViewById(R.id.version_name);
            bindView(adView, adHolder, gmNativeAd, new GMViewBinder.Builder(R.layout.gm_listitem_ad_large_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image)
                    .callToActionId(R.id.btn_listitem_creative)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build());
            if (gmNativeAd.getImageUrl() != null) {
                ImageLoader.loadCached(getContext(), gmNativeAd.getImageUrl(), adHolder.mainImageView);
            }
            return adView;
        }

        /**
         * 创建组图视图
         */
        public final View createGroupPicView(ViewGroup fatherView, @NonNull GMNativeAdInfo gmNativeAd) {
            View adView = LayoutInflater.from(getContext()).inflate(R.layout.gm_listitem_ad_group_pic, fatherView, false);
            GroupPicHolder adHolder = new GroupPicHolder();
            adHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.image1View = adView.findViewById(R.id.iv_listitem_image1);
            adHolder.image2View = adView.findViewById(R.id.iv_listitem_image2);
            adHolder.image3View = adView.findViewById(R.id.iv_listitem_image3);
            adHolder.iconView = adView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = adView.findViewById(R.id.btn_listitem_creative);
            adHolder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
            adHolder.appInfoLayout = adView.findViewById(R.id.app_info);
            adHolder.appNameView = adView.findViewById(R.id.app_name);
            adHolder.authorView = adView.findViewById(R.id.author_name);
            adHolder.packageSizeView = adView.findViewById(R.id.package_size);
            adHolder.permissionsUrlView = adView.findViewById(R.id.permissions_url);
            adHolder.permissionsContentView = adView.findViewById(R.id.permissions_content);
            adHolder.privacyView = adView.findViewById(R.id.privacy_agreement);
            adHolder.versionView = adView.findViewById(R.id.version_name);
            bindView(adView, adHolder, gmNativeAd, new GMViewBinder.Builder(R.layout.gm_listitem_ad_group_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .mainImageId(R.id.iv_listitem_image1)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .groupImage1Id(R.id.iv_listitem_image1)
                    .groupImage2Id(R.id.iv_listitem_image2)
                    .groupImage3Id(R.id.iv_listitem_image3)
                    .build());
            if (gmNativeAd.getImageList() != null && gmNativeAd.getImageList().size() >= 3) {
                String image1 = gmNativeAd.getImageList().get(0);
                String image2 = gmNativeAd.getImageList().get(1);
                String image3 = gmNativeAd.getImageList().get(2);

                if (image1 != null) {
                    ImageLoader.loadCached(getContext(), image1, adHolder.image1View);
                }
                if (image2 != null) {
                    ImageLoader.loadCached(getContext(), image2, adHolder.image2View);
                }
                if (image3 != null) {
                    ImageLoader.loadCached(getContext(), image3, adHolder.image3View);
                }
            }
            return adView;
        }

        /**
         * 创建视频视图
         */
        public final View createVideoView(ViewGroup fatherView, @NonNull GMNativeAdInfo gmNativeAd) {
            View adView = null;
            try {
                adView = LayoutInflater.from(getContext()).inflate(R.layout.gm_listitem_ad_large_video, fatherView, false);
                VideoHolder adHolder = new VideoHolder();
                adHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title);
                adHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc);
                adHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
                adHolder.mediaView = adView.findViewById(R.id.iv_listitem_video);
                adHolder.iconView = adView.findViewById(R.id.iv_listitem_icon);
                adHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike);
                adHolder.ctaButton = adView.findViewById(R.id.btn_listitem_creative);
                adHolder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
                adHolder.appInfoLayout = adView.findViewById(R.id.app_info);
                adHolder.appNameView = adView.findViewById(R.id.app_name);
                adHolder.authorView = adView.findViewById(R.id.author_name);
                adHolder.packageSizeView = adView.findViewById(R.id.package_size);
                adHolder.permissionsUrlView = adView.findViewById(R.id.permissions_url);
                adHolder.permissionsContentView = adView.findViewById(R.id.permissions_content);
                adHolder.privacyView = adView.findViewById(R.id.privacy_agreement);
                adHolder.versionView = adView.findViewById(R.id.version_name);
                bindView(adView, adHolder, gmNativeAd, new GMViewBinder.Builder(R.layout.gm_listitem_ad_large_video)
                        .titleId(R.id.tv_listitem_ad_title)
                        .sourceId(R.id.tv_listitem_ad_source)
                        .descriptionTextId(R.id.tv_listitem_ad_desc)
                        .mediaViewIdId(R.id.iv_listitem_video)
                        .callToActionId(R.id.btn_listitem_creative)
                        .logoLayoutId(R.id.tt_ad_logo)
                        .iconImageId(R.id.iv_listitem_icon)
                        .build());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return adView;
        }

        public final void bindView(View convertView, AdViewHolder adHolder, GMNativeAdInfo mTTAd, GMViewBinder gmViewBinder) {
            List<View> clickViewList = new ArrayList<>();
            List<View> creativeViewList = new ArrayList<>();
            WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
            if (mTTAd.hasDislike()) {
                if (activityWeakReference == null || activityWeakReference.get() == null) {
                } else {
                    GMAdDislike gmAdDislike = mTTAd.getDislikeDialog(activityWeakReference.get());
                    adHolder.dislikeView.setVisibility(View.VISIBLE);
                    adHolder.dislikeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            gmAdDislike.showDislikeDialog();
                            gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                                @Override
                                public void onSelected(int position, String s) {
                                    if (isDebug()) {
                                        Log.d(TAG, StringDecoder.decode("") + s);
                                    }
                                    dislikeSelected(position, s);
                                }

                                @Override
                                public void onCancel() {
                                    if (isDebug()) {
                                        Log.d(TAG, StringDecoder.decode(""));
                                    }
                                }

                                @Override
                                public void onRefuse() {

                                }

                                @Override
                                public void onShow() {

                                }
                            });
                        }
                    });
                }
            } else {
                if (adHolder.dislikeView != null) {
                    adHolder.dislikeView.setVisibility(View.GONE);
                }
            }
            bindAppInfo(mTTAd, adHolder);
            clickViewList.add(convertView);
            clickViewList.add(adHolder.sourceView);
            clickViewList.add(adHolder.titleView);
            clickViewList.add(adHolder.descView);
            clickViewList.add(adHolder.iconView);
            //信息流多图的情况
            if (adHolder instanceof LargePicHolder) {
                clickViewList.add(((LargePicHolder) adHolder).mainImageView);

            } else if (adHolder instanceof SmallPicHolder) {
                clickViewList.add(((SmallPicHolder) adHolder).mainImageView);
            } else if (adHolder instanceof VerticalPicHolder) {
                clickViewList.add(((VerticalPicHolder) adHolder).mainImageView);
            } else if (adHolder instanceof VideoHolder) {
                clickViewList.add(((VideoHolder) adHolder).mediaView);
            } else if (adHolder instanceof GroupPicHolder) {
                clickViewList.add(((GroupPicHolder) adHolder).image1View);
                clickViewList.add(((GroupPicHolder) adHolder).image2View);
                clickViewList.add(((GroupPicHolder) adHolder).image3View);
            }

            creativeViewList.add(adHolder.ctaButton);
            if (activityWeakReference == null || activityWeakReference.get() == null) {
            } else {
                //需要监听视图点击事件并改变转态的 View 集合。
                mTTAd.registerView(activityWeakReference.get(), (ViewGroup) convertView, clickViewList, creativeViewList, gmViewBinder);
            }

            //bindData
            adHolder.titleView.setText(mTTAd.getTitle());
            adHolder.descView.setText(mTTAd.getDescription());
            adHolder.sourceView.setText(TextUtils.isEmpty(mTTAd.getSource()) ? StringDecoder.decode("") : mTTAd.getSource());
            String iconUrl = mTTAd.getIconUrl();
            if (iconUrl != null) {
                ImageLoader.loadCached(getContext(), iconUrl, adHolder.iconView);
            }
            Button button = adHolder.ctaButton;
            int interactionType = mTTAd.getInteractionType();
            switch (interactionType) {
                case 2:
                case 3:
                    button.setVisibility(View.VISIBLE);
                    button.setText(TextUtils.isEmpty(mTTAd.getActionText()) ? StringDecoder.decode("") : mTTAd.getActionText());
                    break;
                case 5:
                    button.setVisibility(View.VISIBLE);
                    button.setText(StringDecoder.decode(""));
                    break;
                case 4:
                    button.setVisibility(View.VISIBLE);
                    button.setText(TextUtils.isEmpty(mTTAd.getActionText()) ? StringDecoder.decode("") : mTTAd.getActionText());
                    break;
                default:
                    button.setVisibility(View.GONE);
                    if (isDebug()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                    break;
            }
        }

        public final String mapToString(Map<String, String> map) {
            if (map == null) {
                return "";
            }
            StringBuffer sb = new StringBuffer();
            for (String key : map.keySet()) {
                sb.append(key + StringDecoder.decode("") + map.get(key) + " \n");
            }
            return sb.toString();
        }

        public final void bindAppInfo(GMNativeAdInfo mTTAd, AdViewHolder adHolder) {
            if (adHolder == null) {
                return;
            }
            if (mTTAd != null && mTTAd.getNativeAdAppInfo() != null) {
                adHolder.appInfoLayout.setVisibility(View.VISIBLE);
                TTNativeAdAppInfo appInfo = mTTAd.getNativeAdAppInfo();
                adHolder.appNameView.setText(StringDecoder.decode("") + appInfo.getAppName());
                adHolder.authorView.setText(StringDecoder.decode("") + appInfo.getAuthorName());
                adHolder.packageSizeView.setText(StringDecoder.decode("") + appInfo.getPackageSizeBytes());
                adHolder.permissionsUrlView.setText(StringDecoder.decode("") + appInfo.getPermissionsUrl());
                adHolder.privacyView.setText(StringDecoder.decode("") + appInfo.getPrivacyAgreement());
                adHolder.versionView.setText(StringDecoder.decode("") + appInfo.getVersionName());
                adHolder.permissionsContentView.setText(StringDecoder.decode("") + mapToString(appInfo.getPermissionsMap()));
            } else {
                adHolder.appInfoLayout.setVisibility(View.GONE);
            }
        }

        /**
         * 创建竖图视图
         */
        public final View createVerticalPicView(ViewGroup fatherView, @NonNull GMNativeAdInfo gmNativeAd) {
            View adView = LayoutInflater.from(getContext()).inflate(R.layout.gm_listitem_ad_vertical_pic, fatherView, false);
            VerticalPicHolder adHolder = new VerticalPicHolder();
            adHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image);
            adHolder.iconView = adView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = adView.findViewById(R.id.btn_listitem_creative);
            adHolder.logoLayout = adView.findViewById(R.id.tt_ad_logo);
            adHolder.appInfoLayout = adView.findViewById(R.id.app_info);
            adHolder.appNameView = adView.findViewById(R.id.app_name);
            adHolder.authorView = adView.findViewById(R.id.author_name);
            adHolder.packageSizeView = adView.findViewById(R.id.package_size);
            adHolder.permissionsUrlView = adView.findViewById(R.id.permissions_url);
            adHolder.permissionsContentView = adView.findViewById(R.id.permissions_content);
            adHolder.privacyView = adView.findViewById(R.id.privacy_agreement);
            adHolder.versionView = adView.findViewById(R.id.version_name);
            bindView(adView, adHolder, gmNativeAd, new GMViewBinder.Builder(R.layout.gm_listitem_ad_vertical_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .iconImageId(R.id.iv_listitem_icon)
                    .callToActionId(R.id.btn_listitem_creative)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .build());
            if (gmNativeAd.getImageUrl() != null) {
                ImageLoader.loadCached(getContext(), gmNativeAd.getImageUrl(), adHolder.mainImageView);
            }
            return adView;
        }

        /**
         * 自定义渲染 创建小图视图
         */
        public final View createSmallPicView(ViewGroup fatherView, @NonNull GMNativeAdInfo gmNativeAd) {
            View adView = LayoutInflater.from(getContext()).inflate(R.layout.gm_listitem_ad_small_pic, null, false);
            SmallPicHolder adHolder = new SmallPicHolder();
            adHolder.titleView = adView.findViewById(R.id.tv_listitem_ad_title);
            adHolder.sourceView = adView.findViewById(R.id.tv_listitem_ad_source);
            adHolder.descView = adView.findViewById(R.id.tv_listitem_ad_desc);
            adHolder.mainImageView = adView.findViewById(R.id.iv_listitem_image);
            adHolder.iconView = adView.findViewById(R.id.iv_listitem_icon);
            adHolder.dislikeView = adView.findViewById(R.id.iv_listitem_dislike);
            adHolder.ctaButton = adView.findViewById(R.id.btn_listitem_creative);
            adHolder.appInfoLayout = adView.findViewById(R.id.app_info);
            adHolder.appNameView = adView.findViewById(R.id.app_name);
            adHolder.authorView = adView.findViewById(R.id.author_name);
            adHolder.packageSizeView = adView.findViewById(R.id.package_size);
            adHolder.permissionsUrlView = adView.findViewById(R.id.permissions_url);
            adHolder.permissionsContentView = adView.findViewById(R.id.permissions_content);
            adHolder.privacyView = adView.findViewById(R.id.privacy_agreement);
            adHolder.versionView = adView.findViewById(R.id.version_name);
            bindView(adView, adHolder, gmNativeAd, new GMViewBinder.Builder(R.layout.gm_listitem_ad_small_pic)
                    .titleId(R.id.tv_listitem_ad_title)
                    .sourceId(R.id.tv_listitem_ad_source)
                    .descriptionTextId(R.id.tv_listitem_ad_desc)
                    .mainImageId(R.id.iv_listitem_image)
                    .logoLayoutId(R.id.tt_ad_logo)
                    .callToActionId(R.id.btn_listitem_creative)
                    .iconImageId(R.id.iv_listitem_icon)
                    .build());
            if (gmNativeAd.getImageUrl() != null) {
                ImageLoader.loadCached(getContext(), gmNativeAd.getImageUrl(), adHolder.mainImageView);
            }
            return adView;
        }

        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public void onResume() {
            super.onResume();
            if (bannerAd != null && !isDestroyed()) {
                bannerAd.onResume();
            }
        }

        @Override
        public void onDestroy() {
            if (bannerAd != null) {
                bannerAd.destroy();
                bannerAd = null;
            }
        }

        @Override
        public long getExpiredTime() {
            return 1800000L;
        }

        @Override
        public void showDislikeDialog() {

        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public String getPlacementId() {
            if (bannerAd != null) {
                GMAdEcpmInfo showEcpm = bannerAd.getShowEcpm();
                if (showEcpm != null) {
                    if (debug) {
                        String adUnitId = StringDecoder.decode("") + showEcpm.getAdNetworkRitId();
                        Log.d(TAG, adUnitId);
                    }
                    return showEcpm.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (bannerAd != null) {
                return bannerAd.getShowEcpm();
            }
            return null;
        }
    }


    /**
     * 广告的View缓存
     */
    public static class AdViewHolder {
        public TextView sourceView, titleView, descView, appNameView, authorView, packageSizeView, permissionsUrlView, permissionsContentView, privacyView, versionView;
        public ImageView iconView, dislikeView;
        public Button ctaButton;
        public RelativeLayout logoLayout;
        public LinearLayout appInfoLayout;
    }

    /**
     * 大图广告的View缓存
     */
    public static class LargePicHolder extends AdViewHolder {
        public ImageView mainImageView;
    }

    /**
     * 多图广告的View缓存
     */
    public static class GroupPicHolder extends AdViewHolder {
        public ImageView image1View, image2View, image3View;
    }


    /**
     * 竖图广告的View缓存
     */
    public static class VerticalPicHolder extends AdViewHolder {
        public ImageView mainImageView;
    }

    /**
     * 小图广告的View缓存
     */
    public static class SmallPicHolder extends AdViewHolder {
        public ImageView mainImageView;
    }

    /**
     * 视频广告的View缓存
     */
    public static class VideoHolder extends AdViewHolder {
        public FrameLayout mediaView;
    }


}
