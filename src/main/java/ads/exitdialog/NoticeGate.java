package ads.exitdialog;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import app.account.login.PromoManager;
import app.base.common.util.panel.PopupAdSettings;

/**
 * Helper that decides whether the {@link NoticeDialog} may be shown.
 */
public final class NoticeGate {

    public static final NoticeGate INSTANCE = new NoticeGate();

    public final boolean shouldShow() {
        return PopupAdSettings.INSTANCE.getConfig().isAdEnabled()
                && !PromoManager.isFreeReceiveAllowed();
    }

    public final void showIfAllowed(Context context) {
        if (!shouldShow()) {
            return;
        }
        NoticeDialog.Companion.create().show(((FragmentActivity) context).getSupportFragmentManager(),
                NoticeDialog.class.getSimpleName());
    }
}
