/*
 * Stand-in for the push SDK's web view client of the in-app message page (which the tree lacks):
 * a plain web view client here.
 */
package cn.jpush.android.ax;

import android.content.Context;
import android.webkit.WebViewClient;

import cn.jpush.android.cache4.PushMessage;

public class PushWebViewClient extends WebViewClient {
    public PushWebViewClient(PushMessage message, Context context) {
    }
}
