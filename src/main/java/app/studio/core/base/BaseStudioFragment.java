package app.studio.core.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * The base of the studio's pages: a page names its layout in onCreateLayout (setLayout), the base
 * inflates it, and isViewAlive tells whether the page still holds its view.
 */
public class BaseStudioFragment extends Fragment {
    public int layoutRes;

    public void onCreateLayout(Bundle savedInstanceState) {
    }

    public final void setLayout(int layoutRes) {
        this.layoutRes = layoutRes;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        onCreateLayout(savedInstanceState);
        if (this.layoutRes == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        return inflater.inflate(this.layoutRes, container, false);
    }

    public final boolean isViewAlive() {
        return isAdded() && !isDetached() && getView() != null;
    }
}
