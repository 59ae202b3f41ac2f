package app.shell.core.ui.activity.frame;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import java.util.LinkedList;

import app.toast2.ToastUtils;
import app.shell.base.activity.BaseCallback.LoadingOverlay;
import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;

public class LifecycleHostFragment extends Fragment implements LifecycleHost {
    public final LinkedList<LifecycleReleasable> releasables = new LinkedList<>();

    @Override
    public Context getHostContext() {
        return getContext();
    }

    @Override
    public void showToast(String msg) {
        // requireContext() throws if the fragment is not attached, so calls must happen only while
        // it is added.
        ToastUtils.show(requireContext(), msg);
    }

    @Override
    public void onDetachHost() {
        Activity a = getActivity();
        if (a == null) return;
        // No release while the activity is finishing or destroyed, so the release call is never
        // given an activity that is being torn down.
        if (a.isFinishing() || a.isDestroyed()) return;
        LoadingOverlay.INSTANCE.getInstance(a).hide(a);
    }

    @Override
    public void dismissDialogs() {
        Activity a = getActivity();
        if (a == null) return;
        if (a.isFinishing() || a.isDestroyed()) return;
        LoadingOverlay.INSTANCE.getInstance(a).hide(a);
    }
    
    @Override
    public void onViewDestroyed() {
        
    }
    
    @Override
    public void onHostPause() {
        
    }


    @Override
    public void onDestroyView() {
        // Releasables are tied to the view lifetime, not the fragment's, so they are cleared each
        // time the view is destroyed and must be re-added when it is recreated.
        for (LifecycleReleasable r : releasables) {
            r.detach(this);
            r.release();
        }
        releasables.clear();
        super.onDestroyView();
    }

    public final boolean isAlive() {
        // Added, not being removed and not detached; any one failing means the fragment should not
        // touch its UI.
        return isAdded() && !isRemoving() && !isDetached();
    }

    public final void addReleasable(LifecycleReleasable r) {
        if (!releasables.contains(r)) {
            r.attach(this);
            releasables.add(r);
        }
    }

   
}
