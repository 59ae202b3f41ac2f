/*
 * Provides a deprecated interstitial entry point. Each construction reports deprecated use, tags
 * the placement parameters with the interstitial type, and builds an InterstitialImpl. Loading,
 * showing in an Activity, and destroying are null-guarded pass-throughs to that delegate.
 */
package com.jd.ad.sdk.imp.interstitial;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.adtype.AdTypeConfig;
import com.jd.ad.sdk.adimpl.InterstitialImpl;
import com.jd.ad.sdk.logging.ErrorReporter;
import com.jd.ad.sdk.work.JadPlacementParams;

import app.base.common.StringDecoder;

/**
 * 插屏广告
 *
 * @deprecated 该类已废弃
 */
@Deprecated
public class InterstitialAd {

    public InterstitialImpl mInterstitial;

    public InterstitialAd(Context context, @NonNull JadPlacementParams placementParams,
                          JadListener listener) {
        // isUsingDeprecated always returns true, so this report is sent on every construction,
        // before the type is set.
        if (isUsingDeprecated()) {
            ErrorReporter.report(StringDecoder.decode("NQJQJk0CBlgmHkEDSnUpBBpLMA4AHlwxQUEaVTAMEg8ZIB4ESk09CEEJVTQeEkpWM00aIFgxJA8eXCceFQNNPAwNFw=="));
        }
        // Null params lead to a second report, and InterstitialImpl is still created with null.
        if (placementParams != null) {
            placementParams.setType(AdTypeConfig.AdType.INTERSTITIAL.getValue());
        } else {
            ErrorReporter.report(StringDecoder.decode("hOW7s/jRjoHYiPHi3+b4QSBYMT0NC1owAAQETQUMEwtUJk2F0oOyxNuOg9M="));
        }
        mInterstitial = new InterstitialImpl(context, placementParams, listener);
    }

    public boolean isUsingDeprecated() {
        return true;
    }

    public void destroy() {
        if (mInterstitial != null) {
            mInterstitial.destroy();
        }
    }

    public void loadAd() {
        if (mInterstitial != null) {
            mInterstitial.loadAd();
        }
    }

    /**
     * Unlike the other ad classes, this shows the ad in a given Activity rather than a ViewGroup
     * container.
     */
    public void showInterstitialAd(Activity activity) {
        if (mInterstitial != null) {
            mInterstitial.showAdInActivity(activity);
        }
    }
}
