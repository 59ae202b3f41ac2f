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

public final class VipWebClientListener implements WebClientListener {
    public long startTime;
    public boolean failed;
    public boolean retried;
    public final VipWebFragment owner;

    public VipWebClientListener(VipWebFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onReceivedError(String error) {
        LogUtil.log(StringDecoder.decode("") + error + "\n " + VipWebFragment.getBuiltUrlOf(this.owner), StringDecoder.decode(""));
        this.failed = true;
        VipWebFragment.hideGroupOf(this.owner);
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        LogUtil.log(StringDecoder.decode("") + currentTimeMillis, StringDecoder.decode(""));

        VipWebFragment.setLoadWithoutError(false);
        if (!this.retried) {
            VipWebFragment.setRewardPending(true);
        }
    }

    @Override
    public void onProgress(WebView webView, int progress) {
        LogUtil.log(StringDecoder.decode("") + progress, StringDecoder.decode(""));
        if (progress < 100 || VipWebFragment.isPageError()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis() - this.startTime;
        String decode = StringDecoder.decode("") + currentTimeMillis + StringDecoder.decode("");
        VipWebFragment.setPageError(true);
        if (!this.retried) {
            VipWebFragment.reportLoadTimeOf(this.owner, currentTimeMillis);
            VipWebFragment.setRewardPending(true);
        }
    }

    @Override
    public void onPageError(int code, String description, String url) {
        String str = StringDecoder.decode("") + code + StringDecoder.decode("") + description + StringDecoder.decode("") + url;
        VipWebFragment.setCurrentUrl(url);
        VipWebFragment.setErrorInfo(code + "\uff0c" + description);

        if (this.failed || code == -1) {
            return;
        }

        VipWebFragment.setRewardPending(false);
        this.retried = true;

        VipWebFragment.hideGroupOf(this.owner);
        View overlayView = VipWebFragment.getOverlayViewOf(this.owner);
        if (overlayView != null) {
            overlayView.setVisibility(View.VISIBLE);
        }

        View actionView = VipWebFragment.getOverlayActionViewOf(this.owner);
        if (actionView != null) {
            actionView.setOnClickListener(v -> {
                Function0<Unit> callback = this.owner.getRetryCallback();
                if (callback != null) {
                    callback.invoke();
                }
            });
        }

        View closeView = VipWebFragment.getOverlayCloseViewOf(this.owner);
        if (closeView != null) {
            closeView.setOnClickListener(v -> {
                this.failed = false;
                WebView webView = VipWebFragment.getWebViewOf(this.owner);
                webView.loadUrl(VipWebFragment.getBuiltUrlOf(this.owner));
                VipWebFragment.updateVipStyleOf(this.owner);
                View overlay = VipWebFragment.getOverlayViewOf(this.owner);
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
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
                    layout.setVisibility(View.GONE);
                }
            });
        }

        TrackEvent errorEvent = new TrackEvent();
        errorEvent.setName(StringDecoder.decode(""));
        errorEvent.setType(StringDecoder.decode(""));
        errorEvent.setUrl(url);
        errorEvent.setExtra(VipWebFragment.getErrorInfo());
        errorEvent.build().report();

        TrackEvent renderErrorEvent = new TrackEvent();
        renderErrorEvent.setName(StringDecoder.decode(""));
        renderErrorEvent.setTitle(VipWebFragment.getTitleTextOf(this.owner));
        renderErrorEvent.setType(StringDecoder.decode(""));
        renderErrorEvent.setUrl(url);
        renderErrorEvent.setExtra(VipWebFragment.getErrorInfo());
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
        VipWebFragment.updateVipStyleOf(this.owner);
        String message = StringDecoder.decode("") + url;
    }
}
