package app.base.common.feature.ui;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The base of the pop-up dialogs: it inflates the layout the dialog names, may be dismissed by back
 * or an outside tap only while the dialog allows it, and tells its callbacks when it shows and goes.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public final List<Callback> callbacks = new ArrayList<>();

    public abstract int getLayoutId();

    public void clearViews() {
    }

    public boolean isDismissible() {
        return true;
    }

    /** A start without a dialog (the fragment is not shown as one) leaves the page as it is. */
    public boolean shouldSkipStart() {
        return getDialog() == null;
    }

    public final void registerCallback(Callback callback) {
        callbacks.add(callback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        setCancelable(isDismissible());
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onShow();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        for (Callback callback : new ArrayList<>(callbacks)) {
            callback.onDismiss();
        }
    }

    public interface Callback {
        void onShow();

        void onDismiss();

        final class DefaultImpls {
            private DefaultImpls() {
            }

            public static void onDismiss(Callback callback) {
            }
        }
    }
}
