package app.push.core.sdk.intent;

import java.util.HashSet;

/**
 * What LinkRouter asks as a push message is clicked: the message types that are not opened, and the
 * callback that takes the message's link, if the app has set one.
 */
public final class PushStore {
    public static volatile LinkCallback callback;
    public static volatile HashSet<Integer> blocked;

    private PushStore() {
    }

    public static HashSet<Integer> blockedTypes() {
        return blocked;
    }

    public static LinkCallback current() {
        return callback;
    }
}
