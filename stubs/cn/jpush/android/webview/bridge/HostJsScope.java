/*
 * Stand-in for the push SDK's host scope of the in-app page's JavaScript (which the tree lacks):
 * holds the bridge of the page in front.
 */
package cn.jpush.android.webview.bridge;

public class HostJsScope {
    public static JsBridge webViewHelper;

    public static void setWebViewHelper(JsBridge helper) {
        webViewHelper = helper;
    }
}
