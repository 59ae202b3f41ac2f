package app.filter.base.core.util;

import android.os.SystemClock;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.toast2.ToastCompat;
import app.shell.activity.BasePageFragment;
import app.device.CoreSdk;
import ads.util.NetworkUtils;

import com.filter.camera.lite.business.R;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fragment base that defers first-load work to the first onResume and keeps a per-view cache
 * cleared with the view.
 */
public abstract class BaseLazyLoadFragment extends BasePageFragment {
    public Map<Integer, View> views = new LinkedHashMap<>();
    public boolean firstResume = true;

    /** Makes the page of a one-tab pager (ShowChecker); whoever shows such a pager sets it. */
    public static FragmentFactory fragmentFactory;

    public interface FragmentFactory {
        Fragment create();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the first resume after creation, or after setFirstResume(true), triggers lazyLoad;
        // later resumes skip it.
        if (firstResume) {
            firstResume = false;
            // The returned time is discarded, so this call has no effect on state.
            SystemClock.elapsedRealtime();
            lazyLoad();
        }
    }

    public void lazyLoad() {
    }

    /** Reads the page's arguments: what a page shows from them comes in once its views stand. */
    public void loadData(boolean refresh) {
        readArguments();
    }

    public void readArguments() {
    }

    // Looks up a fragment by the tag FragmentPagerAdapter gives its pages
    public final Fragment findPagerFragment(int position, String resId, Fragment fragment) {
        // Falls back to the given fragment when the pager has not yet created a page at this
        // position.
        Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("android:switcher:" + resId + ':' + position);
        return findFragmentByTag == null ? fragment : findFragmentByTag;
    }

    public final void setFirstResume(boolean value) {
        firstResume = value;
    }

    public final boolean checkNetwork() {
        // Shows a no-network toast as a side effect when the check fails, so callers need not show
        // one.
        boolean isNetworkAvailable = NetworkUtils.isNetworkConnected(CoreSdk.getAppId());
        if (!isNetworkAvailable) {
            ToastCompat.showToast(CoreSdk.getAppId(), R.string.no_network);
        }
        return isNetworkAvailable;
    }

    public final boolean isFragmentDead() {
        // True when detached or the host activity is gone or going; check before touching views
        // after async work.
        return getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed() || !isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped here.
        clearViews();
    }

    public void clearViews() {
        views.clear();
    }
}
