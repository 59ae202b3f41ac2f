package ads.adapter;

import java.util.concurrent.atomic.AtomicBoolean;

import app.storage.pref.editor.PrefStore;

import app.base.common.StringDecoder;

/**
 * Persists a boolean flag in [PrefStore] and holds an in-memory flag.
 */
public final class FlagStore {
    public static final String prefsName = StringDecoder.decode("");
    public static final String flagKey   = StringDecoder.decode("");

    public static final FlagStore instance = new FlagStore();

    public static final AtomicBoolean started = new AtomicBoolean(false);

    /** Stores false under the flag key. */
    public void reset() {
        synchronized (this) {
            PrefStore.get(prefsName).putBoolean(flagKey, false);
        }
    }

    public AtomicBoolean getStarted() {
        return started;
    }

    /**
     * Returns the stored flag, or true if it has never been stored.
     */
    public boolean wasStarted() {
        synchronized (this) {
            return PrefStore.get(prefsName).getBoolean(flagKey, true);
        }
    }
}
