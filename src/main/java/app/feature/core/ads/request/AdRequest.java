package app.feature.core.ads.request;

import app.feature.common.api.core.AdBanner;
import app.feature.common.api.core.AdHolder;
import app.feature.core.ui.model.AdCallback;
import app.feature.core.ui.model.PlacementConfig;

/**
 * What a screen asks of an ad: its unit and place, caching, preloading, the close button, the
 * listener, loader and callback, and how often to retry.
 */
public final class AdRequest {
    public final boolean cache;
    public final boolean preload;
    public final PlacementConfig placement;
    public final String unitId;
    public final boolean showClose;
    public final AdHolder adListener;
    public final AdBanner loader;
    public final AdCallback callback;
    public final int retryCount;

    public AdRequest(Builder b) {
        cache = b.cache;
        preload = b.preload;
        placement = b.placement;
        unitId = b.unitId;
        showClose = b.showClose;
        adListener = b.adListener;
        loader = b.loader;
        callback = b.callback;
        retryCount = b.retryCount;
    }

    public static final class Builder {
        boolean cache;
        boolean preload;
        PlacementConfig placement;
        String unitId;
        boolean showClose;
        AdHolder adListener;
        AdBanner loader;
        AdCallback callback;
        int retryCount;

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        public Builder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public Builder setPlacement(PlacementConfig placement) {
            this.placement = placement;
            return this;
        }

        public Builder setUnitId(String unitId) {
            this.unitId = unitId;
            return this;
        }

        public Builder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        public Builder setAdListener(AdHolder adListener) {
            this.adListener = adListener;
            return this;
        }

        public Builder setLoader(AdBanner loader) {
            this.loader = loader;
            return this;
        }

        public Builder setCallback(AdCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
