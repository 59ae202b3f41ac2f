package app.shell.core.common.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A progress wheel shown over a view of a page while its work runs.
 */
public final class ProgressWheelHelper {
    public ProgressBar progress;
    public ViewGroup parent;

    /** Puts the wheel in the middle of the view with the given id (a view group) of the activity. */
    public void attach(Activity activity, int viewId, boolean cancelable) {
        View view = activity.findViewById(viewId);
        if (!(view instanceof ViewGroup)) {
            return;
        }
        detach(null);
        parent = (ViewGroup) view;
        progress = new ProgressBar(activity);
        progress.setClickable(!cancelable);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        parent.addView(progress, lp);
    }

    /** Takes the wheel away; the argument, when given, is the view the wheel is taken from instead. */
    public void detach(ViewGroup from) {
        ViewGroup target = from != null ? from : parent;
        if (target != null && progress != null) {
            target.removeView(progress);
        }
        progress = null;
        parent = null;
    }

    public static ProgressWheelHelper show(Activity activity, int rootId) {
        ProgressWheelHelper adapter = new ProgressWheelHelper();
        adapter.attach(activity, rootId, false);
        return adapter;
    }
}
