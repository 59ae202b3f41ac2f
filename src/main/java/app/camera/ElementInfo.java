package app.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.lanbezo.camerahorcts.R;

import app.home.core.common.template.tabs.TemplateTabsFragment;

/**
 * The template page of the template host (HostActivity2): the template tabs page, shown for the
 * source, position and tab the host hands in its arguments. Back always leaves it.
 */
public final class ElementInfo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(R.id.cs_element_container);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            TemplateTabsFragment tabs = new TemplateTabsFragment();
            tabs.setArguments(getArguments());
            getChildFragmentManager().beginTransaction().replace(R.id.cs_element_container, tabs).commit();
        }
    }

    /** Whether the host may go back: always. */
    public boolean onBackPressed() {
        return true;
    }
}
