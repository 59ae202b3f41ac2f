package app.intent;

import android.util.SparseArray;

import app.intent.common.NotificationSpec;

/** The notification specs the app sets for its push notices, by notice id. */
public class ChannelConfig {
    public final SparseArray<NotificationSpec> specs = new SparseArray<>();

    public NotificationSpec getSpec(int notifyId) {
        return specs.get(notifyId);
    }
}
