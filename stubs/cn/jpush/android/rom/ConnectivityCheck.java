/*
 * Stand-in for the push SDK's reader of the network type (which the tree lacks): the type of the
 * app's connected network (cn.jpush.android.af.a reads it), "" with none or before the SDK has
 * the app's context.
 */
package cn.jpush.android.rom;

import cn.jpush.android.local.JPushConstants;

public class ConnectivityCheck {
    public static String getConnectivity() {
        return cn.jpush.android.af.a.typeName(JPushConstants.mApplicationContext);
    }
}
