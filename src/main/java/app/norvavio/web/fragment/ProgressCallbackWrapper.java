package app.norvavio.web.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;
import app.analytics.events3.LogUtil;
import app.norvavio.web.analytics.TrackEvent;
import app.norvavio.web.client.WebClientListener;
import app.view.layout.binding.VipBugFragmentBinding;

public final class ProgressCallbackWrapper implements WebClientListener {
    public long startTime;
    public boolean failed;
    public boolean retried;
    public final StatusBarHelper owner;

    public ProgressCallbackWrapper(StatusBarHelper owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedError(String error) {
        LogUtil.log(StringDecoder.decode("") + error + "\n " + StatusBarHelper.getBuiltUrlOf(this.owner), StringDecoder.decode(""));
        this.failed = true;
        StatusBarHelper.hideGroupOf(this.owner);
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        LogUtil.log(StringDecoder.decode("") + currentTimeMillis, StringDecoder.decode(""));

        StatusBarHelper.setLoadWithoutError(false);
        if (!this.retried) {
            StatusBarHelper.setRewardPending(true);
        }
    }

    @Override
    public void onProgress(WebView webView, int progress) {
        LogUtil.log(StringDecoder.decode("") + progress, StringDecoder.decode(""));
        if (progress < 100 || StatusBarHelper.isPageError()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        String decode = StringDecoder.decode("") + currentTimeMillis + StringDecoder.decode("");
        StatusBarHelper.setPageError(true);
        if (!this.retried) {
            StatusBarHelper.reportLoadTimeOf(this.owner, currentTimeMillis);
            StatusBarHelper.setRewardPending(true);
        }
    }

    @Override
    public void onPageError(int code, String description, String url) {
        String str = StringDecoder.decode("") + code + StringDecoder.decode("") + description + StringDecoder.decode("") + url;
        StatusBarHelper.setCurrentUrl(url);
        StatusBarHelper.setErrorInfo(code + "\uff0c" + description);

        if (this.failed || code == -1) {
            return;
        }

        StatusBarHelper.setRewardPending(false);
        this.retried = true;

        StatusBarHelper.hideGroupOf(this.owner);
        View overlayView = StatusBarHelper.getOverlayViewOf(this.owner);
        if (overlayView != null) {
            overlayView.setVisibility(0);
        }

        View actionView = StatusBarHelper.getOverlayActionViewOf(this.owner);
        if (actionView != null) {
            actionView.setOnClickListener(v -> {
                Function0<Unit> callback = this.owner.getRetryCallback();
                if (callback != null) {
                    callback.invoke();
                }
            });
        }

        View closeView = StatusBarHelper.getOverlayCloseViewOf(this.owner);
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                this.failed = false;
                WebView webView = StatusBarHelper.getWebViewOf(this.owner);
                webView.loadUrl(StatusBarHelper.getBuiltUrlOf(this.owner));
                StatusBarHelper.updateVipStyleOf(this.owner);
                View overlay = StatusBarHelper.getOverlayViewOf(this.owner);
                if (overlay != null) {
                    overlay.setVisibility(8);
                }
            });
        }

        VipBugFragmentBinding binding = this.owner.binding;
        ImageView retryIcon = binding != null ? binding.cropFailedIcon : null;

        if (retryIcon != null) {
            retryIcon.setOnClickListener(v -> {
                Function0<Unit> callback = this.owner.getRetryCallback();
                if (callback != null) {
                    callback.invoke();
                }
                VipBugFragmentBinding currentBinding = this.owner.binding;
                FrameLayout layout = currentBinding != null ? currentBinding.loadFailLayout : null;
                if (layout != null) {
                    layout.setVisibility(8);
                }
            });
        }

        TrackEvent errorEvent = new TrackEvent();
        errorEvent.setName(StringDecoder.decode(""));
        errorEvent.setType(StringDecoder.decode(""));
        errorEvent.setUrl(url);
        errorEvent.setExtra(StatusBarHelper.getErrorInfo());
        errorEvent.build().report();

        TrackEvent renderErrorEvent = new TrackEvent();
        renderErrorEvent.setName(StringDecoder.decode(""));
        renderErrorEvent.setTitle(StatusBarHelper.getTitleTextOf(this.owner));
        renderErrorEvent.setType(StringDecoder.decode(""));
        renderErrorEvent.setUrl(url);
        renderErrorEvent.setExtra(StatusBarHelper.getErrorInfo());
        renderErrorEvent.build().report();
    }

    @Override
    public boolean shouldOverride(String url) {
        return false;
    }

    @Override
    public void onPageStarted(String url, WebView webView) {
        this.failed = false;
        this.startTime = System.currentTimeMillis();
        StatusBarHelper.updateVipStyleOf(this.owner);
        String message = StringDecoder.decode("") + url;
    }
}
