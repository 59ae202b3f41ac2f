package com.jd.ad.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.jd.ad.sdk.callback.NativeAdCallbackWrapper;
import com.jd.ad.sdk.config.PlacementConfig;
import com.jd.ad.sdk.constant.AdTypeConfig;
import com.jd.ad.sdk.core.an.JadNativeAdCallback;
import com.jd.ad.sdk.limit.RequestLimiter;
import com.jd.ad.sdk.loader.AdImpl;
import com.jd.ad.sdk.loader.AdLoader;
import com.jd.ad.sdk.loader.AdLoaderImpl;
import com.jd.ad.sdk.loader.AdSize;
import com.jd.ad.sdk.model.JadNativeSlot;
import com.jd.ad.sdk.model.error.JadError;
import com.jd.ad.sdk.model.error.JadErrorBuilder;
import com.jd.ad.sdk.report.EventReporter;
import com.jd.ad.sdk.util.ErrorReporter;
import com.jd.ad.sdk.util.TraceIdGenerator;

import stringguard.runtime.codec.core.StringDecoder;

@Deprecated
public class JadAdNative {

    // AdLoader
    public AdLoader adLoader;

    public static class InstanceHolder {
        public static JadAdNative INSTANCE = new JadAdNative();
    }

    public static JadAdNative getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public JadAdNative() {
    }

    public void loadFeedAd(Context context, final JadNativeSlot adSlot, final JadNativeAdCallback adLoadListener) {
        if (adLoader == null) {
            adLoader = AdImpl.getInstance().getAdLoader();
        }
        final String traceId = TraceIdGenerator.generate();
        if (TextUtils.isEmpty(adSlot.getPlacementId())) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(20011, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载占位符失败
            reportInvalidPlacement(traceId, adSlot);
            return;
        }
        adSlot.setSen(PlacementConfig.getSen(adSlot.getPlacementId()));
        adSlot.setAdType(2);

        if (rejectIfBlocked(traceId, adSlot, adLoadListener)) return;

        float adHeight = adSlot.getHeight();
        float adWidth = adSlot.getWidth();
        if (adHeight <= 0 || adWidth <= 0) {
            ErrorReporter.report(StringDecoder.decode("") + adHeight + StringDecoder.decode("") + adWidth + StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.FEED, (int) adHeight, (int) adWidth);
            return;
        }
        validateSize(adWidth, adHeight);
        AdSize adSize = AdSize.forFeed(adSlot.getWidth(), adSlot.getHeight());
        if (AdSize.INVALID == adSize) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.FEED, (int) adSlot.getHeight(), (int) adSlot.getWidth());
            return;
        }
        adSlot.setAdImageWidth(adSize.getWidth());
        adSlot.setAdImageHeight(adSize.getHeight());
        adLoader.loadAd(context, adSlot, new NativeAdCallbackWrapper(adLoadListener), traceId, AdTypeConfig.AdType.FEED);
    }

    public void loadSplashAd(Context context, final JadNativeSlot adSlot, final JadNativeAdCallback adLoadListener) {
        if (adLoader == null) {
            adLoader = AdImpl.getInstance().getAdLoader();
        }
        final String traceId = TraceIdGenerator.generate();
        if (TextUtils.isEmpty(adSlot.getPlacementId())) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(20011, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载占位符失败
            reportInvalidPlacement(traceId, adSlot);
            return;
        }
        adSlot.setSen(PlacementConfig.getSen(adSlot.getPlacementId()));
        adSlot.setAdType(1);

        if (rejectIfBlocked(traceId, adSlot, adLoadListener)) return;

        float adHeight = adSlot.getHeight();
        float adWidth = adSlot.getWidth();
        if (adHeight <= 0 || adWidth <= 0) {
            ErrorReporter.report(StringDecoder.decode("") + adHeight + StringDecoder.decode("") + adWidth + StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.SPLASH, (int) adHeight, (int) adWidth);
            return;
        }

        validateSize(adWidth, adHeight);
        AdSize adSize = AdSize.forSplash(adSlot.getWidth(), adSlot.getHeight());
        if (AdSize.INVALID == adSize) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.SPLASH, (int) adSlot.getHeight(), (int) adSlot.getWidth());
            return;
        }
        adSlot.setAdImageWidth(adSize.getWidth());
        adSlot.setAdImageHeight(adSize.getHeight());
        adLoader.loadAd(context, adSlot, new NativeAdCallbackWrapper(adLoadListener), traceId, AdTypeConfig.AdType.SPLASH);
    }

    public void loadInterstitialAd(Context context, final JadNativeSlot adSlot, final JadNativeAdCallback adLoadListener) {
        if (adLoader == null) {
            adLoader = AdImpl.getInstance().getAdLoader();
        }
        final String traceId = TraceIdGenerator.generate();
        if (TextUtils.isEmpty(adSlot.getPlacementId())) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(20011, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载占位符失败
            reportInvalidPlacement(traceId, adSlot);
            return;
        }
        adSlot.setSen(PlacementConfig.getSen(adSlot.getPlacementId()));
        adSlot.setAdType(4);

        if (rejectIfBlocked(traceId, adSlot, adLoadListener)) return;

        float adHeight = adSlot.getHeight();
        float adWidth = adSlot.getWidth();
        if (adHeight <= 0 || adWidth <= 0) {
            ErrorReporter.report(StringDecoder.decode("") + adHeight + StringDecoder.decode("") + adWidth + StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.INTERSTITIAL, (int) adHeight, (int) adWidth);
            return;
        }

        validateSize(adWidth, adHeight);
        AdSize adSize = AdSize.forInterstitial(adSlot.getWidth(), adSlot.getHeight());
        if (AdSize.INVALID == adSize) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.INTERSTITIAL, (int) adSlot.getHeight(), (int) adSlot.getWidth());
            return;
        }
        adSlot.setAdImageWidth(adSize.getWidth());
        adSlot.setAdImageHeight(adSize.getHeight());
        adLoader.loadAd(context, adSlot, new NativeAdCallbackWrapper(adLoadListener), traceId, AdTypeConfig.AdType.INTERSTITIAL);
    }

    public void loadBannerAd(Context context, final JadNativeSlot adSlot, final JadNativeAdCallback adLoadListener) {
        if (adLoader == null) {
            adLoader = AdImpl.getInstance().getAdLoader();
        }
        final String traceId = TraceIdGenerator.generate();
        if (TextUtils.isEmpty(adSlot.getPlacementId())) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(20011, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载占位符失败
            reportInvalidPlacement(traceId, adSlot);
            return;
        }
        adSlot.setSen(PlacementConfig.getSen(adSlot.getPlacementId()));
        adSlot.setAdType(5);

        if (rejectIfBlocked(traceId, adSlot, adLoadListener)) return;

        float adHeight = adSlot.getHeight();
        float adWidth = adSlot.getWidth();
        if (adHeight <= 0 || adWidth <= 0) {
            ErrorReporter.report(StringDecoder.decode("") + adHeight + StringDecoder.decode("") + adWidth + StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.BANNER, (int) adHeight, (int) adWidth);
            return;
        }

        validateSize(adWidth, adHeight);
        AdSize adSize = AdSize.forBanner(adSlot.getWidth(), adSlot.getHeight());
        if (AdSize.INVALID == adSize) {
            ErrorReporter.report(StringDecoder.decode(""));
            if (null != adLoadListener) {
                adLoadListener.nativeAdDidFail(null, JadErrorBuilder.buildError(-700, StringDecoder.decode("")));
            }
            //这里要上报一条op尝试加载失败
            AdLoaderImpl returnImpl = (AdLoaderImpl) adLoader;
            returnImpl.reportLoadFailure(traceId, adSlot.getSen(), adSlot.getPlacementId(), AdTypeConfig.AdType.BANNER, (int) adSlot.getHeight(), (int) adSlot.getWidth());
            return;
        }
        adSlot.setAdImageWidth(adSize.getWidth());
        adSlot.setAdImageHeight(adSize.getHeight());
        adLoader.loadAd(context, adSlot, new NativeAdCallbackWrapper(adLoadListener), traceId, AdTypeConfig.AdType.BANNER);
    }

    private boolean rejectIfBlocked(String traceID, final JadNativeSlot adSlot, final JadNativeAdCallback adLoadListener) {
        int pid = RequestLimiter.getInstance().getRuleId(true, adSlot.getAdType());
        boolean blocked = RequestLimiter.getInstance().isBlocked(pid, adSlot.getPlacementId());
        if (blocked && adLoadListener != null) {
            adLoadListener.nativeAdDidFail(null, new JadError(RequestLimiter.getInstance().getErrorCode(pid), StringDecoder.decode("")));
            EventReporter.report(traceID, EventReporter.EVENT_REQUEST_BLOCKED, RequestLimiter.getInstance().getErrorCode(pid), StringDecoder.decode(""));
        }
        return blocked;
    }

    /**
     * 广告位宽度超过400时打印告警日志
     *
     * @param adWidth  广告位宽度
     * @param adHeight 广告位高度
     */
    private void validateSize(float adWidth, float adHeight) {
        if (adWidth > 400) {
            ErrorReporter.report(StringDecoder.decode("") + adWidth + StringDecoder.decode("") + adHeight + StringDecoder.decode(""));
        }
    }

    public void reportInvalidPlacement(String traceId, JadNativeSlot adSlot){
        int event = EventReporter.EVENT_LOAD_FAILED;
        int sen = adSlot.getSen();
        EventReporter.reportWithSen(traceId, event, 20011, StringDecoder.decode(""), sen);
    }
}
