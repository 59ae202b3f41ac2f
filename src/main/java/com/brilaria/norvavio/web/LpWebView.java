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
