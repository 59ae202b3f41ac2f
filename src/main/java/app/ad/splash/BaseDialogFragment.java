package app.ad.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the ad dialogs: it inflates the layout that the dialog names, and the dialog drops
 * the views it has cached when its view goes.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract int getLayoutResId();

    public abstract void clearViewCache();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutResId(), container, false);
    }
}
