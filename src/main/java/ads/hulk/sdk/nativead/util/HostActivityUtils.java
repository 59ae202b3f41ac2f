package ads.hulk.sdk.nativead.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

/** The activity a view is shown in. */
public final class HostActivityUtils {
    private HostActivityUtils() {
    }

    /** The class name of the activity that hosts the view, or null when it is in none. */
    public static String getActivityName(View view) {
        if (view == null) {
            return null;
        }
        Context context = view.getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return context.getClass().getName();
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
