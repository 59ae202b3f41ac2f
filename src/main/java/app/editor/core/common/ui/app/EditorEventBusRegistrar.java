package app.editor.core.common.ui.app;

import org.greenrobot.eventbus.EventBus;

/**
 * The editor's subscription to the app's event bus: a screen registers once and lets go when it closes.
 */
public final class EditorEventBusRegistrar {
    public static final EditorEventBusRegistrar INSTANCE = new EditorEventBusRegistrar();
    public Object subscriber;

    public void register(Object target) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(target)) {
            return;
        }
        try {
            bus.register(target);
            subscriber = target;
        } catch (RuntimeException noSubscriberMethods) {
            // a screen without @Subscribe methods has nothing to receive
        }
    }

    public void release() {
        if (subscriber != null && EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
        subscriber = null;
    }
}
