package app.main.common.ad.splash;

import android.content.DialogInterface;

/**
 * The base of the splash/leave dialogs: the pop-up base inflates the layout the dialog names; this one
 * tells its callback when the dialog shows and when it goes, and lets the dialog drop the views it has cached.
 */
public abstract class BaseSplashDialogFragment extends app.base.common.feature.ui.BaseDialogFragment {

    public Callback callback;

    public abstract void clearViewCache();

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.callback != null) {
            this.callback.onShown();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.callback != null) {
            this.callback.onClosed();
        }
    }

    public interface Callback {
        void onClosed();

        void onShown();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onShown(Callback callback) {
            }
        }
    }
}
