package app.album.lib.core.adapter;

import app.base.common.core.advert.AdLoader;
import app.base.common.core.advert.ClickTracker;

/**
 * The album picker's banner listener: counts the banner's clicks.
 */
public final class DefaultListener implements AdLoader.Listener {
    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClick() {
        ClickTracker.track(this);
    }

    @Override
    public void onAdClosed() {
    }
}
