/*
 * Stand-in for the push SDK's rich-push page: shows the page of the message it is started with
 * (its loadUrl) in a WebView; closes when there is none.
 */
package cn.jpush.android.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import cn.jpush.android.message.PushMessage;
import cn.jpush.android.notification.NotificationHelper;

public class PushActivity extends Activity {
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushMessage message = NotificationHelper.parseMessage(this, getIntent());
        if (message == null || TextUtils.isEmpty(message.loadUrl)) {
            finish();
            return;
        }
        webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(message.loadUrl);
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
