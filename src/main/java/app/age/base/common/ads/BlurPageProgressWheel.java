package app.age.base.common.ads;

import android.app.Activity;

/**
 * The progress wheel of an age/blur page (BlurFragment), on app.shell's progress wheel: preload puts
 * one over the view of the given id at once, show puts this one there, and a null listener takes it
 * away when the page is done.
 */
public final class BlurPageProgressWheel {
    public final app.shell.core.common.ads.ProgressWheelHelper progress = new app.shell.core.common.ads.ProgressWheelHelper();
    public Runnable listener;

    public static void preload(Activity activity, int viewId) {
        app.shell.core.common.ads.ProgressWheelHelper.show(activity, viewId);
    }

    public void show(Activity activity, int viewId, boolean cancelable) {
        progress.attach(activity, viewId, cancelable);
    }

    public void setListener(Runnable listener) {
        this.listener = listener;
        if (listener == null) {
            progress.detach(null);
        }
    }
}
