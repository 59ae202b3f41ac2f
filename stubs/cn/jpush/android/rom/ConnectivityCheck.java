/*
 * Stand-in for the push SDK's reader of the network type (which the tree lacks): none known here.
 */
package cn.jpush.android.rom;

public class ConnectivityCheck {
    public static String getConnectivity() {
        return "";
    }
}
