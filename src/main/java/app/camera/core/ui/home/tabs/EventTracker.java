package app.camera.core.ui.home.tabs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * Base of the home tab pages: inflates the page's layout, then runs its hooks once the view
 * exists: onViewCreated, onCreate, initData. clearViewCache lets the page drop the views it looked up.
 */
public abstract class EventTracker extends Fragment {

    public abstract int getLayoutId();

    public void onViewCreated() {
    }

    public void onCreate() {
    }

    public void initData() {
    }

    public void clearViewCache() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated();
        onCreate();
        initData();
    }
}
