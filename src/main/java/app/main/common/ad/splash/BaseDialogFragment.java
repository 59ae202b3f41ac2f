package app.main.common.ad.splash;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the splash/leave dialogs: it inflates the layout the dialog names, tells its callback
 * when the dialog shows and when it goes, and lets the dialog drop the views it has cached.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public Callback callback;

    public abstract int getLayoutId();

    public abstract void clearViewCache();

    public final void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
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
