package app.camera.core.ui.menu.action;

import android.app.Activity;

import app.camera.core.ui.menu.model.base.CameraMenuHost;

/**
 * What a menu option asks of the page: a toast with the option's name when it is picked.
 */
public class ActivityAction {
    public final String message;

    public ActivityAction(String message) {
        this.message = message;
    }

    public void show(CameraMenuHost host) {
        if (host == null || message == null || message.isEmpty()) {
            return;
        }
        Activity activity = host.getActivity();
        if (activity != null && !activity.isFinishing()) {
            android.widget.Toast.makeText(activity, message, android.widget.Toast.LENGTH_SHORT).show();
        }
    }
}
