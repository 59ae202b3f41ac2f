package app.wallpaper.category.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.base.common.StringDecoder;

/**
 * The wallpaper preview's web page over the video (opened from its second button): a full-screen
 * web view on the page's address, told whether the wallpaper is a pro one; the page hears once it
 * has loaded.
 */
public final class WebViewDialog extends Dialog {
    public boolean pro;
    public Runnable onLoaded;
    public WebView webView;

    public WebViewDialog(Activity activity) {
        super(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public final void setPro(boolean pro) {
        this.pro = pro;
    }

    public final void setOnLoaded(Runnable onLoaded) {
        this.onLoaded = onLoaded;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.webView = new WebView(getContext());
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }
        });
        setContentView(this.webView);
        this.webView.loadUrl(StringDecoder.decode("") + this.pro);
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (this.webView != null) {
            this.webView.destroy();
            this.webView = null;
        }
    }
}
