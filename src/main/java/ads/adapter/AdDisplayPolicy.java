package ads.adapter;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The mode the user runs the app in, chosen on the splash: MAIN (the full app) or LAUNCHER (the basic
 * mode after the privacy agreement is refused). Kept in preferences; EventNotifier publishes it.
 */
public final class AdDisplayPolicy {
    public static final AdDisplayPolicy instance = new AdDisplayPolicy();
    public static final AdDisplayPolicy INSTANCE = instance;

    public static final String PREFS = "ad_display_policy";
    public static final String KEY_STATE = "state";

    public enum Event {
        MAIN,
        LAUNCHER;

        // The basic launcher mode shows no promotions.
        public final boolean isAllowedFlag() {
            return this != LAUNCHER;
        }
    }

    /** The stored mode, or null while none has been chosen. */
    public Event getState(Context context) {
        String name = prefs(context).getString(KEY_STATE, null);
        return name == null ? null : Event.valueOf(name);
    }

    public void setState(Context context, Event event) {
        prefs(context).edit().putString(KEY_STATE, event.name()).apply();
    }

    /** The mode the splash has led to (the splash stores it), or null while the user has chosen nothing. */
    public Event find(Context context) {
        return getState(context);
    }

    /** Keeps the mode the app now runs in. */
    public void init(Application application, Event event) {
        setState(application, event);
    }

    /** True in the full app, false in the basic mode or before a choice. */
    public boolean isAllowed(Context context) {
        return getState(context) == Event.MAIN;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
