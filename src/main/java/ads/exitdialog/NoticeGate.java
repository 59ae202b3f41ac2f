package ads.exitdialog;

import android.content.Context;

import app.account.login.PromoManager;
import app.base.common.util.panel.BasePanel;
import app.ad.splash.SplashAdDialog;

/**
 * Helper that decides whether the {@link SplashAdDialog} may be shown.
 */
public final class NoticeGate {

    public static final NoticeGate INSTANCE = new NoticeGate();

    public final boolean shouldShow() {
        return BasePanel.INSTANCE.getConfig().isAdEnabled()
                && !PromoManager.isBlocked();
    }

    public final void showIfAllowed(Context context) {
        if (!shouldShow()) {
            return;
        }
        new SplashAdDialog(context).show();
    }
}
