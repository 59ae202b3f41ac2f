package app.norvavio.web.client;

import android.graphics.Bitmap;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** The VIP page's web view client: it hands page starts, load errors and links to the page's listener. */
public class LazyWebViewClient extends WebViewClient {
    public final WebClientListener listener;

    public LazyWebViewClient(WebClientListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null) {
            listener.onPageStarted(url, view);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        if (listener != null && request != null && request.isForMainFrame()) {
            String url = request.getUrl() != null ? request.getUrl().toString() : "";
            String description = error != null && error.getDescription() != null ? error.getDescription().toString() : "";
            listener.onPageError(error != null ? error.getErrorCode() : 0, description, url);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (listener != null && request != null && request.getUrl() != null) {
            return listener.shouldOverride(request.getUrl().toString());
        }
        return false;
    }
}
