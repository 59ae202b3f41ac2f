/*
 * Extends the hook fragment with a list of page tasks that are cancelled and released when the
 * view is destroyed, and calls initTracking before any view setup hook runs.
 */
package app.cache.dl.event.metrics.fragment;

import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import app.cache.dl.event.metrics.task.PageTask;

public abstract class BaseTaskFragment extends BaseHookFragment {
    public final LinkedList<PageTask<Object>> items = new LinkedList();
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override // app.cache.dl.event.metrics.fragment.BaseHookFragment
    public void clearViews() {
        // Replaces the parent behaviour, so the inherited views map is not cleared here.
        this.viewCache.clear();
    }

    public abstract void initTracking();

    @Override // app.cache.dl.event.metrics.fragment.BaseHookFragment, androidx.fragment.app.Fragment
    public void onDestroyView() {
        Iterator<PageTask<Object>> it = this.items.iterator();
        while (it.hasNext()) {
            PageTask<Object> task = it.next();
            // Each task is cancelled before it is released; the list is then emptied so a
            // recreated view starts with no tasks.
            task.cancel();
            task.release();
        }
        this.items.clear();
        super.onDestroyView();
        clearViews();
    }

    @Override // app.cache.dl.event.metrics.fragment.BaseHookFragment, androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        // Runs before super so tracking is ready when setupViews, setupObservers, initViews and
        // loadData are called.
        initTracking();
        super.onViewCreated(view, bundle);
    }
}
