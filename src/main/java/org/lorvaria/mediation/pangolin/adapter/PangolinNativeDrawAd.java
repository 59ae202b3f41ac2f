package org.lorvaria.mediation.pangolin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.common.base.Function;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.pangolin.AdvertiserCrawlers;
import org.lorvaria.mediation.pangolin.PangolinInitializer;
import org.lorvaria.mediation.pangolin.init.TTAdManagerHolder;

import app.startup.AdNetworkInitializer.InitCallback;
import app.startup.SdkInitRegistry;
import app.ads.extras.AdReportBatcher;
import ads.sdk.core.report.ReportAction;
import app.ads.extras.CacheEntryBundler;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.config2.ConfigPrefs;
import app.support.util.PatternValidator;
import app.cache.config.ImageLoader;
import app.crawl.AdCrawler;
import ad.view.ViewTextUtils;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.AdKeys;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.core.util.ActivityHolder;
import ads.mediation.core.model.AdParameter;
import ads.format.AdAction;
import ads.format.AdStatusType;
import app.base.common.StringDecoder;

/**
 * 穿山甲 信息流适配，draw
 */
@SuppressLint("LongLogTag")
public class PangolinNativeDrawAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static class PangoLinNativeDrawLoader extends HulkFeedLoader<List<TTDrawFeedAd>> {

        public PangoLinStaticNativeAd mPangoLinStaticNativeAd;
        public Context mContext;
        public TTAdNative mTTAdNative;
        @Nullable
        public final String sourceTypeTag;

        public PangoLinNativeDrawLoader(Context context, NativeAdCompat nativeRequestParameter, NativeAdPanelCallback customEventListener, @Nullable String sourceTypeTag) {
            super(context, nativeRequestParameter, customEventListener);
            this.mContext = context;
            this.sourceTypeTag = sourceTypeTag;
        }


        @Override
        public void onHulkAdLoad() {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
            if (TextUtils.isEmpty(placementId)) {
                AdError2 error2 = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error2, error2.code);
                return;
            }
            loadNativeDrawAd(placementId);
        }

        private void loadNativeDrawAd(String codeId) {
            if (mAdSize == null) {
                AdError2 error2 = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(error2, error2.code);
                return;
            }
            if (TTAdManagerHolder.widthPixels == 0 || TTAdManagerHolder.heightPixels == 0) {
                TTAdManagerHolder.getDisplayMetrics(mContext);
                if (TTAdManagerHolder.widthPixels == 0 || TTAdManagerHolder.heightPixels == 0) {
                    TTAdManagerHolder.widthPixels = AdParameter.screenView.getWidth();
                    TTAdManagerHolder.heightPixels = AdParameter.screenView.getHeight();
                }
            }
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(isSupportDeepLink)
                    .setImageAcceptedSize(TTAdManagerHolder.widthPixels, TTAdManagerHolder.heightPixels)
                    .setAdCount(mAdCount).build();

            mTTAdNative.loadDrawFeedAd(adSlot, new TTAdNative.DrawFeedAdListener() {
                @Override
                public void onError(int i, String s) {
                    fail(TTAdManagerHolder.getErrorCode(i, s), PatternValidator.format(sourceTypeTag,
                            StringDecoder.decode("") + i + StringDecoder.decode("") + s + StringDecoder.decode("")));
                }

                @Override
                public void onDrawFeedAdLoad(List<TTDrawFeedAd> list) {
                    if (list.isEmpty() || list.get(0) == null) {
                        AdError2 error2 = new AdError2(AdErrorCode.AD_NULL.code, AdErrorCode.AD_NULL.message);
                        fail(error2, PatternValidator.format(sourceTypeTag,
                                StringDecoder.decode("") + error2.code + StringDecoder.decode("") + error2.message + StringDecoder.decode("")));
                    } else {
                        succeed(list);
                    }
                }
            });
        }

        @Override
        public void onHulkAdDestroy() {
            mPangoLinStaticNativeAd.onDestroy();
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.FEED;
        }

        @Override
        public HulkNativeAdBase<List<TTDrawFeedAd>> onHulkAdSucceed(List<TTDrawFeedAd> list) {
            mPangoLinStaticNativeAd = new PangoLinStaticNativeAd(mContext, this, list);
            return mPangoLinStaticNativeAd;
        }

        @Override
        public boolean onHulkAdError(AdError2 error2) {
            return false;
        }

        public static class PangoLinStaticNativeAd extends HulkNativeAdBase<List<TTDrawFeedAd>> {
            public Context mContext;

            public List<TTDrawFeedAd> ttDrawFeedAds;

            public final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
                public boolean isDownloadFinish;
                public boolean isInstall;

                @SuppressLint("SetTextI18n")
                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @SuppressLint("SetTextI18n")
                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    if (isDownloadFinish) {
                        return;
                    }
                    isDownloadFinish = true;
                    notifyDownloadEnd(fileName, sourceTag, sourceTypeTag, appName, getUnitId(), null);
                    if (mBaseAdParameter != null) {
                        mBaseAdParameter.downloadFinishTime = SystemClock.elapsedRealtime();
                        CacheEntryBundler bundler = new CacheEntryBundler();
                        bundler.fillBundle(mBaseAdParameter, mBaseAdParameter.downloadFinishTime,
                                ReportAction.DOWNLOAD_FINISHED);
                        AdReportBatcher.run(bundler);
                    }
                }

                @Override
                public void onIdle() {
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    if (isInstall) {
                        return;
                    }
                    isInstall = true;
                    notifyInstalled(fileName, sourceTag, sourceTypeTag, appName, getUnitId(), null);
                    if (mBaseAdParameter != null) {
                        mBaseAdParameter.installTime = SystemClock.elapsedRealtime();

                        CacheEntryBundler bundler = new CacheEntryBundler();
                        bundler.fillBundle(mBaseAdParameter, mBaseAdParameter.installTime,
                                ReportAction.INSTALLED);
                        AdReportBatcher.run(bundler);
                    }
                }
            };

            public PangoLinStaticNativeAd(Context context, HulkFeedLoader<List<TTDrawFeedAd>> loader, List<TTDrawFeedAd> ttFeedAd) {
                super(context, loader, ttFeedAd);
                this.ttDrawFeedAds = ttFeedAd;
                this.mContext = context;
            }

            @Override
            @NonNull
            public Optional<String> getAppName() {
                if (ttDrawFeedAds != null && ttDrawFeedAds.size() > 0) {
                    TTDrawFeedAd TTDrawFeedAd = ttDrawFeedAds.get(0);
                    if (TTDrawFeedAd == null) {
                        return Optional.absent();
                    }
                    if (TTDrawFeedAd.getInteractionType() == 4) {
                        ResolveAdData resolveAdData = getResolveAdData();
                        return resolveAdData != null ? Optional.fromNullable(resolveAdData.appName) : Optional.<String>absent();
                    }
                }
                return Optional.absent();
            }

            private Optional getFirstDrawFeedAd() {
                return Optional.fromNullable(ttDrawFeedAds.get(0));
            }

            @NonNull
            @Override
            public AdCrawler<?> getAdvertiserCrawler() {
                return new AdvertiserCrawlers.TTDrawFeedAdCrawler(PangoLinStaticNativeAd.this::getFirstDrawFeedAd);
            }

            @Override
            @NonNull
            public Optional<String> getAppIconUrl() {
                if (ttDrawFeedAds != null && ttDrawFeedAds.size() > 0) {
                    TTDrawFeedAd TTDrawFeedAd = ttDrawFeedAds.get(0);
                    if (TTDrawFeedAd == null) {
                        return Optional.absent();
                    }
                    if (TTDrawFeedAd.getInteractionType() == 4) {
                        ResolveAdData resolveAdData = getResolveAdData();
                        return resolveAdData != null ? Optional.fromNullable(resolveAdData.iconUrl) : Optional.<String>absent();
                    }
                }
                return Optional.absent();
            }

            @Override
            @NonNull
            public Optional<String> getAppPackageName() {
                if (ttDrawFeedAds != null && ttDrawFeedAds.size() > 0) {
                    TTDrawFeedAd TTDrawFeedAd = ttDrawFeedAds.get(0);
                    if (TTDrawFeedAd == null) {
                        return Optional.absent();
                    }
                    if (TTDrawFeedAd.getInteractionType() == 4) {
                        ResolveAdData resolveAdData = getResolveAdData();
                        return resolveAdData != null ? Optional.fromNullable(resolveAdData.packageName) : Optional.<String>absent();
                    }
                }
                return Optional.absent();
            }

            @Override
            public int getInteractionType() {
                return Iterables.tryFind(MoreObjects.firstNonNull(ttDrawFeedAds, Collections.<TTDrawFeedAd>emptyList()),
                        Predicates.and(Predicates.notNull(), Predicates.alwaysTrue())
                ).transform(new Function<TTDrawFeedAd, Integer>() {
                    @Override
                    public Integer apply(TTDrawFeedAd NativeAd) {
                        return (NativeAd.getInteractionType() == 4) ? 1 : PangoLinStaticNativeAd.super.getInteractionType();
                    }
                }).or(super.getInteractionType());
            }

            @Override
            public void onDestroy() {
            }

            @Override
            public void onPrepare(NativeAdHolder holder, List<View> clickViews) {
                notifyCallShowAd();

                if (ttDrawFeedAds != null && ttDrawFeedAds.size() > 0) {
                    TTDrawFeedAd ttDrawFeedAd = ttDrawFeedAds.get(0);
                    if (ttDrawFeedAd == null) {
                        return;
                    }
                    try {
                        if (holder.pauseIcon != null) {
                            ttDrawFeedAd.setCanInterruptVideoPlay(true);
                            ttDrawFeedAd.setPauseIcon(holder.pauseIcon, holder.pauseIconSize);
                        }
                    } catch (Exception e) {
                    }

                    if (holder.container != null) {
                        if (holder.mediaView != null) {
                            WeakReference<Activity> reference = ActivityHolder.getInstance().getActivity();
                            if (reference != null && reference.get() != null) {
                                ttDrawFeedAd.setActivityForDownloadApp(reference.get());
                            }
                            if (ttDrawFeedAd.getInteractionType() == 4) {
                                ttDrawFeedAd.setDownloadListener(mDownloadListener);
                            }
                            if (holder.iconView != null) {
                                if (!TextUtils.isEmpty(getIconImageUrl())) {
                                    TTImage ttImage = ttDrawFeedAd.getIcon();
                                    if (ttImage != null && ttImage.isValid()) {
                                        ImageLoader.loadCached(mContext, getIconImageUrl(), holder.iconView);
                                    }
                                }
                            }

                            if (holder.adChoicesContainer != null) {
                                if (ttDrawFeedAd.getAdLogo() != null) {
                                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                            FrameLayout.LayoutParams.WRAP_CONTENT,
                                            FrameLayout.LayoutParams.WRAP_CONTENT);
                                    layoutParams.gravity = Gravity.RIGHT;

                                    ImageView imgLogo = new ImageView(mContext);
                                    imgLogo.setLayoutParams(layoutParams);
                                    imgLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                    imgLogo.setImageBitmap(ttDrawFeedAd.getAdLogo());

                                   holder.adChoicesContainer.removeAllViews();
                                    holder.adChoicesContainer.addView(imgLogo);
                                }
                            }

                            if (holder.mediaView != null) {
                                holder.mediaView.removeAllViews();
                                View mAdView = ttDrawFeedAd.getAdView();
                                if (mAdView != null && mAdView.getParent() == null) {
                                    if (holder.addDirectly) {
                                        holder.mediaView.addView(mAdView);
                                    } else if (TTAdManagerHolder.heightPixels > 0 && TTAdManagerHolder.widthPixels > 0 && holder.mediaView.getHeight() > 0) {

                                        double scale = (double) TTAdManagerHolder.heightPixels / (double) TTAdManagerHolder.widthPixels;

                                        if (scale > 0) {
                                            FrameLayout contentView = new FrameLayout(mContext);
                                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                                                    (int) (holder.mediaView.getHeight() / scale),
                                                    holder.mediaView.getHeight());
                                            layoutParams.gravity = Gravity.CENTER;
                                            contentView.setLayoutParams(layoutParams);
                                            contentView.addView(mAdView);

                                            holder.mediaView.addView(contentView);
                                            holder.mediaView.setBackgroundColor(mContext.getResources().getColor(android.R.color.black));
                                        } else {
                                            holder.mediaView.addView(mAdView);
                                        }
                                    } else {
                                        holder.mediaView.addView(mAdView);
                                    }
                                }
                            }

                            List<View> clickViewList = new ArrayList<>();
                            clickViewList.add(holder.mediaView);
                            if (clickViews != null) {
                                clickViewList.addAll(clickViews);
                            }

                            List<View> creativeViewList = new ArrayList<>();
                            List<View> ctaViews = setCTAViews(holder, clickViews);
                            creativeViewList.addAll(ctaViews);

                            if (holder.titleView != null) {
                                String title = ttDrawFeedAd.getTitle();
                                if (holder.titleView != null && title != null) {
                                    holder.titleView.setText(title);
                                }
                            }

                            if (holder.bodyView != null) {
                                String desc = ttDrawFeedAd.getDescription();
                                if (holder.bodyView != null && desc != null) {
                                    holder.bodyView.setText(desc);
                                }
                            }

                            if (holder.ctaView != null) {
                                String actionText = ttDrawFeedAd.getButtonText();

                                if (holder.ctaView != null) {
                                    if(TextUtils.isEmpty(actionText)){
                                        holder.ctaView.setText(StringDecoder.decode(""));
                                    }else {
                                        holder.ctaView.setText(actionText);
                                    }

                                    ViewTextUtils.applyText(
                                            mContext, holder.ctaView, mBaseAdParameter.adType,
                                            mBaseAdParameter.sourceId,
                                            ttDrawFeedAd.getInteractionType() == 4
                                    );
                                }
                            }
                            if (holder.container != null) {
                                if(clickViewList.size() == 0 ){
                                    clickViewList.add(holder.container);
                                }
                                ttDrawFeedAd.registerViewForInteraction(holder.container, clickViewList, creativeViewList,
                                        new TTNativeAd.AdInteractionListener() {
                                            @Override
                                            public void onAdClicked(View view, TTNativeAd ad) {
                                                notifyAdClicked();
                                            }

                                            @Override
                                            public void onAdCreativeClick(View view, TTNativeAd ad) {
                                                notifyAdClicked();
                                            }

                                            @Override
                                            public void onAdShow(TTNativeAd ad) {
                                                notifyAdImpressed();
                                            }
                                        });
                            }
                        }
                    }
                }
            }

            private List<View> setCTAViews(NativeAdHolder holder, List<View> clickViews) {
                final List<View> ctaViews = new ArrayList<>();
                if (holder != null) {
                    String str = StringDecoder.decode("") + holder.ctaView;
                    Log.d(TAG, str);
                    String str2 = StringDecoder.decode("") + holder.container;
                    Log.d(TAG, str2);
                    String str3 = StringDecoder.decode("") + holder.titleView;
                    Log.d(TAG, str3);
                    String str4 = StringDecoder.decode("") + holder.iconView;
                    Log.d(TAG, str4);
                    String str5 = StringDecoder.decode("") + holder.mediaView;
                    Log.d(TAG, str5);
                    String str6 = StringDecoder.decode("") + holder.mediaView;
                    Log.d(TAG, str6);
                }

                if (mBaseAdParameter != null && ConfigPrefs.get(mContext).getSlotTypes().contains(mBaseAdParameter.adType)) {
                    if (holder.iconView != null) {
                        if (ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFifth)) {
                            ctaViews.add(holder.iconView);
                        }
                    }

                    // non-short-circuit: the config lookup runs even when the view is missing
                    if (holder.titleView != null
                            & ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFourth)) {
                        ctaViews.add(holder.titleView);
                    }

                    if (holder.bodyView != null
                            & ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyThird)) {
                        ctaViews.add(holder.bodyView);
                    }

                    boolean hasCtaView = holder.ctaView != null;
                    if (ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFirst) & hasCtaView) {
                        ctaViews.add(holder.ctaView);
                    }

                } else {
                    if (holder.ctaView != null) {
                        ctaViews.add(holder.ctaView);
                    } else {
                        ctaViews.add(holder.container);
                    }
                }

                if (clickViews != null && clickViews.size() > 0) {
                    ctaViews.addAll(clickViews);
                }
                return ctaViews;
            }

            @Override
            public void showDislikeDialog() {
                TTDrawFeedAd TTDrawFeedAd = null;
                if (ttDrawFeedAds != null && ttDrawFeedAds.size() > 0) {
                    TTDrawFeedAd = ttDrawFeedAds.get(0);
                }
                if (TTDrawFeedAd == null) {
                    return;
                }
                bindDislikeAction(TTDrawFeedAd);
            }

            @Override
            public void setContentNative(List<TTDrawFeedAd> ads) {
                TTDrawFeedAd TTDrawFeedAd = null;
                if (ads != null && ads.size() > 0) {
                    TTDrawFeedAd = ads.get(0);
                } else {
                    return;
                }
                AdAction adAction = AdAction.NONE;
                int interactionType = TTDrawFeedAd.getInteractionType();
                if (interactionType == 2) {
                    adAction = AdAction.OPEN_URL;
                } else if (interactionType == 3) {
                    adAction = AdAction.OPEN_URL;
                } else if (interactionType == 4) {
                    adAction = AdAction.DOWNLOAD;
                } else if (interactionType == 5) {
                    adAction = AdAction.DIAL;
                }

                Builder builder = new Builder(this, mBaseAdParameter);
                builder.banner(false);
                builder.asNative(true);
                builder.pangolinAd(true);
                builder.adAction(adAction);
                builder.callToAction(TTDrawFeedAd.getButtonText());
                builder.iconImageUrl(TTAdManagerHolder.getImageUrlOrEmpty(TTDrawFeedAd.getIcon()));
                builder.mainImageUrl(TTAdManagerHolder.getImageUrlOrEmpty(TTAdManagerHolder.getOrNull(TTDrawFeedAd.getImageList(), 0)));

                builder.title(TTDrawFeedAd.getTitle());
                builder.text(TTDrawFeedAd.getDescription());
                builder.build();
            }

            private void bindDislikeAction(TTDrawFeedAd ttDrawFeedAd) {
                WeakReference<Activity> reference = ActivityHolder.getInstance().getActivity();
                if (reference == null || reference.get() == null)
                    return;

                TTAdDislike ttAdDislike = ttDrawFeedAd.getDislikeDialog(reference.get());
                if (ttAdDislike != null) {
                    ttAdDislike.setDislikeInteractionCallback(new TTAdDislike.DislikeInteractionCallback() {
                        @Override
                        public void onShow() {
                        }

                        @Override
                        public void onSelected(int position, String value, boolean enforce) {
                            dislikeSelected(position, value);
                        }

                        @Override
                        public void onCancel() {
                            dislikeCancel();
                        }
                    });
                }

                if (ttAdDislike != null) {
                    ttAdDislike.showDislikeDialog();
                }

            }
        }
    }

    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("");

    @Override
    public void destroy() {
        if (mPangoLinNativeDrawLoader != null) {

            mPangoLinNativeDrawLoader.destroy();
        }

    }

    @Override
    public void init(Context context) {
        super.init(context);
        SdkInitRegistry.get(PangolinInitializer.class).init(context);
    }

    @Override
    public boolean isSupport() {
        try {
            Class.forName(StringDecoder.decode(""));
            return true;
        } catch (Throwable e) {
        }

        return false;
    }

    public PangoLinNativeDrawLoader mPangoLinNativeDrawLoader;

    @Override
    public void loadAd(Context context, NativeAdCompat nativeRequestParameter, NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.get(PangolinInitializer.class).initialize(context, new InitCallback() {
            @Override
            public void onSuccess() {
                mPangoLinNativeDrawLoader = new PangoLinNativeDrawLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag());
                mPangoLinNativeDrawLoader.load();
            }

            @Override
            public void onFailure() {
                AdError2 error2 = new AdError2(AdErrorCode.INIT_ERROR.code, AdErrorCode.INIT_ERROR.message);
                customEventListener.showIndicatorView(error2, null);
            }
        });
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
