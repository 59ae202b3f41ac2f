/*
 * Implements WebViewEventListener by leaving most events as no-ops or default return values. It
 * acts only on SSL errors, JavaScript dialogs, downloads and the loading view. It resolves SSL
 * errors by asking the user through WebDialogs and remembers confirmed choices in static lists
 * shared by all instances. A later identical error for the same site then proceeds without a
 * prompt. The JavaScript dialog handlers need an Activity set through setActivity; without one
 * they return false and show nothing.
 */
package app.webpermission.webview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import java.util.ArrayList;
import java.util.List;

import org.solrirel.libexportedwebview.R;

import app.web.ui.dialog.WebViewHelper;
import app.web.ui.dialog.SiteKeyUtils;
import app.web.ui.dialog.WebDialogs;
import app.base.common.StringDecoder;

public class DefaultWebViewEventListener implements WebViewEventListener {

    /**
     * Serves as host for dialogs and view inflation, and stays null until setActivity is called.
     */
    public Activity activity;
    /**
     * Holds hash codes of the normalized URLs the user accepted despite an SSL error. It is
     * created lazily on the first SSL error and shared by all instances.
     */
    public static List<Integer> allowedUrlHashes;
    /**
     * Holds the sslDecisionKey values the user confirmed. Membership lets the same error on the
     * same site proceed without a prompt. Being static, it lasts as long as the class is loaded
     * and is shared by all instances.
     */
    private static final List<String> allowedSslKeys = new ArrayList<String>();

    /**
     * Joins the normalized URL, the primary error code, and the certificate's text and validity
     * dates with newlines. A different error or a changed certificate on the same site therefore
     * gives a new key and a new prompt. With a null error, the key is only the URL key. With a
     * null certificate, the key stops after the error code.
     */
    private static String sslDecisionKey(String key, SslError error) {
        StringBuilder sb = new StringBuilder(key);
        if (error != null) {
            sb.append('\n').append(error.getPrimaryError());
            SslCertificate cert = error.getCertificate();
            if (cert != null) {
                sb.append('\n').append(cert.toString())
                        .append('\n').append(cert.getValidNotBeforeDate())
                        .append('\n').append(cert.getValidNotAfterDate());
            }
        }
        return sb.toString();
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {

    }

    @Override
    public void onPageFinished(WebView view, String url) {

    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning false leaves every URL load to the WebView.
        return false;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return null;
    }

    @Override
    public void onReceivedSslError(
            final WebView view, final SslErrorHandler handler, SslError error,
            String url) {

        // An empty or null URL returns without calling the handler, leaving the load neither
        // proceeded nor cancelled.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Lazy creation ensures the confirm callback below has a list to add to.
        if (allowedUrlHashes == null) {
            allowedUrlHashes = new ArrayList<Integer>();
        }

        final String key = SiteKeyUtils.normalizeUrl(url);
        final String sslKey = sslDecisionKey(key, error);
        // A remembered decision proceeds at once, so no dialog appears.
        if (allowedSslKeys.contains(sslKey)) {
            handler.proceed();
            return;
        }

        // The handler stays pending until the user answers. The listener captures key and sslKey,
        // so the answer is stored under exactly the key checked above.
        WebDialogs.showConfirmDialog(activity, new WebDialogs.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Decisions are recorded only on confirm, so a cancelled or denied error prompts
                // again next time.
                handler.proceed();
                allowedUrlHashes.add(key.hashCode());
                allowedSslKeys.add(sslKey);
            }

            @Override
            public void onCancel() {
                handler.cancel();
            }

            @Override
            public void onDeny() {
                handler.cancel();
            }
        });
    }

    @Override
    public void onLoadResource(WebView view, String url) {

    }

    @Override
    public void onLegacyReceivedError(String description, int errorCode, String failingUrl) {

    }

    @Override
    public void onScaleChanged(WebView view, float oldScale, float newScale) {

    }

    @Override
    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {

    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {

    }

    @Override
    public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {

    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {

    }

    @Override
    public void onShowFileChooser(ValueCallback<String[]> filePathCallback) {

    }

    @Override
    public boolean onShouldOverrideKeyEvent(WebView view, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        // Claims the prompt only when a dialog can be shown, because returning true obliges this
        // code to settle the JsPromptResult.
        if (activity != null) {
            WebDialogs.showJsDialog(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            // Like onJsPrompt, this shows the shared JS dialog and falls back to false without an
            // Activity.
            WebDialogs.showJsDialog(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {

    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        return false;
    }

    @Override
    public void onMessageRequest(WebView view, Message resultMsg, Message dontSend) {

    }

    @Override
    public void onGeolocationPrompt(WebView webView, String origin, boolean remember) {

    }

    @Override
    public void onHideCustomView() {

    }

    @Override
    public boolean onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Passes the Activity even when it is null, and returns the helper's result as whether the
        // download was handled.
        return WebViewHelper.showDownloadDialog(activity, url, StringDecoder.decode(""));
    }

    @Override
    public View getLoadingView() {
        // Inflates with no parent, so the view has no parent layout params until it is attached.
        // The activity must be set first, because LayoutInflater.from needs a context.
        return LayoutInflater.from(activity).inflate(R.layout.tersearch_video_loading_progress, null);
    }

    @Override
    public void onUnhandledKeyEvent(WebView view, KeyEvent event) {

    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            // Uses the same JS dialog path as alerts and prompts, so the dialog settles the
            // JsResult.
            WebDialogs.showJsDialog(activity, url, message, result);
            return true;
        }
        return false;
    }

    @Override
    public void onPermissionRequest(PermissionRequest pr) {

    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        return null;
    }

    @Override
    public void onFormResubmit(WebView view, Message dontResend, Message resend) {

    }

    @Override
    public void onCloseWindow(WebView window) {

    }

    @Override
    public void onRequestFocus(WebView view) {

    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        return false;
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

    }

    @Override
    public void onPageCommitVisible(WebView view, String url) {

    }

    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {

    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onJsAlertDialog(WebView view, String url, String message, JsResult result) {
        if (activity != null) {
            // Unlike onJsAlert, this uses WebDialogs.showJsAlert rather than showJsDialog, with
            // the same null-Activity fallback.
            WebDialogs.showJsAlert(activity, url, message, result);
            return true;
        }
        return false;
    }
}
