// Stand-in for the browser engine's page callback (browser.engine, part of the closed Solrirel web library that
// can't be had): a page's start, finish and link clicks reach it; it does nothing of its own.
package browser.engine.core.callback;

import android.graphics.Bitmap;
import android.webkit.WebView;

public class BrowserCallbackAdapter {

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }
}
