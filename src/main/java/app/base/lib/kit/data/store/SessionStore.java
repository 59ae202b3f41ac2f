package app.base.lib.kit.data.store;

import java.util.HashMap;
import java.util.Map;

/**
 * Values kept for one camera session (shots taken, choices made); init starts a new session.
 */
public final class SessionStore {
    public static final SessionStore DEFAULT = new SessionStore();

    public int session;
    public final Map<String, Object> values = new HashMap<>();

    public static final SessionStore get() {
        return DEFAULT;
    }

    public static final void init(int session) {
        DEFAULT.session = session;
        DEFAULT.clear();
    }

    public final void clear() {
        values.clear();
    }
}
