/*
 * Listener contract for a banner ad's lifecycle events, plus a close click that reports the ad and
 * its position.
 */
package app.ad.core.promo.banner.ui.widget;

import app.common.core.util.model.BannerAdView;

public interface DisplayUtils {

    public void onClose();

    public void onDismiss();

    public void onLoaded();

    public void onRefresh();

    public void onVisibilityChanged(boolean value);

    public void onAdCloseClick(BannerAdView ad, int position);
}
