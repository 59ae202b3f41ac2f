/*
 * Stand-in for the push SDK's host scope of the in-app page's JavaScript (which the tree lacks):
 * takes the bridge of the page in front (nothing reads it).
 */
package cn.jpush.android.webview.bridge;

public class HostJsScope {
    public static void setWebViewHelper(JsBridge helper) {
    }
}
