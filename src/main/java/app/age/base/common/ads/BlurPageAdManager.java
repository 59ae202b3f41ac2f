package app.age.base.common.ads;

import android.app.Activity;

import ads.core.util.AdError2;
import sdk.ads.core.api.model.AdError;

/**
 * The ad of an age/blur page (BlurFragment), on app.shell's preview-page ad: register gives the page
 * and its callback, request the page's token (the ad's key); app.shell's ad then tells it shown,
 * clicked or failed.
 */
public final class BlurPageAdManager {
    public interface AdImpressionCallback {
        void onAdImpression();

        void onAdClicked();

        void onAdClosed();

        void onAdFailed(AdError2 error);
    }

    public final app.shell.core.common.ads.PreviewPageAdHelper ad = new app.shell.core.common.ads.PreviewPageAdHelper();
    public Activity activity;
    public AdImpressionCallback callback;

    public void register(Activity activity, AdImpressionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void request(String token) {
        if (activity == null || callback == null) {
            return;
        }
        final AdImpressionCallback pageCallback = callback;
        ad.showAd(activity, new app.shell.core.common.ads.PreviewPageAdHelper.AdImpressionCallback() {
            @Override
            public void onAdImpression() {
                pageCallback.onAdImpression();
            }

            @Override
            public void onAdClick() {
                pageCallback.onAdClicked();
            }

            @Override
            public void onAdReady() {
            }

            @Override
            public void onAdError(AdError error) {
                pageCallback.onAdFailed(new AdError2(String.valueOf(error.getCode()), error.getMessage()));
            }
        });
        ad.setFilterKey(token);
    }
}
