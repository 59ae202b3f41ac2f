package org.lorvaria.mediation.pangolin.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.common.base.Optional;

import java.lang.ref.WeakReference;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.pangolin.AdvertiserCrawlers;
import org.lorvaria.mediation.pangolin.PangolinInitializer;
import org.lorvaria.mediation.pangolin.init.TTAdManagerHolder;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdHolder;
import app.crawl.AdCrawler;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.mediation.core.model.AdParameter;
import app.ads.extras.ReportEventSender;
import app.ads.extras.CacheEntryBundler;
import ads.sdk.core.report.ReportAction;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.format.AdCategory;
import ads.format.AdStatusType;
import app.support.util.PatternValidator;

import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public class PangolinNativeDrawExpressAd extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {
    public PangolinDrawNativeExpressLoader pangoLinDrawNativeExpressLoader;
    public static final boolean DEBUG = false;
    public static final String TAG = StringDecoder.decode("");

    @Override
    public void loadAd(final Context context, final NativeAdCompat nativeRequestParameter, final NativeAdPanelCallback customEventListener) {
        SdkInitRegistry.get(PangolinInitializer.class).initialize(context, new AdNetworkInitializer.InitCallback() {
            @Override
            public void onSuccess() {
                pangoLinDrawNativeExpressLoader = new PangolinDrawNativeExpressLoader(context, nativeRequestParameter, customEventListener, getSourceParseTag());
                pangoLinDrawNativeExpressLoader.load(); 	//调用广告请求的方法

            }

            @Override
            public void onFailure() {
                AdError2 adError = new AdError2(AdErrorCode.SDK_INIT_FAILED.code, AdErrorCode.SDK_INIT_FAILED.message);
                customEventListener.showIndicatorView(adError, null);
            }
        });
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
        } catch (Throwable ignored) {
        }
        return false;
    }

    @Override
    public void destroy() {

        if (pangoLinDrawNativeExpressLoader != null) {
            pangoLinDrawNativeExpressLoader.destroy();
        }
    }

    @Override
    public String getSourceParseTag() {
        return StringDecoder.decode("");
    }

    @Override
    public String getSourceTag() {
        return StringDecoder.decode("");
    }


    public static class PangolinDrawNativeExpressLoader extends HulkFeedLoader<TTNativeExpressAd> {
        public TTAdNative mTTAdNative;
        public NativeAdCompat mLoadAdBase;
        public Context mContext;
        public PangolinDrawExStaticNativeAd mPangolinDrawExStaticNativeAd;
        @Nullable
        public final String sourceTypeTag;

        public PangolinDrawNativeExpressLoader(Context context, NativeAdCompat nativeRequestParameter, NativeAdPanelCallback customEventInterstitialListener, @Nullable String sourceTypeTag) {
            super(context, nativeRequestParameter, customEventInterstitialListener);
            this.mContext = context;
            this.mLoadAdBase = nativeRequestParameter;
            this.sourceTypeTag = sourceTypeTag;
        }

        @Override
        public void onHulkAdLoad() {
            WeakReference<Activity> weakReference = ActivityHolder.getInstance().getActivity();
            if (weakReference == null || weakReference.get() == null) {
                AdError2 adError = new AdError2(AdErrorCode.ACTIVITY_NULL.code, AdErrorCode.ACTIVITY_NULL.message);
                fail(adError, adError.code);
                return;
            }
            mTTAdNative = TTAdSdk.getAdManager().createAdNative(weakReference.get());
            if (TextUtils.isEmpty(placementId)) {
                AdError2 adError = new AdError2(AdErrorCode.PLACEMENT_EMPTY.code, AdErrorCode.PLACEMENT_EMPTY.message);
                fail(adError, adError.code);
                return;
            }
            loadDrawExpressAd(placementId);
        }

        @Override
        public AdStatusType onHulkAdStyle() {
            return AdStatusType.DRAW_EXPRESS;
        }

        @Override
        public HulkNativeAdBase<TTNativeExpressAd> onHulkAdSucceed(TTNativeExpressAd tt) {
            mPangolinDrawExStaticNativeAd = new PangolinDrawExStaticNativeAd(mContext, this, tt);
            return mPangolinDrawExStaticNativeAd;
        }

        @Override
        public boolean onHulkAdError(AdError2 adError) {
            return false;
        }

        @Override
        public void onHulkAdDestroy() {
            if (mPangolinDrawExStaticNativeAd != null) {
                mPangolinDrawExStaticNativeAd.onDestroy();
            }
        }

        private void loadDrawExpressAd(String CodeId) {
            int expressViewWidth;
            int expressViewHeight;
            if (mAdSize == null) {
                AdError2 adError = new AdError2(AdErrorCode.AD_SIZE_EMPTY.code, AdErrorCode.AD_SIZE_EMPTY.message);
                fail(adError, adError.code);
                return;
            }
            if (mLoadAdBase.useScreenSize) {
                final DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
                expressViewWidth = TTAdManagerHolder.px2dip(mContext, displayMetrics.widthPixels);
                expressViewHeight = TTAdManagerHolder.px2dip(mContext, displayMetrics.heightPixels);
            } else {
                TTAdManagerHolder.computeExpressAdWidth(mContext, mAdMargin, mAdWidth, mAdHeight);
                expressViewWidth = TTAdManagerHolder.expressAdWidthDp;
                expressViewHeight = TTAdManagerHolder.expressAdHeightDp;
            }

            //创建广告请求参数AdSlot
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(CodeId)
                    .setAdCount(1)
                    .setSupportDeepLink(isSupportDeepLink)
                    .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight) //期望模板广告view的size,单位dp
                    .setImageAcceptedSize(640, 320)
                    .build();
            //请求广告，结果回调在NativeExpressAdListener中
            mTTAdNative.loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    fail(TTAdManagerHolder.getErrorCode(code, message), PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + code + StringDecoder.decode("") + message + StringDecoder.decode("")));
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    if (ads == null || ads.size() == 0) {
                        AdError2 adError = new AdError2(AdErrorCode.AD_EMPTY.code, AdErrorCode.AD_EMPTY.message);
                        fail(adError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));
                        return;
                    }
                    final TTNativeExpressAd tt = ads.get(0);
                    if (tt == null) {
                        AdError2 adError = new AdError2(AdErrorCode.AD_EMPTY.code, AdErrorCode.AD_EMPTY.message);
                        fail(adError, PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + adError.code + StringDecoder.decode("") + adError.message + StringDecoder.decode("")));
                        return;
                    }

                    tt.setCanInterruptVideoPlay(true);        //设置广告播放过程中中断播放
                    tt.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {
                            if (mPangolinDrawExStaticNativeAd != null) {
                                mPangolinDrawExStaticNativeAd.notifyAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow(View view, int type) {
                            if (mPangolinDrawExStaticNativeAd != null) {
                                mPangolinDrawExStaticNativeAd.notifyAdImpressed();
                            }
                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                            // 当渲染失败时回调，可以用此方法做兜底操作。
                            fail(TTAdManagerHolder.getErrorCode(code, msg), PatternValidator.format(sourceTypeTag, StringDecoder.decode("") + code + StringDecoder.decode("") + msg + StringDecoder.decode("")));
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            //返回view的宽高 单位 dp
                            succeed(tt);
                            if (mPangolinDrawExStaticNativeAd != null) {
                                mPangolinDrawExStaticNativeAd.setBannerView(view);
                            }
                        }
                    });
                    //调用render方法后，模板广告开始渲染,等待模板广告渲染回调
                    tt.render();
                }
            });
        }
        public static class PangolinDrawExStaticNativeAd extends HulkNativeAdBase<TTNativeExpressAd> {
            public View mBannerView;
            public final TTAppDownloadListener mDownloadListener = new TTAppDownloadListener() {
                public boolean isDownloadFinish;
                public boolean isInstall;

                @Override
                public void onIdle() {

                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                @SuppressLint("SetTextI18n")
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {

                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    PangolinDrawExStaticNativeAd.super.onDownloadFailed(appName);
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    if (isDownloadFinish) {
                        return;
                    }
                    isDownloadFinish = true;
                    PangolinDrawExStaticNativeAd.super.onDownloadFinished(appName);
                    notifyDownloadEnd(fileName, sourceTag, sourceTypeTag, appName, getUnitId(), null);
                    AdParameter adParameter = mBaseAdParameter;
                    if (adParameter != null) {
                        adParameter.downloadFinishTime = SystemClock.elapsedRealtime();
                        CacheEntryBundler cacheEntryBundler = new CacheEntryBundler();
                        cacheEntryBundler.fillBundle(mBaseAdParameter, mBaseAdParameter.downloadFinishTime, ReportAction.DOWNLOAD_FINISHED);
                        ReportEventSender.send(cacheEntryBundler);
                    }
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    if (isInstall) {
                        return;
                    }
                    isInstall = true;
                    PangolinDrawExStaticNativeAd.super.onInstalled(appName);
                    notifyInstalled(fileName, sourceTag, sourceTypeTag, appName, getUnitId(), null);
                    AdParameter adParameter = mBaseAdParameter;
                    if (adParameter != null) {
                        adParameter.installTime = SystemClock.elapsedRealtime();
                        CacheEntryBundler cacheEntryBundler = new CacheEntryBundler();
                        cacheEntryBundler.fillBundle(mBaseAdParameter, mBaseAdParameter.installTime, ReportAction.INSTALLED);
                        ReportEventSender.send(cacheEntryBundler);
                    }
                }
            };

            public TTNativeExpressAd mTTNativeExpressAd;

            @NonNull
            @Override
            public Optional<String> getAppName() {
                if (mTTNativeExpressAd != null && mTTNativeExpressAd.getInteractionType() == 4) {
                    ResolveAdData add = getResolveAdData();
                    if (add != null) {
                        return Optional.fromNullable(add.appName);
                    }
                }
                return Optional.absent();
            }

            @NonNull
            @Override
            public Optional<String> getAppPackageName() {
                if (mTTNativeExpressAd != null && mTTNativeExpressAd.getInteractionType() == 4) {
                    ResolveAdData add = getResolveAdData();
                    if (add != null) {
                        return Optional.fromNullable(add.packageName);
                    }
                }
                return Optional.absent();
            }

            @NonNull
            @Override
            public Optional<String> getAppIconUrl() {
                if (mTTNativeExpressAd != null && mTTNativeExpressAd.getInteractionType() == 4) {
                    ResolveAdData add = getResolveAdData();
                    if (add != null) {
                        return Optional.fromNullable(add.iconUrl);
                    }
                }
                return Optional.absent();
            }

            @Override
            public int getInteractionType() {
                if (mTTNativeExpressAd != null && mTTNativeExpressAd.getInteractionType() == 4) {
                    return 1;
                }
                return super.getInteractionType();
            }

            @Override
            public void setContentNative(TTNativeExpressAd ad) {
                if (ad != null) {
                    HulkNativeAdBase.Builder binder = new HulkNativeAdBase.Builder(this, mBaseAdParameter);
                    binder.pangolinAd(true);
                    binder.adCategory(AdCategory.NATIVE);
                    binder.banner(false);
                    binder.expressAd(true);
                    binder.asNative(true);
                    binder.build();
                }
            }

            private Optional getOptionalAd() {
                return Optional.fromNullable(mTTNativeExpressAd);
            }

            @Override
            @NonNull
            public AdCrawler<?> getAdvertiserCrawler() {
                return new AdvertiserCrawlers.TTNativeExpressAdCrawler(3, this::getOptionalAd);
            }

            @Override
            public void showDislikeDialog() {
            }

            @Override
            public long getExpiredTime() {
                return 3600000L;
            }

            @Override
            public void onDestroy() {
                if (mTTNativeExpressAd != null) {
                    mTTNativeExpressAd.destroy();
                }
            }

            private void setBannerView(View view) {
                mBannerView = view;
            }

            @Override
            public void onPrepare(NativeAdHolder holder, List<View> clickViewList) {
                notifyCallShowAd();
                if (mTTNativeExpressAd == null) {
                    return;
                }
                if (holder.container == null) {
                    return;
                }
                if (mBannerView == null) {
                    return;
                }
                if (mBannerView.getParent() != null) {
                    Log.d(StringDecoder.decode(""), StringDecoder.decode("") + mBannerView.getParent().toString());
                    return;
                }
                if (mBaseAdParameter != null && mBaseAdParameter.slideIntervalSeconds > 0) {
                    mTTNativeExpressAd.setSlideIntervalTime(mBaseAdParameter.slideIntervalSeconds * 1000);
                }
                if (holder.container.getChildAt(0) != null) {
                    holder.container.getChildAt(0).setVisibility(View.GONE);
                }
                if (holder.container.getChildAt(1) != null) {
                    holder.container.removeViewAt(1);
                }
                holder.container.removeView(mBannerView);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER;
                holder.container.addView(mBannerView, params);
                if (mTTNativeExpressAd.getInteractionType() == 4) {
                    mTTNativeExpressAd.setDownloadListener(mDownloadListener);
                }
            }

            public PangolinDrawExStaticNativeAd(Context context, HulkFeedLoader<TTNativeExpressAd> baseAdLoader, TTNativeExpressAd ttSplashAd) {
                super(context, baseAdLoader, ttSplashAd);
                mTTNativeExpressAd = ttSplashAd;
            }
        }
    }
}
