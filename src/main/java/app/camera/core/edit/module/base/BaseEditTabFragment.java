package app.camera.core.edit.module.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * A tab page of the photo-edit pager: sets its views up once when they are made, hears each time it
 * comes to the front (onVisible), and drops its cached views with them.
 */
public abstract class BaseEditTabFragment extends Fragment {
    public boolean initialized;

    public abstract void onInitView();

    public abstract void onVisible();

    public abstract void clearViews();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initialized = true;
        onInitView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && initialized && isResumed()) {
            onVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (initialized && getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onDestroyView() {
        initialized = false;
        clearViews();
        super.onDestroyView();
    }
}
