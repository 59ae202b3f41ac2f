package app.base.core.common.ads;

import android.app.Activity;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.loader.GroMoreAdLoader;
import ads.core.util.AdError2;
import kotlin.Unit;

/**
 * The rewarded ad a page shows before it unlocks something (the wallpaper preview's set button): it
 * loads the ad of its placement and tells the page when the ad shows, closes or fails. The ads layer
 * loads it through the GroMore rewarded video; a placement with no ad unit ends in onFailed.
 */
public final class AdImpressionCallback {
    public String placement;
    public Listener listener;

    public final void setPlacement(String placement) {
        this.placement = placement;
    }

    public final void loadAd(Activity activity, Listener listener) {
        this.listener = listener;
        String position = this.placement != null ? this.placement : "";
        GroMoreAdLoader.INSTANCE.loadRewardedAd(position, position, "", position, 0L, true,
                gate -> {
                    gate.setListener(new AdEventListener() {
                        @Override
                        public void onAdClicked() {
                        }

                        @Override
                        public void onAdDismissed() {
                            if (AdImpressionCallback.this.listener != null) {
                                AdImpressionCallback.this.listener.onClosed();
                            }
                        }

                        @Override
                        public void onAdImpression() {
                            if (AdImpressionCallback.this.listener != null) {
                                AdImpressionCallback.this.listener.onShown();
                                AdImpressionCallback.this.listener.onAdImpression();
                            }
                        }

                        @Override
                        public void onError(AdIdentity identity) {
                            if (AdImpressionCallback.this.listener != null) {
                                AdImpressionCallback.this.listener.onFailed(new AdError2(String.valueOf(identity.getSlot()), position));
                            }
                        }
                    });
                    gate.show(null, null);
                    return Unit.INSTANCE;
                },
                identity -> {
                    if (this.listener != null) {
                        this.listener.onFailed(new AdError2(String.valueOf(identity.getSlot()), position));
                    }
                    return Unit.INSTANCE;
                });
    }

    public final void destroy(String placement) {
        this.listener = null;
    }

    public interface Listener {
        void onAdImpression();

        void onShown();

        void onClosed();

        void onFailed(AdError2 adError);
    }
}
