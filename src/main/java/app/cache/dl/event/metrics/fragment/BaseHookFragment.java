/*
 * Template fragment that drives subclass hooks through the lifecycle: onCreate passes non-null
 * arguments to readArguments and then calls initData, onCreateView inflates the layout named by
 * getLayoutId, and onViewCreated may register an activity-result launcher before calling
 * setupViews, setupObservers, initViews and loadData in that order. Subclasses override only the
 * hooks they need, since the defaults do nothing.
 */
package app.cache.dl.event.metrics.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class BaseHookFragment extends Fragment {
    public View rootView;
    public Map<Integer, View> views = new LinkedHashMap();
    public ActivityResultLauncher<Intent> resultLauncher;

    public void readArguments(Bundle bundle) {
    }

    public void handleResult(ActivityResult result) {
    }

    public void setupObservers() {
    }

    public void initData() {
    }

    public void clearViews() {
        this.views.clear();
    }

    public void loadData() {
    }

    public int getLayoutId() {
        // -1 means no layout, so onCreateView skips inflation.
        return -1;
    }

    public boolean needsActivityResult() {
        return false;
    }

    public void setupViews(Bundle bundle) {
    }

    public void initViews() {
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            readArguments(args);
        }
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layoutId = getLayoutId();
        // With the default -1 nothing is inflated, and rootView is returned as it stands, which is
        // null unless it was set elsewhere.
        if (layoutId != -1) {
            // attachToRoot is false because the fragment framework adds the returned view to the
            // container itself.
            this.rootView = layoutInflater.inflate(layoutId, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (needsActivityResult()) {
            // Results are routed to handleResult; resultLauncher stays null when
            // needsActivityResult returns false.
            this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> handleResult(result));
        }
        setupViews(bundle);
        setupObservers();
        initViews();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }
}
