/*
 * The mediation SDK's host activity for a splash ad (the manifest declares its aliases): it takes the
 * ad that was registered under the placement it is started with and shows it over the whole screen, in
 * the container the caller handed over (else a plain frame), telling the listener the ad was given
 * (shown, clicked, dismissed), and closes once the ad is skipped or its time is over.
 */
package org.galmera.mediation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.listener.CompositeAd;
import ad.listener.ListenerRegistry;
import app.ads.listener.AdDismissListener;
import app.ads.listener.SplashAdActionListener;
import app.ads.nativead.core.NativeAdContainerConfig;

public class InlandSplActivity extends Activity {
    /** The container the next splash ad is shown in; cleared before each show. */
    public static NativeAdContainerConfig bitmapChecker;

    public CompositeAd ad;

    public static void reset() {
        bitmapChecker = null;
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
        if (ad == null || ad.fullscreenAd == null) {
            finish();
            return;
        }
        AdDismissListener listener = ad.getDismissListener();
        ad.fullscreenAd.setEventListener(new SplashAdActionListener() {
            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdImpression() {
                if (listener != null) {
                    listener.onAdImpression();
                }
            }

            @Override
            public void onAdTimeOver() {
                onAdSkip();
            }

            @Override
            public void onAdSkip() {
                finish();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }
        });
        ad.show(container);
    }
}
