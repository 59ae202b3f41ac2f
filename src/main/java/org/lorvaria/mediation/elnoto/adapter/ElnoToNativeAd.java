package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;
import com.bytedance.msdk.api.v2.slot.paltform.GMAdSlotGDTOption;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.support.util.ArrayUtils;
import app.support.util.PatternValidator;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.camera.util.DisplayUtils;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import app.analytics.params.AdEventParams;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import app.device.CoreSdk;
import app.cache.config.ImageLoader;
import ads.config2.MediationSwitchPrefs;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ad.report.EcpmReporter;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToNativeAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static final String TAG = StringDecoder.decode("");

    @Override
    public void init(Context context) {
        super.init(context);
        if (isDebugEnabled()) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        if (isDebugEnabled()) {
            Log.d(TAG, StringDecoder.decode(""));
        }

        try {
            Class<?> moreSdkClass = Class.forName(StringDecoder.decode(""));
            if (isDebugEnabled()) {
                Log.d(TAG, StringDecoder.decode("") + moreSdkClass);
            }
            return true;
        } catch (Throwable e) {
            if (isDebugEnabled()) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }
        }
        return false;
    }

    @Override
    public void loadAd(Context context, NativeAdCompat HulkAdRequest, NativeAdPanelCallback gmOutBiddingRequest) {
        new NativeAdLoader(context, HulkAdRequest, gmOutBiddingRequest, getSourceParseTag()).load();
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

    public static boolean isDebugEnabled() {
        return debug;
    }

    public static boolean debug;

    //========================================native================================================
    public static class NativeAdLoader extends HulkFeedLoader<GMNativeAd> {

        public NativeAdLoader(Context context, NativeAdCompat loadAdBase, NativeAdPanelCallback adRequestBase, @Nullable String sourceParseTag) {
            super(context, loadAdBase, adRequestBase);
            this.sourceParseTag = sourceParseTag;
        }

        public GMUnifiedNativeAd unifiedNativeAd;
        @Nullable
        public final String sourceParseTag;

        public final void loadNativeAd(final String placementId) {
            if (isDebugEnabled()) {
                Log.d(TAG, StringDecoder.decode("") + placementId);
            }
            WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
            if (activityRef == null || activityRef.get() == null) {
                AdError2 adError2 = new AdError2(AdErrorCode.NO_ACTIVITY.code, AdErrorCode.NO_ACTIVITY.message);
                fail(adError2, adError2.code);
                return;
            }
            unifiedNativeAd = new GMUnifiedNativeAd(activityRef.get(), placementId);
            final FrameLayout.LayoutParams layoutParams =
                    new FrameLayout.LayoutParams(DisplayUtils.dpToPx(activityRef.get().getApplicationContext(), 40.0f), DisplayUtils.dpToPx(activityRef.get().getApplicationContext(), 13.0f), Gravity.TOP | Gravity.RIGHT);
            GMAdSlotGDTOption.Builder builder = GMAdOptionUtil.getGMAdSlotGDTOption().setNativeAdLogoParams(layoutParams);
            GMAdSlotNative.Builder slotBuilder = new GMAdSlotNative.Builder()
                    .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                    .setGMAdSlotGDTOption(builder.build())
                    .setAdmobNativeAdOptions(GMAdOptionUtil.getAdmobNativeAdOptions())
                    .setImageAdSize((int) DisplayUtils.getScreenWidth(activityRef.get().getApplicationContext()), 340)
                    .setAdCount(3);
            GMAdSlotNative mGMAdSlotNative;
            if (MediationSwitchPrefs.getConfig(mContext).isEnabled(StringDecoder.decode(""))) {
                mGMAdSlotNative = slotBuilder.setDownloadType(1).build();
            } else {
                mGMAdSlotNative = slotBuilder.setDownloadType(0).build();
            }

            unifiedNativeAd.loadAd(mGMAdSlotNative, new GMNativeAdLoadCallback() {
                @Override
                public void onAdLoaded(List<GMNativeAd> nativeAdList) {
                    if (isDebugEnabled()) {
                        List<GMAdEcpmInfo> multiBiddingList = unifiedNativeAd.getMultiBiddingEcpm();
                        if (null != multiBiddingList) {
                            for (GMAdEcpmInfo multiBiddingEcpmInfo : multiBiddingList) {
                                String ecpmInfo = StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getAdNetworkPlatformId()
                                        + StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getAdNetworkRitId()
                                        + StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getReqBiddingType()
                                        + StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getPreEcpm()
                                        + StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getLevelTag()
                                        + StringDecoder.decode("")
                                        + multiBiddingEcpmInfo.getErrorMsg();

                                Log.e(TAG, ecpmInfo);
                            }
                        }

                        if (unifiedNativeAd != null) {
                            String biddingInfo = StringDecoder.decode("") + unifiedNativeAd.getAdLoadInfoList().toString();
                            Log.d(TAG, biddingInfo);
                        }
                        if (null == nativeAdList || nativeAdList.isEmpty()) {
                            Log.e(TAG, StringDecoder.decode(""));
                        }
                        else {
                            for (GMNativeAd mAd : nativeAdList) {
                                GMAdEcpmInfo showEcpm = mAd.getShowEcpm();
                                if (null != showEcpm) {
                                    Log.e(TAG, "   ");
                                    String bestEcpmInfo = StringDecoder.decode("") + showEcpm.getAdNetworkPlatformName()
                                            + StringDecoder.decode("") + showEcpm.getAdNetworkRitId()
                                            + StringDecoder.decode("") + showEcpm.getPreEcpm();
                                    Log.e(TAG, bestEcpmInfo);
                                }

                            }

                        }
                    }
                    if (nativeAdList != null && nativeAdList.size() > 0) {
                        int imageMode = nativeAdList.get(0).getAdImageMode();
                        AdCategory adCategory = (imageMode == 5 || imageMode == 15) ? AdCategory.VIDEO : AdCategory.IMAGE;
                        if (mLoadAdBase != null) {
                            mLoadAdBase.category = adCategory;
                        }
                        if (mLoadAdBase != null) {
                            GMAdEcpmInfo ecpmInfo = nativeAdList.get(0).getShowEcpm();
                            if (null != ecpmInfo) {
                                mLoadAdBase.ecpm = (int) Double.parseDouble(ecpmInfo.getPreEcpm());
                            }
                        }
                        String adId = AdSdkInitializer.getRitId(nativeAdList.get(0)).orNull();
                        if (BlockedAdSourceChecker.getInstance().isBlocked(adId) || MediationSwitchPrefs.getConfig(CoreSdk.getContext()).isSuppressed(adId, StringDecoder.decode(""))) {
                            AdError2 verifyFailde = new AdError2(AdErrorCode.VERIFY_FAILED.code, AdErrorCode.VERIFY_FAILED.message);
                            fail(verifyFailde, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + verifyFailde.code + StringDecoder.decode("") + verifyFailde.message + StringDecoder.decode("")));
                        }
                        else {
                            succeedList(nativeAdList);
                        }

                    }
                    else {
                        AdError2 noAdAdError2 = new AdError2(AdErrorCode.NO_AD.code, AdErrorCode.NO_AD.message);
                        fail(noAdAdError2, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + noAdAdError2.code + StringDecoder.decode("") + noAdAdError2.message + StringDecoder.decode("")));
                    }
                }

                @Override
                public void onAdLoadedFail(AdError adError) {
                    if (isDebugEnabled() && adError != null) {
                        String errorInfo = StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message;
                        Log.e(TAG, errorInfo);
                        if (unifiedNativeAd != null) {
                            String biddingInfo = StringDecoder.decode("") + unifiedNativeAd.getAdLoadInfoList().toString();
                            Log.d(TAG, biddingInfo);
                        }
                    }
                    if (adError == null) {
                        fail(new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message), "");
                        return;
                    }
                    AdError2 adapterAdError = new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message, StringDecoder.decode("") + adError.code, adError.message);
                    fail(adapterAdError, PatternValidator.format(sourceParseTag, StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));
                }
            });

        }


        @Override
        public void onHulkAdLoad() {
            if (!GMMediationAdSdk.configLoadSuccess()) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(mContext);
                } else {
                    if (ElnoToNativeAd.isDebugEnabled()) {
                        Log.d(TAG, StringDecoder.decode(""));
                    }
                }
                final AdError2 adapterAdError= new AdError2(AdErrorCode.CONFIG_NOT_READY.code, AdErrorCode.CONFIG_NOT_READY.message);
                fail(adapterAdError, adapterAdError.code);
                return;
            }
            if (TextUtils.isEmpty(placementId)) {
                AdError2 adapterAdError = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(adapterAdError, adapterAdError.code);
                return;
            }
            loadNativeAd(placementId);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.NATIVE;
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            return false;
        }

        public static GMUnifiedNativeAd getUnifiedAd(NativeAdLoader adLoader) {
            return adLoader.unifiedNativeAd;
        }

        public static String getSourceParseTag(NativeAdLoader adLoader) {
            return adLoader.sourceParseTag;
        }

        @Override
        public void onHulkAdDestroy() {

        }

        @Override
        public HulkNativeAdBase<GMNativeAd> onHulkAdSucceed(GMNativeAd mGMNativeAd) {
            return new NativeAdAdapter(mContext, this, mGMNativeAd);
        }

    }


    public static class NativeAdAdapter extends HulkNativeAdBase<GMNativeAd> implements EcpmSource {

        public GMNativeAd nativeAd;
        public ImageView mainImageView;
        public ImageView iconView;
        public List<ImageView> imageViews = new ArrayList<>();

        public NativeAdAdapter(final Context context, final HulkFeedLoader<GMNativeAd> loader, GMNativeAd nativeAd) {
            super(context, loader, nativeAd);
            this.nativeAd = nativeAd;
            setObserverState(true);
        }

        @Override
        public void setContentNative(@Nullable GMNativeAd object) {
              if (null != object){
                  AdCategory adCategory = mBaseAdParameter.category != null ? mBaseAdParameter.category : AdCategory.IMAGE;
                  Builder contentBuilder = new Builder(this, mBaseAdParameter);
                  contentBuilder.banner(false);
                  contentBuilder.asNative(true);
                  contentBuilder.adCategory(adCategory);
                  contentBuilder.callToAction(object.getInteractionType() == 4 ? StringDecoder.decode("") : StringDecoder.decode(""));
                  contentBuilder.iconImageUrl(object.getIconUrl());
                  contentBuilder.mainImageUrl(object.getImageUrl());
                  contentBuilder.title(object.getTitle());
                  contentBuilder.text(object.getDescription());
                  contentBuilder.build();

              }

        }

        @Override
        public String getPlacementId() {
            if (nativeAd != null) {
                GMAdEcpmInfo gmAdEcpmInfo = nativeAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    if (ElnoToNativeAd.isDebugEnabled()) {
                        String errorInfo = StringDecoder.decode("") + gmAdEcpmInfo.getAdNetworkRitId();
                        Log.d(TAG, errorInfo);
                    }
                    return gmAdEcpmInfo.getAdNetworkRitId();
                }
            }
            return null;
        }
        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (nativeAd != null) {
                return nativeAd.getShowEcpm();
            }
            return null;
        }

        @Override
        public long getExpiredTime() {
            return 30 * 60 * 1000;
        }

        @Override
        public void onDestroy() {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            if (mainImageView != null) {
                ImageLoader.clear2(getContext(), mainImageView);
                mainImageView = null;
            }
            if (iconView != null) {
                ImageLoader.clear2(getContext(), iconView);
                iconView = null;
            }
            if (imageViews != null) {
                for (ImageView imageView : imageViews) {
                    ImageLoader.clear2(getContext(), imageView);
                }
                imageViews.clear();
                imageViews = null;
            }

        }


        @Override
        public void onResume() {
            super.onResume();
            if (nativeAd != null && !isDestroyed()) {
                nativeAd.resume();
            }
        }

        @Override
        public void showDislikeDialog() {
            if (nativeAd != null && nativeAd.hasDislike()) {
                WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
                if (activityRef != null && activityRef.get() != null) {
                    GMAdDislike gmAdDislike = nativeAd.getDislikeDialog(activityRef.get());
                    gmAdDislike.setDislikeCallback(new GMDislikeCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int i, String s) {
                            if (ElnoToNativeAd.isDebugEnabled()) {
                                String selectInfo = StringDecoder.decode("") + s;
                                Log.d(TAG, selectInfo);
                            }
                            dislikeSelected(i, s);
                        }

                        @Override
                        public void onCancel() {
                            if (ElnoToNativeAd.isDebugEnabled()) {
                                Log.d(TAG, StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onRefuse() {
                        }
                    });
                    gmAdDislike.showDislikeDialog();
                }
            }
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        public final String stackTraceString() {
            Thread t = Thread.currentThread();
            String stackTrace = "";
            if (t == null) return stackTrace;
            StackTraceElement[] traces = t.getStackTrace();
            if (!ArrayUtils.isEmpty(traces)) {
                stackTrace = Arrays.toString(traces);
            }
            return stackTrace;
        }

        @Override
        public void onPrepare(NativeAdHolder holder, @Nullable List<View> clickableViews) {
            if (ElnoToNativeAd.isDebugEnabled()) {
                String prepareInfo = StringDecoder.decode("") + Thread.currentThread().getName();
                Log.d(TAG, prepareInfo);

            }
            notifyCallShowAd();
            if (nativeAd == null) {
                return;
            }
            if (!nativeAd.isReady()) {
                if (ElnoToNativeAd.isDebugEnabled()) {
                    Log.d(TAG, StringDecoder.decode(""));
                }
                AdEventParams eventBuilder = new AdEventParams();
                eventBuilder.setEvent(StringDecoder.decode(""));
                eventBuilder.setCategory(StringDecoder.decode(""));
                eventBuilder.setAdPositionId(mBaseAdParameter.positionId);
                eventBuilder.setText1(mBaseAdParameter.requestId);
                eventBuilder.setDetail(StringDecoder.decode(""));
                eventBuilder.build().report();
                return;
            }
            if (holder != null && holder.container != null) {
                // The container must be a TTNativeAdView: reuse its parent if it is one, otherwise wrap the children in a new one
                if (!(holder.container instanceof TTNativeAdView)) {
                    if (holder.container.getParent() != null && holder.container.getParent() instanceof TTNativeAdView) {
                        holder.container = (ViewGroup) holder.container.getParent();
                    }
                    else {
                        ArrayList<View> nativeAdList = new ArrayList<>();
                        for (int i = 0; i < holder.container.getChildCount(); i++) {
                            nativeAdList.add(holder.container.getChildAt(i));
                        }
                        holder.container.removeAllViews();
                        FrameLayout ttNativeAdView = new TTNativeAdView(getContext());
                        if (nativeAdList.size() > 0) {
                            ttNativeAdView.setLayoutParams(nativeAdList.get(0).getLayoutParams());
                        }
                        else {
                            ttNativeAdView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        for (View child : nativeAdList) {
                            ttNativeAdView.addView(child);
                        }
                        holder.container.addView(ttNativeAdView);
                        holder.container = (ViewGroup) ttNativeAdView;
                    }

                }
                if (holder.iconView != null && !TextUtils.isEmpty(getIconImageUrl())) {
                    String iconUrl = nativeAd.getIconUrl();
                    if (null != iconUrl) {
                        iconView = holder.iconView;
                        ImageLoader.loadCached(getContext(), iconUrl, holder.iconView);
                    }
                }
                if (holder.adChoicesContainer != null && nativeAd.getAdLogoView() != null) {
                    holder.adChoicesContainer.addView(nativeAd.getAdLogoView());
                }

                GMViewBinder.Builder builder = new GMViewBinder.Builder(0);
                if (holder.titleView != null) {
                    builder.titleId(holder.titleView.getId());
                }
                if (holder.bodyView != null) {
                    builder.descriptionTextId(holder.bodyView.getId());
                    builder.sourceId(0);
                }
                if (holder.ctaView != null) {
                    builder.callToActionId(holder.ctaView.getId());
                }
                if (holder.adChoicesContainer != null) {
                    builder.logoLayoutId(holder.adChoicesContainer.getId());
                }
                if (holder.iconView != null) {
                    builder.iconImageId(holder.iconView.getId());
                }
                if (holder.mediaView != null) {
                    holder.mediaView.removeAllViews();
                    if (ElnoToNativeAd.isDebugEnabled()) {
                        String showInfo = StringDecoder.decode("") + nativeAd.getAdImageMode();
                        Log.e(TAG, showInfo);
                    }
                    final int HEIGHT = ViewGroup.LayoutParams.WRAP_CONTENT;

                    if (nativeAd.getAdImageMode() == 2 || nativeAd.getAdImageMode() == 3 || nativeAd.getAdImageMode() == 16) {
                        if (!TextUtils.isEmpty(nativeAd.getImageUrl())) {
                            mainImageView = new ImageView(holder.mediaView.getContext());
                            mainImageView.setId(View.generateViewId());
                            mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            mainImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : HEIGHT));
                            holder.mediaView.addView(mainImageView);
                            ImageLoader.loadCached(getContext(), nativeAd.getImageUrl(), mainImageView);
                            builder.mainImageId(mainImageView.getId());
                        }

                    }
                    else if (nativeAd.getAdImageMode() == 4) {
                        if (null != nativeAd.getImageList() && nativeAd.getImageList().size() >= 0) {
                            LinearLayout tempListView = new LinearLayout(holder.mediaView.getContext());
                            tempListView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, holder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : HEIGHT));
                            holder.mediaView.addView(tempListView);
                            for (int i = 0; i < Math.min(3, nativeAd.getImageList().size()); i++) {
                                final ImageView imageView = new ImageView(holder.mediaView.getContext());
                                imageView.setId(View.generateViewId());
                                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                imageView.setLayoutParams(new LinearLayout.LayoutParams(0, holder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : HEIGHT, 1.0f));
                                tempListView.addView(imageView);
                                ImageLoader.loadCached(getContext(), nativeAd.getImageList().get(i), imageView);
                                imageViews.add(imageView);
                            }
                            if (null != tempListView.getChildAt(0)) {
                                builder.mainImageId(tempListView.getChildAt(0).getId());
                            }
                        }
                    }
                    else if (nativeAd.getAdImageMode() == 5 || nativeAd.getAdImageMode() == 15) {
                        final TTMediaView mediaView = new TTMediaView(getContext());
                        mediaView.setId(View.generateViewId());
                        mediaView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, holder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : HEIGHT));
                        holder.mediaView.addView(mediaView);
                        builder.mediaViewIdId(mediaView.getId());

                        nativeAd.setVideoListener(new GMVideoListener() {
                            @Override
                            public void onVideoStart() {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onVideoError(AdError adError) {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onVideoCompleted() {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }

                            }

                            @Override
                            public void onVideoPause() {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onVideoResume() {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onProgressUpdate(long l, long l1) {
                                if (ElnoToNativeAd.isDebugEnabled()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }
                        });
                    }
                    else {
                        if (ElnoToNativeAd.isDebugEnabled()) {
                            Log.e(TAG, StringDecoder.decode(""));
                        }

                    }
                }

                if (holder.titleView != null) {
                    TextView mTextView = holder.titleView;
                    String title = nativeAd.getTitle();
                    if (mTextView != null && title != null) {
                        mTextView.setText(title);
                    }
                }
                if (holder.bodyView != null) {
                    TextView mTextView = holder.bodyView;
                    String description = nativeAd.getDescription();
                    if (mTextView != null && description != null) {
                        mTextView.setText(description);
                    }

                }
                if (holder.ctaView != null) {
                    switch (nativeAd.getInteractionType()) {
                        case 2:
                        case 3:
                            holder.ctaView.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(nativeAd.getActionText())) {
                                holder.ctaView.setText(StringDecoder.decode(""));
                            }
                            else {
                                holder.ctaView.setText(nativeAd.getActionText());
                            }

                            break;
                        case 4:
                            holder.ctaView.setVisibility(View.VISIBLE);
                            if (TextUtils.isEmpty(nativeAd.getActionText())) {
                                holder.ctaView.setText(StringDecoder.decode(""));
                            }
                            else {
                                holder.ctaView.setText(nativeAd.getActionText());
                            }

                            break;
                        case 5:
                            holder.ctaView.setVisibility(View.VISIBLE);
                            holder.ctaView.setText(StringDecoder.decode(""));
                            break;
                        default:
                            holder.ctaView.setVisibility(View.GONE);
                            if (ElnoToNativeAd.isDebugEnabled()) {
                                Log.e(TAG, StringDecoder.decode(""));
                            }
                            break;
                    }
                }
                nativeAd.setNativeAdListener(new GMNativeAdListener() {
                    @Override
                    public void onAdClick() {
                        if (ElnoToNativeAd.isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }

                        notifyAdClicked();
                    }

                    @Override
                    public void onAdShow() {
                        if (ElnoToNativeAd.isDebugEnabled()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        EcpmReporter.reportEcpm(mBaseAdParameter, NativeAdAdapter.this);
                        notifyAdImpressed();

                    }
                });
                List<View> clickViews = new ArrayList<>();
                if (holder.container != null) {
                    clickViews.add(holder.container);
                }
                if (holder.titleView != null) {
                    clickViews.add(holder.titleView);
                }
                if (holder.bodyView != null) {
                    clickViews.add(holder.bodyView);
                }
                if (holder.iconView != null) {
                    clickViews.add(holder.iconView);
                }
                if (holder.mediaView != null) {
                    clickViews.add(holder.mediaView);
                }
                List<View> creativeViews = new ArrayList<>();
                if (holder.ctaView != null) {
                    creativeViews.add(holder.ctaView);
                }

                WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
                if (activityRef != null && activityRef.get() != null) {
                    nativeAd.registerView(activityRef.get(), holder.container, clickViews, creativeViews, builder.build());
                }
                else {
                    AdEventParams eventBuilder = new AdEventParams();
                    eventBuilder.setEvent(StringDecoder.decode(""));
                    eventBuilder.setCategory(StringDecoder.decode(""));
                    eventBuilder.setText2(stackTraceString());
                    eventBuilder.setAdPositionId(mBaseAdParameter.positionId);
                    eventBuilder.setText1(mBaseAdParameter.requestId);
                    eventBuilder.setDetail(StringDecoder.decode(""));
                    eventBuilder.build().report();
                }

            }

        }


    }
}
