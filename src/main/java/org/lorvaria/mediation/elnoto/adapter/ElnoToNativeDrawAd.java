package org.lorvaria.mediation.elnoto.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAd;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdListener;
import com.bytedance.msdk.api.v2.ad.draw.GMDrawAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.draw.GMUnifiedDrawAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;
import com.bytedance.msdk.api.v2.slot.GMAdSlotDraw;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;

import ads.format.AdCategory;
import app.support.util.PatternValidator;
import app.support.util.ArrayUtils;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import app.ads.mediation.ecpm.AdSdkInitializer;
import app.ads.mediation.ecpm.EcpmSource;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.core.util.ActivityHolder;
import ads.mediation.core.sdk.mediation.analytics.BlockedAdSourceChecker;
import ads.format.AdStatusType;
import app.cache.config.ImageLoader;
import app.analytics.params.AdEventParams;
import app.device.CoreSdk;
import ads.hulk.nativead.base.HulkNativeAdBase;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.config2.MediationSwitchPrefs;
import ad.report.EcpmReporter;
import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class ElnoToNativeDrawAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static final String TAG = StringDecoder.decode("");
    public static boolean debugEnabled;
    public static boolean isDebug() {
        return debugEnabled;
    }

    @Override
    public void init(Context context) {
        super.init(context);
        if (isDebug()) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        AdSdkInitializer.init(context);
    }

    @Override
    public boolean isSupport() {
        if (isDebug()) {
            Log.d(TAG, StringDecoder.decode(""));
        }
        try {
            Class<?> clazz = Class.forName(StringDecoder.decode(""));
            if (isDebug()) {
                Log.d(TAG, StringDecoder.decode("") + clazz);
            }

            return true;
        } catch (Throwable e) {
            if (isDebug()) {
                Log.e(TAG, StringDecoder.decode(""), e);
            }

            return false;
        }
    }

    @Override
    public void loadAd(Context context, NativeAdCompat adParams, NativeAdPanelCallback client) {
        DrawAdLoader loader = new DrawAdLoader(context, adParams, client, this.getSourceParseTag());
        loader.load();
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

    public static class DrawAdLoader extends HulkFeedLoader<GMDrawAd> {
        @Nullable
        public final String sourceParseTag;

        public DrawAdLoader(Context context, NativeAdCompat adParams, NativeAdPanelCallback client, @Nullable String sourceParseTag) {
            super(context, adParams, client);
            this.sourceParseTag = sourceParseTag;
        }

        @Override
        public HulkNativeAdBase<GMDrawAd> onHulkAdSucceed(GMDrawAd ad) {
            return new DrawAdView(this.mContext, this, ad);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.NATIVE;
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
        }

        @Override
        public void onHulkAdLoad() {
            boolean openAdEnable = GMMediationAdSdk.configLoadSuccess();
            if (!openAdEnable) {
                if (!AdSdkInitializer.isInitialized()) {
                    AdSdkInitializer.init(this.mContext);
                } else if (ElnoToNativeDrawAd.debugEnabled) {
                    Log.d(TAG, StringDecoder.decode(""));
                }

                AdError2 error = new AdError2(AdErrorCode.CONFIG_NOT_LOADED.code, AdErrorCode.CONFIG_NOT_LOADED.message);
                super.fail(error, error.code);
            } else if (TextUtils.isEmpty(super.placementId)) {
                AdError2 error = new AdError2(AdErrorCode.PLACEMENT_ID_EMPTY.code, AdErrorCode.PLACEMENT_ID_EMPTY.message);
                super.fail(error, error.code);
            } else {
                this.loadDrawAd(super.placementId);
            }

        }

        public final void loadDrawAd(String adUnitId) {
            if (ElnoToNativeDrawAd.isDebug()) {
                Log.d(TAG, StringDecoder.decode("") + adUnitId);
            }

            WeakReference<Activity> activityRef = ActivityHolder.getInstance().getActivity();
            if (activityRef != null && activityRef.get() != null) {
                final GMUnifiedDrawAd drawUnifiedAd = new GMUnifiedDrawAd(activityRef.get(), adUnitId);
                GMAdSlotDraw adSlotDraw = (new GMAdSlotDraw.Builder()).setImageAdSize(600, 600).setAdCount(1).setBidNotify(true).build();
                drawUnifiedAd.loadAd(adSlotDraw, new GMDrawAdLoadCallback() {
                    public void onAdLoadFail(AdError adError) {
                        if (ElnoToNativeDrawAd.isDebug() && adError != null) {
                            Log.e(TAG, StringDecoder.decode("")
                                    + adError.code + StringDecoder.decode("")
                                    + adError.message);
                            if (drawUnifiedAd != null) {
                                Log.d(TAG, StringDecoder.decode("")
                                        + drawUnifiedAd.getAdLoadInfoList().toString());
                            }
                        }

                        if (adError == null) {
                            AdError2 error = new AdError2(AdErrorCode.AD_LOAD_ERROR.code, AdErrorCode.AD_LOAD_ERROR.message);
                            DrawAdLoader.super.fail(error, "");
                        } else {
                            AdError2 error = new AdError2(AdErrorCode.AD_LOAD_ERROR.code, AdErrorCode.AD_LOAD_ERROR.message,
                                    StringDecoder.decode("")
                                            + adError.code, adError.message);
                            DrawAdLoader loader = DrawAdLoader.this;
                            DrawAdLoader.super.fail(
                                    error,
                                    PatternValidator.format(loader.sourceParseTag, StringDecoder.decode("")
                                            + adError.code + StringDecoder.decode("")
                                            + adError.message + StringDecoder.decode("")));
                        }
                    }

                    public void onAdLoadSuccess(List<GMDrawAd> drawAdList) {
                        if (ElnoToNativeDrawAd.isDebug()) {
                            List<GMAdEcpmInfo> list = drawUnifiedAd.getMultiBiddingEcpm();
                            if (list != null) {
                                for (GMAdEcpmInfo ecpm : list) {
                                    Log.e(TAG, StringDecoder.decode("")
                                            + ecpm.getAdNetworkPlatformId()
                                            + StringDecoder.decode("")
                                            + ecpm.getAdNetworkRitId()
                                            + StringDecoder.decode("")
                                            + ecpm.getReqBiddingType()
                                            + StringDecoder.decode("")
                                            + ecpm.getPreEcpm()
                                            + StringDecoder.decode("")
                                            + ecpm.getLevelTag()
                                            + StringDecoder.decode("")
                                            + ecpm.getErrorMsg()
                                            + StringDecoder.decode("")
                                            + ecpm.getRequestId()
                                            + StringDecoder.decode("")
                                            + ecpm.getAdNetworkPlatformName()
                                            + StringDecoder.decode("")
                                            + ecpm.getCustomAdNetworkPlatformName());
                                }
                            }

                            Log.d(TAG, StringDecoder.decode("")
                                    + drawUnifiedAd.getAdLoadInfoList().toString());
                            if (drawAdList != null && !drawAdList.isEmpty()) {
                                for (GMDrawAd ad : drawAdList) {
                                    if (ad.getShowEcpm() != null) {
                                        Log.e(TAG, "   ");
                                    }
                                }
                            } else {
                                Log.e(TAG, StringDecoder.decode(""));
                            }
                        }

                        if (drawAdList != null && drawAdList.size() > 0) {
                            int imageMode = drawAdList.get(0).getAdImageMode();
                            AdCategory category = (imageMode == 5 || imageMode == 15) ? AdCategory.VIDEO : AdCategory.IMAGE;
                            if (DrawAdLoader.super.mLoadAdBase != null) {
                                DrawAdLoader.super.mLoadAdBase.category = category;
                                GMAdEcpmInfo showEcpm = drawAdList.get(0).getShowEcpm();
                                if (showEcpm != null) {
                                    DrawAdLoader.super.mLoadAdBase.ecpm = (int) Double.parseDouble(showEcpm.getPreEcpm());
                                }
                            }

                            String placementId = AdSdkInitializer.getRitId(drawAdList.get(0)).orNull();
                            if (BlockedAdSourceChecker.getInstance().isBlocked(placementId) || MediationSwitchPrefs.getConfig(CoreSdk.getContext()).isSuppressed(placementId, StringDecoder.decode(""))) {
                                AdError2 error = new AdError2(AdErrorCode.NOT_SHOWN.code, AdErrorCode.NOT_SHOWN.message);
                                DrawAdLoader loader = DrawAdLoader.this;
                                DrawAdLoader.super.fail(
                                        error,
                                        PatternValidator.format(loader.sourceParseTag, StringDecoder.decode("")
                                                + error.code + StringDecoder.decode("")
                                                + error.message + StringDecoder.decode("")));
                            } else {
                                DrawAdLoader.super.succeedList(drawAdList);
                            }
                        } else {
                            AdError2 error = new AdError2(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.message);
                            DrawAdLoader loader = DrawAdLoader.this;
                            DrawAdLoader.super.fail(
                                    error,
                                    PatternValidator.format(loader.sourceParseTag, StringDecoder.decode("")
                                            + error.code + StringDecoder.decode("")
                                            + error.message + StringDecoder.decode("")));
                        }

                    }
                });
            } else {
                AdError2 error = new AdError2(AdErrorCode.LOAD_FAILED.code, AdErrorCode.LOAD_FAILED.message);
                super.fail(error, error.code);
            }
        }
    }

    public static class DrawAdView extends HulkNativeAdBase<GMDrawAd> implements EcpmSource {
        public ImageView mainImageView;
        public ImageView iconView;
        public List<ImageView> imageViews = new ArrayList<>();

        public GMDrawAd drawAd;

        public DrawAdView(Context context, HulkFeedLoader<GMDrawAd> loader, GMDrawAd drawAd) {
            super(context, loader, drawAd);
            this.drawAd = drawAd;
            this.setObserverState(true);
        }

        @Override
        public long getExpiredTime() {
            return 1800000L;
        }

        @Override
        public ResolveAdData getResolveAdData() {
            return mResolveAdData;
        }

        @Override
        @Nullable
        public String getPlacementId() {
            if (drawAd != null) {
                GMAdEcpmInfo gmAdEcpmInfo = drawAd.getShowEcpm();
                if (gmAdEcpmInfo != null) {
                    if (ElnoToNativeDrawAd.isDebug()) {
                        Log.d(TAG, StringDecoder.decode("") + gmAdEcpmInfo.getAdNetworkRitId());
                    }
                    return gmAdEcpmInfo.getAdNetworkRitId();
                }
            }
            return null;
        }

        @Override
        public GMAdEcpmInfo getShowEcpm() {
            if (drawAd != null) {
                return drawAd.getShowEcpm();
            }
            return null;
        }

        @Override
        public void onPrepare(NativeAdHolder nativeAdHolder, @Nullable List<View> clickViewList) {
            if (ElnoToNativeDrawAd.isDebug()) {
                String thread = StringDecoder.decode("") + Thread.currentThread().getName();
                Log.d(TAG, thread);
            }
            notifyCallShowAd();
            if (this.drawAd == null) {
                return;
            }
            if (!drawAd.isReady()) {
                if (ElnoToNativeDrawAd.isDebug()) {
                    String thread = StringDecoder.decode("");
                    Log.d(TAG, thread);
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

            if (nativeAdHolder != null && nativeAdHolder.container != null) {

                // The SDK needs the ad container wrapped in a TTNativeAdView
                if (!(nativeAdHolder.container instanceof TTNativeAdView)) {
                    if (nativeAdHolder.container.getParent() != null && nativeAdHolder.container.getParent() instanceof TTNativeAdView) {
                        nativeAdHolder.container = (ViewGroup) nativeAdHolder.container.getParent();
                    } else {
                        ArrayList<View> oldViews = new ArrayList<>();
                        for (int i = 0; i < nativeAdHolder.container.getChildCount(); ++i) {
                            oldViews.add(nativeAdHolder.container.getChildAt(i));
                        }
                        nativeAdHolder.container.removeAllViews();
                        FrameLayout lastContainer = new TTNativeAdView(getContext());
                        if (oldViews.size() > 0) {
                            lastContainer.setLayoutParams(oldViews.get(0).getLayoutParams());
                        } else {
                            lastContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        }
                        for (View view : oldViews) {
                            lastContainer.addView(view);
                        }
                        nativeAdHolder.container.addView(lastContainer);
                        nativeAdHolder.container = lastContainer;
                    }
                }

                if (nativeAdHolder.iconView != null) {
                    if (!TextUtils.isEmpty(getIconImageUrl())) {
                        String iconUrl = drawAd.getIconUrl();
                        if (iconUrl != null) {
                            this.iconView = nativeAdHolder.iconView;
                            ImageLoader.loadCached(this.getContext(), iconUrl, nativeAdHolder.iconView);
                        }
                    }
                }
                if (nativeAdHolder.adChoicesContainer != null && drawAd.getAdLogoView() != null) {
                    nativeAdHolder.adChoicesContainer.addView(drawAd.getAdLogoView());
                }

                GMViewBinder.Builder builder = new GMViewBinder.Builder(0);
                if (nativeAdHolder.titleView != null) {
                    builder.titleId(nativeAdHolder.titleView.getId());
                }
                if (nativeAdHolder.bodyView != null) {
                    builder.descriptionTextId(nativeAdHolder.bodyView.getId()).sourceId(0);
                }
                if (nativeAdHolder.ctaView != null) {
                    builder.callToActionId(nativeAdHolder.ctaView.getId());
                }
                if (nativeAdHolder.adChoicesContainer != null) {
                    builder.logoLayoutId(nativeAdHolder.adChoicesContainer.getId());
                }
                if (nativeAdHolder.iconView != null) {
                    builder.iconImageId(nativeAdHolder.iconView.getId());
                }

                if (nativeAdHolder.mediaView != null) {
                    nativeAdHolder.mediaView.removeAllViews();
                    if (ElnoToNativeDrawAd.isDebug()) {
                        Log.e(TAG, StringDecoder.decode("") + drawAd.getAdImageMode());
                    }

                    // Single main image
                    if (drawAd.getAdImageMode() == 2
                            || drawAd.getAdImageMode() == 3
                            || drawAd.getAdImageMode() == 16
                    ) {
                        if (!TextUtils.isEmpty(drawAd.getImageUrl())) {
                            mainImageView = new ImageView(nativeAdHolder.mediaView.getContext());
                            mainImageView.setId(View.generateViewId());
                            mainImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            mainImageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nativeAdHolder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));

                            nativeAdHolder.mediaView.addView(mainImageView);
                            ImageLoader.loadCached(this.getContext(), drawAd.getImageUrl(), mainImageView);
                            builder.mainImageId(mainImageView.getId());
                        }
                    } else if (drawAd.getAdImageMode() == 4) {
                        // Image group: up to three images side by side
                        if (drawAd.getImageList() != null && drawAd.getImageList().size() >= 0) {
                            LinearLayout linearLayout = new LinearLayout(nativeAdHolder.mediaView.getContext());
                            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nativeAdHolder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
                            nativeAdHolder.mediaView.addView(linearLayout);
                            for (int i = 0; i < Math.min(3, drawAd.getImageList().size()); i++) {
                                ImageView img = new ImageView(nativeAdHolder.mediaView.getContext());
                                img.setId(View.generateViewId());
                                img.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                LinearLayout.LayoutParams newLp = new LinearLayout.LayoutParams(0, nativeAdHolder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT, 1.0F);
                                img.setLayoutParams(newLp);
                                linearLayout.addView(img);
                                ImageLoader.loadCached(this.getContext(), drawAd.getImageList().get(i), img);
                                imageViews.add(img);
                            }
                            if (linearLayout.getChildAt(0) != null) {
                                builder.mainImageId(linearLayout.getChildAt(0).getId());
                            }
                        }
                    } else if (drawAd.getAdImageMode() == 5 || drawAd.getAdImageMode() == 15) {
                        // Video
                        TTMediaView mediaView = new TTMediaView(getContext());
                        mediaView.setId(View.generateViewId());
                        mediaView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, nativeAdHolder.matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT));
                        nativeAdHolder.mediaView.addView(mediaView);

                        builder.mediaViewIdId(mediaView.getId());


                        drawAd.setVideoListener(new GMVideoListener() {
                            @Override
                            public void onVideoStart() {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onVideoPause() {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onVideoResume() {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));

                                }
                            }

                            @Override
                            public void onVideoCompleted() {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));

                                }
                            }

                            @Override
                            public void onVideoError(AdError error) {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }
                            }

                            @Override
                            public void onProgressUpdate(long current, long duration) {
                                if (ElnoToNativeDrawAd.isDebug()) {
                                    Log.d(TAG, StringDecoder.decode(""));
                                }

                            }
                        });
                    } else {
                        if (ElnoToNativeDrawAd.isDebug()) {
                            Log.e(TAG, StringDecoder.decode(""));
                        }
                    }

                }


                if (nativeAdHolder.titleView != null) {
                    String title = drawAd.getTitle();
                    if (nativeAdHolder.titleView != null && title != null) {
                        nativeAdHolder.titleView.setText(title);
                    }
                }
                if (nativeAdHolder.bodyView != null) {
                    String description = drawAd.getDescription();
                    if (nativeAdHolder.bodyView != null && description != null) {
                        nativeAdHolder.bodyView.setText(description);
                    }
                }

                if (nativeAdHolder.ctaView != null) {
                    switch (drawAd.getInteractionType()) {
                        case 2:
                        case 3:
                            nativeAdHolder.ctaView.setVisibility(View.VISIBLE);
                            nativeAdHolder.ctaView.setText(TextUtils.isEmpty(drawAd.getActionText()) ? StringDecoder.decode("") : drawAd.getActionText());
                            break;
                        case 4:
                            nativeAdHolder.ctaView.setVisibility(View.VISIBLE);
                            nativeAdHolder.ctaView.setText(TextUtils.isEmpty(drawAd.getActionText()) ? StringDecoder.decode("") : drawAd.getActionText());
                            break;
                        case 5:
                            nativeAdHolder.ctaView.setVisibility(View.VISIBLE);
                            nativeAdHolder.ctaView.setText(StringDecoder.decode(""));
                            break;
                        default:
                            nativeAdHolder.ctaView.setVisibility(View.GONE);
                            if (ElnoToNativeDrawAd.isDebug()) {
                                Log.e(TAG, StringDecoder.decode(""));
                            }
                    }
                }

                drawAd.setDrawAdListener(new GMDrawAdListener() {
                    @Override
                    public void onAdShow() {
                        if (ElnoToNativeDrawAd.isDebug()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        EcpmReporter.reportEcpm(mBaseAdParameter, DrawAdView.this);
                        notifyAdImpressed();
                    }

                    @Override
                    public void onAdClick() {
                        if (ElnoToNativeDrawAd.isDebug()) {
                            Log.d(TAG, StringDecoder.decode(""));
                        }
                        notifyAdClicked();
                    }
                });

                List<View> clickViews = new ArrayList<>();
                if (nativeAdHolder.container != null) {
                    clickViews.add(nativeAdHolder.container);
                }
                if (nativeAdHolder.titleView != null) {
                    clickViews.add(nativeAdHolder.titleView);
                }

                if (nativeAdHolder.bodyView != null) {
                    clickViews.add(nativeAdHolder.bodyView);
                }

                if (nativeAdHolder.iconView != null) {
                    clickViews.add(nativeAdHolder.iconView);
                }
                if (nativeAdHolder.mediaView != null) {
                    clickViews.add(nativeAdHolder.mediaView);
                }
                List<View> creativeViews = new ArrayList<>();

                if (nativeAdHolder.ctaView != null) {
                    creativeViews.add(nativeAdHolder.ctaView);
                }
                WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();

                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    drawAd.registerView(activityWeakReference.get(), nativeAdHolder.container, clickViews, creativeViews, builder.build());
                } else {
                    AdEventParams event = new AdEventParams();
                    event.setEvent(StringDecoder.decode(""));
                    event.setCategory(StringDecoder.decode(""));
                    event.setText2(callerStack());
                    event.setAdPositionId(mBaseAdParameter.positionId);
                    event.setText1(mBaseAdParameter.adType);
                    event.setDetail(StringDecoder.decode(""));
                    event.build().report();
                }
            }
        }

        public final String callerStack() {
            Thread currentThread = Thread.currentThread();
            if (currentThread == null) {
                return "";
            }
            StackTraceElement[] stackTrace = currentThread.getStackTrace();
            if (ArrayUtils.isEmpty(stackTrace)) {
                return "";
            }
            return Arrays.toString(stackTrace);
        }

        @Override
        public void onResume() {
            super.onResume();
            if (drawAd != null) {
                if (!isDestroyed()) {
                    drawAd.resume();
                }
            }
        }

        @Override
        public void onDestroy() {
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
            if (drawAd != null) {
                drawAd.destroy();
                drawAd = null;
            }
        }

        @Override
        public void showDislikeDialog() {
            if (drawAd != null && drawAd.hasDislike()) {
                WeakReference<Activity> activityWeakReference = ActivityHolder.getInstance().getActivity();
                if (activityWeakReference != null && activityWeakReference.get() != null) {
                    GMAdDislike adDislike = drawAd.getDislikeDialog(activityWeakReference.get());
                    adDislike.setDislikeCallback(new GMDislikeCallback() {
                        @Override
                        public void onShow() {

                        }

                        @Override
                        public void onSelected(int i, String s) {
                            if (ElnoToNativeDrawAd.isDebug()) {
                                Log.d(TAG, StringDecoder.decode("") + s);
                            }
                            dislikeSelected(i, s);
                        }

                        @Override
                        public void onCancel() {
                            if (ElnoToNativeDrawAd.isDebug()) {
                                Log.d(TAG, StringDecoder.decode(""));
                            }
                        }

                        @Override
                        public void onRefuse() {

                        }
                    });
                    adDislike.showDislikeDialog();
                }
            }
        }

        @Override
        public boolean isAdDestroyed() {
            return isDestroyed();
        }

        @Override
        public void setContentNative(@Nullable GMDrawAd object) {
            if (object != null) {
                AdCategory category = mBaseAdParameter.category == null ? AdCategory.IMAGE : mBaseAdParameter.category;
                Builder nativeSetup = new Builder(this, mBaseAdParameter);
                nativeSetup.banner(false);
                nativeSetup.asNative(true);
                nativeSetup.adCategory(category);
                nativeSetup.callToAction(StringDecoder.decode(object.getInteractionType() == 4 ? "" : ""));
                nativeSetup.iconImageUrl(object.getIconUrl());
                nativeSetup.mainImageUrl(object.getImageUrl());
                nativeSetup.title(object.getTitle());
                nativeSetup.text(object.getDescription());
                nativeSetup.build();
            }
        }
    }
}
