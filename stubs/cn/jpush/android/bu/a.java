/*
 * Stand-in for the push SDK's short-named app helper (the SDK's own class, which can't be had):
 * the app's label.
 */
package cn.jpush.android.bu;

import android.content.Context;

public class a {
    public static CharSequence b(Context context) {
        return context.getApplicationInfo().loadLabel(context.getPackageManager());
    }
}
