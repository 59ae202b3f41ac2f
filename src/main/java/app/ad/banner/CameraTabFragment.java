package app.ad.banner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

/**
 * The first tab of the home (MainTabFragment): told when the tab is shown or hidden, and it tells the
 * home when its camera entry is selected, so that the home changes the tab's icon. The page the
 * tab held is not in the tree; the tab shows an empty page.
 */
public class CameraTabFragment extends Fragment {

    public interface OnCameraToggle {
        void onToggle(boolean selected);
    }

    public OnCameraToggle onCameraToggle;
    public boolean shown;

    public final void setOnCameraToggle(OnCameraToggle onCameraToggle) {
        this.onCameraToggle = onCameraToggle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    public void onShow() {
        shown = true;
    }

    public void onHide() {
        shown = false;
    }
}
