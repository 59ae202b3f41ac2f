/*
 * Stand-in for the push SDK's short-named network check (the SDK's own class, which can't be
 * had): true when the phone has a connected network. Its reading of the active network, and the
 * name of that network's type, are also what the SDK's other network readers here answer with
 * (cn.jpush.android.rom.ConnectivityCheck, cn.jiguang.report2.AppState).
 */
package cn.jpush.android.af;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

public class a {
    public static boolean a(Context context) {
        return active(context) != null;
    }

    /** The phone's active network when it is connected, else null. */
    public static NetworkInfo active(Context context) {
        ConnectivityManager manager = context == null ? null
                : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() ? info : null;
    }

    /** The connected network's type: "WIFI", a mobile one's subtype ("LTE", ...) or type; "" with none. */
    public static String typeName(Context context) {
        NetworkInfo info = active(context);
        if (info == null) {
            return "";
        }
        String subtype = info.getType() == ConnectivityManager.TYPE_MOBILE ? info.getSubtypeName() : null;
        return TextUtils.isEmpty(subtype) ? info.getTypeName() : subtype;
    }
}
