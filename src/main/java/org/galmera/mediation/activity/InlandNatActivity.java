/*
 * The mediation SDK's host activity for a native ad (the manifest declares its aliases): it takes the ad
 * that was registered under the placement it is started with and lays it out in the container the
 * caller handed over (else a plain frame); leaving it dismisses the ad.
 */
package org.galmera.mediation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.listener.CompositeAd;
import ad.listener.ListenerRegistry;
import ads.hulk.nativead.base.NativeAdHolder;
import app.ads.nativead.core.NativeAdContainerConfig;

public class InlandNatActivity extends Activity {
    /** The container the next native ad is shown in; cleared before each show. */
    public static NativeAdContainerConfig bitmapChecker;

    public CompositeAd ad;

    public static void reset() {
        bitmapChecker = null;
    }

    public static void prepare() {
        reset();
    }

    public static void setBitmapChecker(NativeAdContainerConfig checker) {
        bitmapChecker = checker;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String placementId = getIntent().getStringExtra(InlandInterActivity.EXTRA_PLACEMENT);
        ad = ListenerRegistry.takeListener(placementId);
        NativeAdContainerConfig checker = bitmapChecker;
        ViewGroup container = checker != null && checker.container != null ? checker.container : new FrameLayout(this);
        if (container.getParent() instanceof ViewGroup) {
            ((ViewGroup) container.getParent()).removeView(container);
        }
        setContentView(container);
        if (ad == null || ad.nativeAd == null) {
            finish();
            return;
        }
        NativeAdHolder holder = new NativeAdHolder();
        holder.container = container;
        ad.nativeAd.prepare(holder, null);
    }

    @Override
    public void onBackPressed() {
        if (ad != null && ad.nativeAd != null) {
            ad.nativeAd.notifyAdDismissed();
        }
        finish();
    }
}
