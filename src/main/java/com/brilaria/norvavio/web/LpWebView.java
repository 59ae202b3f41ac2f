package com.brilaria.norvavio.web;

import android.content.Context;
import android.webkit.WebView;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * The VIP page's web view: it follows the page's lifecycle (pause, resume, destroy) and, when a page
 * has finished loading with nothing drawn, tells its blank-page callback.
 */
public class LpWebView extends WebView implements DefaultLifecycleObserver {
    public BlankMonitorCallback blankMonitorCallback;

    public LpWebView(Context context) {
        super(context);
    }

    public final void setLifecycleOwner(LifecycleOwner owner) {
        if (owner != null) {
            owner.getLifecycle().addObserver(this);
        }
    }

    public final void setBlankMonitorCallback(BlankMonitorCallback callback) {
        this.blankMonitorCallback = callback;
    }

    /** Called once a page has loaded: a page with no content height is blank. */
    public final void checkBlank() {
        if (blankMonitorCallback != null && getContentHeight() == 0) {
            blankMonitorCallback.onBlank();
        }
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        onResume();
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        onPause();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        owner.getLifecycle().removeObserver(this);
        stopLoading();
        destroy();
    }

    public interface BlankMonitorCallback {
        void onBlank();
    }
}
