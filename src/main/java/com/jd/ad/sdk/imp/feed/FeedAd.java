/*
 * Provides a deprecated feed-ad entry point. It marks the placement parameters as the feed type
 * and delegates load, show and destroy to a FeedImpl created in the constructor, calling each one
 * only when the delegate is non-null.
 */
package com.jd.ad.sdk.imp.feed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.jd.ad.sdk.imp.JadListener;
import com.jd.ad.sdk.adtype.AdTypeConfig;
import com.jd.ad.sdk.adimpl.FeedImpl;
import com.jd.ad.sdk.logging.ErrorReporter;
import com.jd.ad.sdk.work.JadPlacementParams;

import app.base.common.StringDecoder;

/**
 * 信息流广告
 *
 * @deprecated 该类已废弃
 */
@Deprecated
public class FeedAd {

    /**
     * Assigned once in the constructor. The null checks in the methods guard every forward.
     */
    public FeedImpl feedImp;

    public FeedAd(Context context, @NonNull JadPlacementParams placementParams, JadListener jadListener) {
        // Null params are only reported, not rejected, and FeedImpl still receives them.
        if (placementParams != null) {
            placementParams.setType(AdTypeConfig.AdType.FEED.getValue());
        } else {
            ErrorReporter.report(StringDecoder.decode("hOW7s/jRjoHYiPHi3+b4QSBYMT0NC1owAAQETQUMEwtUJk2F0oOyxNuOg9M="));
        }
        feedImp = new FeedImpl(context, placementParams, jadListener);
    }

    public void destroy() {
        if (feedImp != null) {
            feedImp.destroy();
        }
    }

    public void loadAd() {
        if (feedImp != null) {
            feedImp.loadAd();
        }
    }

    @Deprecated
    public void showAd(ViewGroup adContainer) {
        if (feedImp != null) {
            feedImp.showAd(adContainer);
        }
    }

}
