package app.norvavio.web.client;

import android.webkit.WebView;

/** What the VIP page's web clients report to the page: start, progress, errors and links. */
public interface WebClientListener {
    void onReceivedError(String error);

    void onProgress(WebView webView, int progress);

    void onPageError(int code, String description, String url);

    boolean shouldOverride(String url);

    void onPageStarted(String url, WebView webView);
}
