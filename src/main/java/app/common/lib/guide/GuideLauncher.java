package app.common.lib.guide;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * Shows a guide page (a layout) once per key; the page closes on a tap.
 */
public final class GuideLauncher {
    private static final String PREFS = "guide_launcher";

    public static boolean show(Context context, String key, int layoutRes) {
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        if (prefs.getBoolean(key, false)) {
            return false;
        }
        Dialog dialog = new Dialog(context);
        dialog.setContentView(layoutRes);
        dialog.setCanceledOnTouchOutside(true);
        dialog.findViewById(android.R.id.content).setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        prefs.edit().putBoolean(key, true).apply();
        return true;
    }
}
