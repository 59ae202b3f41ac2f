/*
 * The mediation SDK's host activity for a full-screen ad (the manifest declares its aliases): it takes
 * the ad that was registered under the placement it is started with and shows it, and closes when the
 * ad is dismissed.
 */
package org.galmera.mediation.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import ad.listener.CompositeAd;
import ad.listener.ListenerRegistry;
import app.ads.listener.AdDismissListener;
import app.base.common.StringDecoder;

public class InlandInterActivity extends Activity {
    public static final String EXTRA_PLACEMENT = StringDecoder.decode("EQZYNggMD1chJAU=");

    public CompositeAd ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        setContentView(root);
        String placementId = getIntent().getStringExtra(EXTRA_PLACEMENT);
        ad = ListenerRegistry.takeListener(placementId);
        if (ad == null || (ad.formatInfo == null && ad.coreAd == null)) {
            finish();
            return;
        }
        AdDismissListener host = new AdDismissListener() {
            @Override
            public void onAdDismissed() {
                finish();
            }

            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdImpression() {
            }
        };
        if (ad.formatInfo != null) {
            ad.formatInfo.mInnerEventListener = host;
        } else {
            ad.coreAd.setInnerrEventListener(host);
        }
        ad.show(root);
    }
}
