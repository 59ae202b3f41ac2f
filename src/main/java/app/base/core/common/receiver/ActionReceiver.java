package app.base.core.common.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;

import app.base.core.common.receiver.event.AppEvent;

/**
 * Receives the app's action broadcast for the home page and passes it on as an AppEvent.
 */
public final class ActionReceiver extends BroadcastReceiver {
    public static ActionReceiver instance;

    public WeakReference<Activity> host;

    public ActionReceiver() {
        instance = this;
    }

    public final void attach(Activity activity) {
        host = new WeakReference<>(activity);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Activity activity = host != null ? host.get() : null;
        if (activity == null || activity.isFinishing()) {
            return;
        }
        EventBus.getDefault().post(new AppEvent(0));
    }
}
