package app.core.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BasePanel extends Fragment {
    public volatile boolean viewCreated;
    public boolean viewReady;
    public boolean visibleLoaded;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onDestroy() {
        super.onDestroy();

        viewReady = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewReady = false;
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (!viewCreated) {
            initView();
            viewCreated = true;
        }

        viewReady = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (!isVisibleToUser) {
            visibleLoaded = false;
        } else if (viewCreated && viewReady) {
            visibleLoaded = true;
            loadData();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Call the lazy load logic only when the conditions are met.
        if (shouldLoad()) {
            visibleLoaded = true;
            loadData();
        }
    }

    // Check whether the Fragment meets the display and loading conditions.
    public final boolean shouldLoad() {
        return viewCreated && getUserVisibleHint() && viewReady;
    }

    public abstract void initView();

    public abstract void loadData();

    public boolean allowLoad;

    public final void setAllowLoad(boolean allowLoad) {
        this.allowLoad = allowLoad;
    }

    public final boolean isAllowLoad() {
        return allowLoad;
    }

    public final boolean isVisibleLoaded() {
        return visibleLoaded;
    }

    public void clearViewCache() {
        viewCache.clear();
    }
}
