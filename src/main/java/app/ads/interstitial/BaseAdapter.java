package app.ads.interstitial;

import android.content.Context;
import android.text.TextUtils;

import ads.core.util.AdError2;
import app.ads.interstitial.config.Companion;
import app.ads.interstitial.listener.AdCallback;
import app.ads.model.AdEvent;
import app.ads.nativead.AdRuntime;
import app.ads.nativead.CacheResponse;
import app.base.common.StringDecoder;

/**
 * The interstitial of a position, loaded through the mediation (CacheResponse) and shown once
 * loaded. The callback hears whether it loaded or failed. (The mediation's own BaseAdapter, with
 * its show limits, stays out of the build.)
 */
public class BaseAdapter {

    public AdCallback analytics;
    public CacheResponse response;

    public void setAnalytics(AdCallback analytics) {
        this.analytics = analytics;
    }

    public void load(int position, boolean splash, boolean showIndicator) {
        String placement = Companion.getInstance().toKey(String.valueOf(position));
        if (TextUtils.isEmpty(placement)) {
            if (analytics != null && showIndicator) {
                analytics.onAdFailed(new AdError2(StringDecoder.decode(""), StringDecoder.decode("")));
            }
            return;
        }
        response = new CacheResponse(AdRuntime.getContext(), placement, null);
        response.setLoadListener(new app.ads.listener.AdLoader2() {
            @Override
            public void onAdLoaded(CacheResponse ad, boolean fromCache) {
                if (analytics != null) {
                    analytics.onResponse(ad);
                    analytics.onAdLoaded();
                }
            }

            @Override
            public void onAdFailed(AdError2 error, AdEvent event) {
                if (analytics != null && showIndicator) {
                    analytics.onAdFailed(error);
                }
            }

            @Override
            public void onAdExpired(AdEvent event) {
            }
        });
        response.load();
    }

    public void show(Context context, int position, boolean showIndicator) {
        if (response != null) {
            response.show();
        }
    }
}
