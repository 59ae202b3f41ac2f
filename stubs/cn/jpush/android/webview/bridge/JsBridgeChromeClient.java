/*
 * Stand-in for the push SDK's chrome client that routes the in-app page's JavaScript calls to a
 * host scope (which the tree lacks): a plain chrome client here.
 */
package cn.jpush.android.webview.bridge;

import android.webkit.WebChromeClient;

public class JsBridgeChromeClient extends WebChromeClient {
    public JsBridgeChromeClient(String name, Class<?> scope, Object arg1, Object arg2) {
    }
}
