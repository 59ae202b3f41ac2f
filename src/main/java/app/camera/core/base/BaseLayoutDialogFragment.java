package app.camera.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The base of the permission dialog (app/permission/check/PermissionDialog): it inflates the layout
 * the dialog names; the dialog finds its views under getRootView().
 */
public abstract class BaseLayoutDialogFragment extends DialogFragment {

    public abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    public View getRootView() {
        return getView();
    }
}
