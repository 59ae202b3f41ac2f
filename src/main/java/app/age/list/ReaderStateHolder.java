package app.age.list;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.ConfigRegistry;

/**
 * The one-time hints of the result pages, kept across starts: the swipe hint of the result
 * page (shown until the user has been shown it once) and the sticker page's hint.
 */
public final class ReaderStateHolder {
    public static final ReaderStateHolder INSTANCE = new ReaderStateHolder();
    public static final String PREFS_NAME = "reader_state";
    public static final String KEY_SWIPE_SHOWN = "swipe_hint_shown";

    private ReaderStateHolder() {
    }

    private SharedPreferences prefs() {
        return ConfigRegistry.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public final boolean isPrevAvailable() {
        return !prefs().getBoolean(KEY_SWIPE_SHOWN, false);
    }

    public final void nextPage() {
        prefs().edit().putBoolean(KEY_SWIPE_SHOWN, true).apply();
    }

    /** The face pages' shared settings (the result page's dialog text is bound from them). */
    public final MagicConfig getConfig() {
        return MagicConfig.INSTANCE;
    }
}
