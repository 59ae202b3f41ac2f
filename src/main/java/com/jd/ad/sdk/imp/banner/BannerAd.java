/*
 * Provides a deprecated banner entry point. It tags the placement parameters with the banner ad
 * type and hands loading, showing and teardown to a BannerImpl. Each public method forwards only
 * when that delegate is non-null.
 */
package com.jd.ad.sdk.imp.banner;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.adtype.AdTypeConfig;
import com.jd.ad.sdk.adimpl.BannerImpl;
import com.jd.ad.sdk.logging.ErrorReporter;
import com.jd.ad.sdk.work.JadPlacementParams;

import app.base.common.StringDecoder;

/**
 * 横幅广告
 *
 * @deprecated 该类已废弃
 */
@Deprecated
public class BannerAd {
    /**
     * Created in the constructor. Every public method is a null-guarded pass-through to it.
     */
    public BannerImpl mBanner;

    public BannerAd(Context context, @NonNull JadPlacementParams placementParams,
                    JadListener listener) {
        // Null params are reported through ErrorReporter instead of throwing. BannerImpl is still
        // built with the null value.
        if (placementParams != null) {
            placementParams.setType(AdTypeConfig.AdType.BANNER.getValue());
        } else {
            ErrorReporter.report(StringDecoder.decode("hOW7s/jRjoHYiPHi3+b4QSBYMT0NC1owAAQETQUMEwtUJk2F0oOyxNuOg9M="));
        }
        mBanner = new BannerImpl(context, placementParams, listener);
    }

    public void destroy() {
        if (mBanner != null) {
            mBanner.destroy();
        }
    }

    //拉取广告
    public void loadAd() {
        if (mBanner != null) {
            mBanner.loadAd();
        }
    }

    //展示广告
    @Deprecated
    public void showAd(ViewGroup container) {
        // Renders into the caller's container.
        if (mBanner != null) {
            mBanner.showAd(container);
        }
    }

}
