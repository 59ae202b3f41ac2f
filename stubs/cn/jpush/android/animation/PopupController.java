/*
 * Stand-in for the push SDK's in-app pop-up: a WebView that loads the message's page (loadUrl).
 * When the page has loaded, the dispatcher is told to show it on the top activity
 * (handleFailure with needLight true); a load error tells it to give up. A tap on the page is
 * handed to the listener.
 */
package cn.jpush.android.animation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.dispatch.PushDispatcher;
import cn.jpush.android.entity.PushEntity;
import cn.jpush.android.message.PushMessage;

public class PopupController {
    public interface PopupListener {
        void onShow(Context context, View view);

        void onTouch(Context context, View view, Object extra);
    }

    public final PushEntity config;
    public final PushMessage info;
    public WebView webView;
    public PopupListener listener;

    public PopupController(PushEntity config, PushMessage info) {
        this.config = config;
        this.info = info;
    }

    public PushEntity getConfig() {
        return config;
    }

    public PushMessage getInfo() {
        return info;
    }

    public View getWebView() {
        return webView;
    }

    public void setListener(PopupListener listener) {
        this.listener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean show(final Context context) {
        if (context == null || info == null || TextUtils.isEmpty(info.loadUrl)) {
            return false;
        }
        final Context appContext = context.getApplicationContext();
        webView = new WebView(appContext);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                PushDispatcher.getInstance().handleFailure(appContext, info, true);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request == null || request.isForMainFrame()) {
                    PushDispatcher.getInstance().handleFailure(appContext, info, false);
                }
            }
        });
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onTouch(appContext, v, info);
                }
                return false;
            }
        });
        webView.loadUrl(info.loadUrl);
        return true;
    }

    public void showPopup(Context context) {
        if (listener != null) {
            listener.onShow(context, webView);
        }
    }

    public void dismiss() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
