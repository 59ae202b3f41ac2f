package app.core.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LazyLoadFragment extends Fragment {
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

    /** Sets the page up once its view first exists; a page that does so in onViewCreated needs nothing here. */
    public void initView() {
    }

    /** Loads what the page shows once it is visible: by default the page's onVisible. */
    public void loadData() {
        onVisible();
    }

    /** Called each time the page comes to the front with its view ready. */
    public void onVisible() {
    }

    /** Called when the host asks the page to load its content again. */
    public void onRefresh() {
    }

    /** Whether the page is on screen with its view ready. */
    public final boolean isReady() {
        return shouldLoad();
    }

    /** Lets go of what the page holds when the pager that shows it is torn down. */
    public void release() {
        clearViews();
    }

    /** Drops the views a page keeps by id. */
    public void clearViews() {
        clearViewCache();
    }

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
