package com.brilaria.norvavio.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import app.pay.BaseViewBindingActivity;
import app.sdk.core.config.ServerSettings;
import app.view.layout.binding.TitleBarBinding;
import app.view.layout.binding.VipRefundH5Binding;

/**
 * The refund page (RefundH5Launcher): the app server's refund form in a web view, with the loading
 * wheel over it until the page has loaded; the title bar's back closes it.
 */
public final class RefundH5Activity extends BaseViewBindingActivity<VipRefundH5Binding> {
    public static final String PATH = "vip/refund";

    public WebView webView;

    @Override
    public VipRefundH5Binding inflateBinding(LayoutInflater layoutInflater) {
        return VipRefundH5Binding.inflate(layoutInflater);
    }

    @Override
    public void initData(Bundle bundle) {
    }

    @Override
    public void initView(VipRefundH5Binding binding, Bundle bundle) {
        TitleBarBinding titleBar = TitleBarBinding.bind(binding.getRoot().findViewById(com.brilaria.norvavio.R.id.title_bar_layout));
        titleBar.titleText.setText(com.lanbezo.camerahorcts.R.string.features_refund_title);
        ImageView back = titleBar.titlebarLeft;
        back.setOnClickListener(v -> finish());
        binding.circleProgressBar.show();
        webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                binding.circleProgressBar.hide();
                binding.loadingText.setVisibility(View.GONE);
            }
        });
        binding.webContainer.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(ServerSettings.url(PATH));
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
