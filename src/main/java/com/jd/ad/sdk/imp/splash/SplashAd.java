/*
 * Provides a deprecated splash-ad entry point. It sets the splash ad type on the placement
 * parameters and forwards load, show and destroy to a SplashImpl. Each forward is skipped when the
 * delegate is null.
 */
package com.jd.ad.sdk.imp.splash;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.adtype.AdTypeConfig;
import com.jd.ad.sdk.adimpl.SplashImpl;
import com.jd.ad.sdk.logging.ErrorReporter;
import com.jd.ad.sdk.work.JadPlacementParams;

import app.base.common.StringDecoder;

/**
 * 开屏广告
 *
 * @deprecated 该类已废弃
 */
@Deprecated
public class SplashAd {

    /**
     * Built in the constructor and used by every public method.
     */
    public SplashImpl splashAdImp;

    public SplashAd(Context context, @NonNull JadPlacementParams placementParams,
                    JadListener listener) {
        // A null params object is reported through ErrorReporter, and SplashImpl is constructed
        // with the null value anyway.
        if (placementParams != null) {
            placementParams.setType(AdTypeConfig.AdType.SPLASH.getValue());
        } else {
            ErrorReporter.report(StringDecoder.decode("hOW7s/jRjoHYiPHi3+b4QSBYMT0NC1owAAQETQUMEwtUJk2F0oOyxNuOg9M="));
        }
        splashAdImp = new SplashImpl(context, placementParams, listener);
    }

    public void destroy() {
        if (splashAdImp != null) {
            splashAdImp.destroy();
        }
    }

    public void loadAd() {
        if (splashAdImp != null) {
            splashAdImp.loadAd();
        }
    }

    @Deprecated
    public void showAd(ViewGroup adContainer) {
        // Renders into the given container.
        if (splashAdImp != null) {
            splashAdImp.showAd(adContainer);
        }
    }
}
