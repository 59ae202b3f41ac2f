package app.helpers;

import android.app.Activity;
import android.content.Context;

import activity.tracker.ActivityTracker;

/**
 * Whether queued work may still use a context: there is one, and when it is an activity, it is
 * neither finishing nor destroyed.
 */
public final class ContextValidator {

    private ContextValidator() {
    }

    public static boolean isContextValid(Context context) {
        if (context == null) {
            return false;
        }
        return !(context instanceof Activity) || ActivityTracker.INSTANCE.isActivityValid((Activity) context);
    }
}
