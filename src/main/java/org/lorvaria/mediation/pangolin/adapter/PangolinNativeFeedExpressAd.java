package org.lorvaria.mediation.pangolin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.pangolin.AdvertiserCrawlers;
import org.lorvaria.mediation.pangolin.PangolinInitializer;
import org.lorvaria.mediation.pangolin.init.TTAdManagerHolder;

import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import app.crawl.AdCrawler;
import ads.hulk.nativead.base.AdKeys;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.config2.ConfigPrefs;
import ads.config2.ShowLimitConfig;
import ad.view.ViewTextUtils;
import app.cache.config.ImageLoader;
import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ads.format.AdAction;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import ads.sdk.core.report.ReportAction;
import app.ads.extras.CacheEntryBundler;
import app.ads.extras.AdReportBatcher;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
@Deprecated
public class PangolinNativeFeedExpressAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("");

    public PangolinNativeFeedExpressLoader mPangoLinNativeFeedExpressLoader;

    @Override
    public void destroy() {
        if (mPangoLinNativeFeedExpressLoader != null) {
            mPangoLinNativeFeedExpressLoader.destroy();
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
            return false;
        }
    }


    @Override
    public void loadAd(final Context context, final NativeAdCompat nativeRequestParameter, final NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.get(PangolinInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                mPangoLinNativeFeedExpressLoader = new PangolinNativeFeedExpressLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag());
                mPangoLinNativeFeedExpressLoader.load();
            }

            @Override
            public void onFailure() {
                AdError2 errorCode = new AdError2(AdErrorCode.INIT_FAILED.code, AdErrorCode.INIT_FAILED.message);
                customEventListener.showIndicatorView(errorCode, null);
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


    public static class PangolinNativeFeedExpressLoader extends HulkFeedLoader<TTFeedAd> {
        public Context mContext;

        public TTAdNative mTTAdNative;

        @Nullable
        public final String sourceTypeTag;

        public PangolinNativeFeedExpressLoader(Context context,
                                               NativeAdCompat requestParameter,
                                               NativeAdPanelCallback eventListener,
                                               @Nullable final String sourceTypeTag) {
            super(context, requestParameter, eventListener);
            mContext = context;
            this.sourceTypeTag = sourceTypeTag;
        }


        public static class PangoLinStaticNativeAd extends HulkNativeAdBase<TTFeedAd> {

            public ImageView mAdIconView;
            public ImageView mBannerView;
            public Context mContext;
            public TTFeedAd ttFeedAd;


            public PangoLinStaticNativeAd(final Context context,
                                          HulkFeedLoader<TTFeedAd> adLoader,
                                          final TTFeedAd ttNativeAd) {
                super(context, adLoader, ttNativeAd);
                this.ttFeedAd = ttNativeAd;
                this.mContext = context;
            }

            @NonNull
            @Override
            public AdCrawler<?> getAdvertiserCrawler() {
                return new AdvertiserCrawlers.TTFeedAdCrawler(2, this::getOptionalFeedAd);
            }

            private Optional getOptionalFeedAd() {
                return Optional.fromNullable(ttFeedAd);
            }

            private void bindDislikeAction(TTFeedAd ttNativeAd) {
                WeakReference<Activity> weakReferenceActivity = ActivityHolder.getInstance().getActivity();
                if (weakReferenceActivity == null || weakReferenceActivity.get() == null) {
                    return;
                }

                TTAdDislike ttAdDislike = ttNativeAd.getDislikeDialog(weakReferenceActivity.get());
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

            private void rendAdView(NativeAdHolder nativeStaticViewHolder, List<View> extraViewList) {

                // 4: download interaction
                if (ttFeedAd.getInteractionType() == 4) {
                    ttFeedAd.setDownloadListener(mDownloadListener); // 注册下载监听器
                    ttFeedAd.setVideoAdListener(new TTFeedAd.VideoAdListener() {
                        @Override
                        public void onVideoLoad(TTFeedAd ad) {
                            //视频加载完成
                            PangoLinStaticNativeAd.super.onVideoLoad();
                        }

                        @Override
                        public void onVideoError(int errorCode, int extraCode) {
                            //视频播放出错
                        }

                        @Override
                        public void onVideoAdStartPlay(TTFeedAd ad) {
                            //视频开始播放
                            PangoLinStaticNativeAd.super.onVideoAdStartPlay();
                        }

                        @Override
                        public void onVideoAdPaused(TTFeedAd ad) {
                            //视频暂停播放
                            PangoLinStaticNativeAd.super.onVideoAdPaused();
                        }

                        @Override
                        public void onVideoAdContinuePlay(TTFeedAd ad) {
                            //视频继续播放
                            PangoLinStaticNativeAd.super.onVideoAdContinuePlay();
                        }

                        @Override
                        public void onProgressUpdate(long current, long duration) {
                            //播放进度的回调
                        }

                        @Override
                        public void onVideoAdComplete(TTFeedAd ad) {
                            //视频播放完成
                            PangoLinStaticNativeAd.super.onVideoAdComplete();
                        }
                    });
                }

                final ArrayList<View> creativeViewList = new ArrayList<>();

                creativeViewList.addAll(setCTAViews(nativeStaticViewHolder));
                final ArrayList<View> clickViewList = new ArrayList<>();
                if (nativeStaticViewHolder.ctaView != null) {
                    clickViewList.add(nativeStaticViewHolder.ctaView);
                }
                clickViewList.addAll(setCTAViews(nativeStaticViewHolder));
                if (extraViewList != null) {
                    for (View view : extraViewList) {
                        creativeViewList.add(view);
                    }
                }


                if (nativeStaticViewHolder.titleView != null) {
                    final TextView title = nativeStaticViewHolder.titleView;
                    CharSequence text = ttFeedAd.getTitle();
                    if (title != null && text != null) {
                        title.setText(text);
                    }
                }

                if (nativeStaticViewHolder.bodyView != null) {
                    final TextView text = nativeStaticViewHolder.bodyView;
                    CharSequence content = ttFeedAd.getDescription();
                    if (text != null && content != null) {
                        text.setText(content);
                    }
                }

                if (nativeStaticViewHolder.ctaView != null) {
                    String buttonText = ttFeedAd.getButtonText();
                    if (nativeStaticViewHolder.ctaView != null) {
                        if (TextUtils.isEmpty(buttonText)) {
                            nativeStaticViewHolder.ctaView.setText(StringDecoder.decode(""));
                        } else {
                            nativeStaticViewHolder.ctaView.setText(buttonText);

                        }
                        boolean isHasDownload = ttFeedAd.getInteractionType() == 4;
                        final TextView nativeAdCallToAction = nativeStaticViewHolder.ctaView;
                        ViewTextUtils.applyText(mContext, nativeAdCallToAction, mBaseAdParameter.positionId, mBaseAdParameter.unitId, isHasDownload);

                    }
                }


                if (nativeStaticViewHolder.container != null) {
                    if (creativeViewList.size() == 0) {
                        creativeViewList.add(nativeStaticViewHolder.container);
                    }
                    ttFeedAd.registerViewForInteraction(nativeStaticViewHolder.container,
                            creativeViewList, clickViewList, new TTNativeAd.AdInteractionListener() {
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

            @Override
            public void onDestroy() {
                if (ttFeedAd != null) {
                    ttFeedAd.destroy();
                    ttFeedAd = null;
                }

                if (mBannerView != null) {
                    ImageLoader.clear2(mContext, mBannerView);
                    mBannerView = null;
                }
                if (mAdIconView != null) {
                    ImageLoader.clear2(mContext, mAdIconView);
                    mAdIconView = null;
                }
            }

            @Override
            public void onPrepare(final NativeAdHolder nativeStaticViewHolder, List<View> extraViewList) {
                notifyCallShowAd();
                if (ttFeedAd == null) {
                    return;
                }

                ttFeedAd.setExpressRenderListener(new TTNativeAd.ExpressRenderListener() {
                    @Override
                    public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                        rendAdView(nativeStaticViewHolder, extraViewList);
                    }
                });
                ttFeedAd.render();
            }

            @Override
            public void showDislikeDialog() {
                if (ttFeedAd != null) {
                    bindDislikeAction(ttFeedAd);
                }
            }


            private List<View> setCTAViews(NativeAdHolder holder) {
                List<View> views = new ArrayList<>();
                boolean clickableView = TextUtils.isEmpty(ConfigPrefs.get(mContext).getSlotIdConfig()) || (mBaseAdParameter != null && ConfigPrefs.get(mContext).getSlotIdConfig().contains(mBaseAdParameter.unitId)
                );
                if (holder != null) {
                    Log.d(TAG, StringDecoder.decode("") + holder.ctaView);
                    Log.d(TAG, StringDecoder.decode("") + holder.container);
                    Log.d(TAG, StringDecoder.decode("") + holder.titleView);
                    Log.d(TAG, StringDecoder.decode("") + holder.mediaView);
                    Log.d(TAG, StringDecoder.decode("") + holder.iconView);
                    Log.d(TAG, StringDecoder.decode("") + holder.iconView);
                }
                if (mBaseAdParameter != null && ConfigPrefs.get(mContext).getSlotTypes().contains(mBaseAdParameter.positionId)
                        && clickableView == true) {

                    if (holder.container != null && ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keySecond)) {
                        views.add(holder.container);
                    }
                    if (holder.iconView != null && ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFirst)) {
                        views.add(holder.iconView);
                    }
                    if (holder.mediaView != null && ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFifth)) {
                        views.add(holder.mediaView);
                    }
                    if (holder.titleView != null & ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyFourth)) {
                        views.add(holder.titleView);
                    }
                    if (holder.bodyView != null & ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keySixth)) {
                        views.add(holder.bodyView);
                    }
                    if (holder.ctaView != null & ConfigPrefs.get(mContext).getViewKeys().contains(AdKeys.keyThird)) {
                        views.add(holder.ctaView);
                    }
                } else {
                    if (holder.ctaView != null) {
                        views.add(holder.ctaView);
                    } else {
                        views.add(holder.container);
                    }
                }
                return views;
            }

            @Override
            public void setContentNative(final TTFeedAd object) {
                if (object != null) {
                    AdCategory category = mBaseAdParameter.category != null ? mBaseAdParameter.category : AdCategory.IMAGE;
                    int interactionType = object.getInteractionType();
                    AdAction adAction;
                    switch (interactionType) {
                        case 2:
                        case 3:
                            adAction = AdAction.LANDING_PAGE;
                            break;
                        case 4:
                            adAction = AdAction.DOWNLOAD;
                            break;
                        case 5:
                            adAction = AdAction.VIEW;
                            break;
                        default:
                            adAction = AdAction.NONE;

                    }
                    Builder builder = new HulkNativeAdBase.Builder(this, mBaseAdParameter);
                    builder.banner(false);
                    builder.asNative(true);
                    builder.adCategory(category);
                    builder.pangolinAd(true);
                    builder.adAction(adAction);
                    builder.callToAction(object.getButtonText());
                    builder.iconImageUrl(TTAdManagerHolder.getImageUrlOrEmpty(object.getIcon()));
                    builder.mainImageUrl(TTAdManagerHolder.getImageUrlOrEmpty(TTAdManagerHolder.getOrNull(object.getImageList(), 0)));
                    builder.title(object.getTitle());
                    builder.text(object.getDescription());
                    builder.build();
                }
            }

            public final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
                public boolean isDownloadFinish;
                public boolean isInstall;

                @Override
                public void onIdle() {

                }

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
                    PangoLinStaticNativeAd.super.onDownloadFailed(appName);

                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    if (isDownloadFinish) {
                        return;
                    }
                    isDownloadFinish = true;
                    PangoLinStaticNativeAd.super.onDownloadFinished(appName);
                    notifyDownloadEnd(fileName, sourceTag, sourceTypeTag, appName,
                            getUnitId(),
                            null);
                    if (mBaseAdParameter != null) {
                        mBaseAdParameter.downloadFinishTime = SystemClock.elapsedRealtime();
                        CacheEntryBundler cacheEntryBundler = new CacheEntryBundler();
                        cacheEntryBundler.fillBundle(mBaseAdParameter, mBaseAdParameter.downloadFinishTime, ReportAction.DOWNLOAD_FINISHED);
                        AdReportBatcher.submit(cacheEntryBundler);
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    if (isInstall) {
                        return;
                    }
                    isInstall = true;
                    PangoLinStaticNativeAd.super.onInstalled(appName);

                    notifyInstalled(fileName, sourceTag, sourceTypeTag, appName,
                            getUnitId(),
                            null);

                    if (mBaseAdParameter != null) {
                        mBaseAdParameter.installTime = SystemClock.elapsedRealtime();
                        CacheEntryBundler cacheEntryBundler = new CacheEntryBundler();
                        cacheEntryBundler.fillBundle(mBaseAdParameter, mBaseAdParameter.installTime, ReportAction.INSTALLED);
                        AdReportBatcher.submit(cacheEntryBundler);
                    }
                }
            };

            @Override
            public long getExpiredTime() {
                return 60 * 60 * 1000L;
            }

            @NonNull
            @Override
            public Optional<String> getAppIconUrl() {
                if (ttFeedAd != null && ttFeedAd.getInteractionType() == 4) {
                    ResolveAdData resolveAdData = getResolveAdData();
                    if (resolveAdData != null) {
                        return Optional.fromNullable(resolveAdData.iconUrl);
                    }
                }
                return Optional.absent();
            }

            @NonNull
            @Override
            public Optional<String> getAppName() {
                if (ttFeedAd != null && ttFeedAd.getInteractionType() == 4) {
                    ResolveAdData resolveAdData = getResolveAdData();
                    if (resolveAdData != null) {
                        return Optional.fromNullable(resolveAdData.appName);
                    }
                }
                return Optional.absent();
            }

            @NonNull
            @Override
            public Optional<String> getAppPackageName() {
                if (ttFeedAd != null && ttFeedAd.getInteractionType() == 4) {
                    ResolveAdData resolveAdData = getResolveAdData();
                    if (resolveAdData != null) {
                        return Optional.fromNullable(resolveAdData.packageName);
                    }
                }
                return Optional.absent();
            }

            @Override
            public int getInteractionType() {
                if (ttFeedAd != null && ttFeedAd.getInteractionType() == 4) {
                    return 1;
                }
                return super.getInteractionType();
            }

        }

        private void loadNativeFeedAd(String codeId) {
            if (mAdSize == null) {
                AdError2 errorCode = new AdError2(AdErrorCode.PARAM_EMPTY.code, AdErrorCode.PARAM_EMPTY.message);
                fail(errorCode, errorCode.code);
                return;
            }

            mAdCount = ShowLimitConfig.get(mContext).getSlotCount(mAdPositionId);
            int adWidth = mAdWidth;
            int adHeight = mAdHeight;
            if (adWidth == 0) {
                if (TTAdManagerHolder.widthPixels == 0 || TTAdManagerHolder.heightPixels == 0) {
                    TTAdManagerHolder.getDisplayMetrics(mContext);
                }
                adWidth = TTAdManagerHolder.px2dip(mContext, TTAdManagerHolder.widthPixels);
            }
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(codeId)
                    .setSupportDeepLink(isSupportDeepLink)
                    .supportRenderControl()
                    .setExpressViewAcceptedSize(adWidth - mAdMargin, adHeight)
                    .setAdCount(mAdCount)
                    .build();

            mTTAdNative.loadFeedAd(adSlot, new TTAdNative.FeedAdListener() {
                @Override
                public void onError(int code, String message) {
                    fail(TTAdManagerHolder.getErrorCode(code, message), PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message + StringDecoder.decode("")));
                }

                @Override
                public void onFeedAdLoad(List<TTFeedAd> ttNativeExpressAdList) {
                    if (ttNativeExpressAdList == null || ttNativeExpressAdList.isEmpty() || ttNativeExpressAdList.get(0) == null) {
                        AdError2 errorCode = new AdError2(AdErrorCode.NO_FILL.code, AdErrorCode.NO_FILL.message);
                        fail(errorCode, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + errorCode.code + StringDecoder.decode("") + errorCode.message + StringDecoder.decode("")));
                        return;
                    }
                    // image mode 5 is a video ad
                    AdCategory category = ttNativeExpressAdList.get(0).getImageMode() == 5 ? AdCategory.VIDEO : AdCategory.IMAGE;
                    if (mLoadAdBase!=null) {
                        mLoadAdBase.category = category;
                    }

                    succeedList(ttNativeExpressAdList);
                }
            });
        }


        @Override
        public void onHulkAdLoad() {
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(mContext);
            if (TextUtils.isEmpty(placementId)) {
                final AdError2 errorCode = new AdError2(AdErrorCode.PARAM_EMPTY.code, AdErrorCode.PARAM_EMPTY.message);
                fail(errorCode, errorCode.code);
                return;
            }
            loadNativeFeedAd(placementId);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.NATIVE_FEED;
        }

        @Override
        public HulkNativeAdBase<TTFeedAd> onHulkAdSucceed(TTFeedAd ttNativeAd) {
            return new PangoLinStaticNativeAd(mContext, this, ttNativeAd);
        }

        @Override
        public boolean onHulkAdError(AdError2 errorCode) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
        }

    }
}
