/*
 * Mirrors the callbacks of WebViewClient and WebChromeClient in one interface, so a single object
 * can receive page lifecycle, network, JavaScript dialog, window, input and download events.
 * Boolean-returning methods tell the caller whether the implementer handled the event.
 * DefaultWebViewEventListener, for example, returns true from its JavaScript dialog methods only
 * when it has shown its own dialog.
 */
package app.webpermission.webview;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ClientCertRequest;
import android.webkit.ConsoleMessage;
import android.webkit.HttpAuthHandler;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

public interface WebViewEventListener {


    void onPageStarted(WebView view, String url, Bitmap favicon);

    void onPageFinished(WebView view, String url);

    void onReceivedError(WebView view, int errorCode, String description, String failingUrl);

    boolean shouldOverrideUrlLoading(WebView view, String url);

    Bitmap getDefaultVideoPoster();

    /**
     * Overloaded by URL string and by WebResourceRequest, so an implementer has to supply both
     * variants.
     */
    WebResourceResponse shouldInterceptRequest(final WebView view, final String url);

    /**
     * Carries the URL separately from the SslError. The implementer settles the load by calling
     * proceed or cancel on the handler; until one is called, the load stays pending.
     */
    void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error,
                            String url);

    void onLoadResource(WebView view, String url);

    /**
     * Deprecated variant that receives no WebView, only the error details.
     */
    @Deprecated
    void onLegacyReceivedError(String description, int errorCode,
                               String failingUrl);

    void onScaleChanged(WebView view, float oldScale, float newScale);

    void doUpdateVisitedHistory(WebView view, String url, boolean isReload);

    void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler,
                               String host, String realm);

    void onReceivedLoginRequest(WebView view, String realm, String account, String args);

    void onReceivedIcon(WebView view, Bitmap icon);

    /**
     * Receives just a ValueCallback for String paths, not the chooser's parameters.
     */
    void onShowFileChooser(ValueCallback<String[]> filePathCallback);

    boolean onShouldOverrideKeyEvent(WebView view, KeyEvent event);

    /**
     * Returning true means the implementer owns the JsPromptResult and must confirm or cancel it.
     * The same applies to the other JS dialog methods.
     */
    boolean onJsPrompt(WebView view, String url, String message,
                   String defaultValue, JsPromptResult result);

    boolean onJsAlert(WebView view, String url, String message,
                   JsResult result);

    void onReceivedTitle(WebView view, String title);

    void onProgressChanged(WebView view, int newProgress);

    boolean onConsoleMessage(ConsoleMessage consoleMessage);

    void onMessageRequest(WebView view, Message resultMsg, Message dontSend);

    void onGeolocationPrompt(WebView webView, String origin, boolean remember);

    void onHideCustomView();

    /**
     * Supplies the view shown while content loads; the default listener inflates it from a layout.
     */
    View getLoadingView();

    void onUnhandledKeyEvent(WebView view, KeyEvent event);

    boolean onJsConfirm(WebView view, String url, String message,
                     JsResult result);

    void onPermissionRequest(PermissionRequest pr);

    void onReceivedClientCertRequest(WebView view, ClientCertRequest request);

    /**
     * resultMsg is the message a WebView host uses to return a new WebView when it creates the
     * window.
     */
    boolean onCreateWindow(WebView view, boolean isDialog,
                        boolean isUserGesture, Message resultMsg);

    void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse);

    void onPageCommitVisible(WebView view, String url);

    WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request);

    void onFormResubmit(WebView view, Message dontResend, Message resend);

    void onCloseWindow(WebView window);

    void onRequestFocus(WebView view);

    /**
     * A separate alert hook beside onJsAlert; the default listener routes it to a different dialog
     * helper.
     */
    boolean onJsAlertDialog(WebView view, String url, String message,JsResult result);

    /**
     * Returns whether the implementer has taken over the download.
     */
    boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength);

}
