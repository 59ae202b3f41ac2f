package com.brilaria.norvavio.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;

import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.brilaria.norvavio.R;

import kotlin.TuplesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.Nullable;

import app.base.common.StringDecoder;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewClient;
import app.view.layout.binding.BaseWebActivityBinding;
import app.pay.BaseViewBindingActivity;
import app.sign.RequestUtils;

public final class WebActivity extends BaseViewBindingActivity<BaseWebActivityBinding> {
    public static final Companion companion = new Companion(null);
    public static final String KEY_URL = StringDecoder.decode("");

    public static final String KEY_TITLE = StringDecoder.decode("");

    public static final void onCloseClick(WebActivity webActivity, View view) {
        Intrinsics.checkNotNullParameter(webActivity, StringDecoder.decode(""));
        webActivity.finish();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        WebView webView = getBinding().webView;
        Intrinsics.checkNotNullExpressionValue(webView, StringDecoder.decode(""));
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        QMUIWebView qMUIWebView = getBinding().webView;
        ViewParent parent = qMUIWebView.getParent();
        Intrinsics.checkNotNullExpressionValue(parent, StringDecoder.decode(""));
        Intrinsics.checkNotNull(parent, StringDecoder.decode(""));
        ((ViewGroup) parent).removeView(qMUIWebView);
        qMUIWebView.stopLoading();
        qMUIWebView.getSettings().setJavaScriptEnabled(false);
        qMUIWebView.clearHistory();
        qMUIWebView.clearView();
        qMUIWebView.removeAllViews();
        qMUIWebView.destroy();
        super.onDestroy();
    }

    @Override
    @org.jetbrains.annotations.NotNull
    public BaseWebActivityBinding inflateBinding(@org.jetbrains.annotations.NotNull LayoutInflater layoutInflater) {
        Intrinsics.checkNotNullParameter(layoutInflater, StringDecoder.decode(""));
        BaseWebActivityBinding baseWebActivityBindingInflate = BaseWebActivityBinding.inflate(layoutInflater);
        Intrinsics.checkNotNullExpressionValue(baseWebActivityBindingInflate, StringDecoder.decode(""));
        return baseWebActivityBindingInflate;
    }

    @Override
    public void initData(@Nullable Bundle bundle) {
    }

    @Override
    @SuppressLint({"SetJavaScriptEnabled", "ObsoleteSdkInt"})
    public void initView(@org.jetbrains.annotations.NotNull final BaseWebActivityBinding binding, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
        final QMUIWebView qMUIWebView = binding.webView;
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        Bundle extras = getIntent().getExtras();
        String title = extras != null ? extras.getString(KEY_TITLE) : null;
        if (title == null) {
            title = "";
        }
        Intrinsics.checkNotNullExpressionValue(title, StringDecoder.decode(""));
        QMUIQQFaceView mTitle = binding.topBar.setTitle(title);
        mTitle.setTextColor(ContextCompat.getColor(this, R.color.cm_vip_color_black));
        mTitle.setTextSize(RequestUtils.INSTANCE.dpToPx(19.0f));
        binding.topBar.setTitleGravity(16);
        QMUIAlphaImageButton leftImageButton = binding.topBar.addLeftBackImageButton();
        leftImageButton.setImageResource(R.drawable.cm_base_ic_close_black);
        leftImageButton.setOnClickListener(view -> onCloseClick(this, view));
        WebSettings settings = qMUIWebView.getSettings();
        Intrinsics.checkNotNullExpressionValue(settings, StringDecoder.decode(""));
        settings.setJavaScriptEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setGeolocationEnabled(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        settings.setUseWideViewPort(true);
        settings.setSupportMultipleWindows(true);
        settings.supportMultipleWindows();
        settings.setAllowFileAccess(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setAllowContentAccess(false);
        settings.setTextZoom(100);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAppCacheEnabled(true);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        qMUIWebView.setWebViewClient(new QMUIWebViewClient(true, true) {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(@org.jetbrains.annotations.NotNull WebView view, @org.jetbrains.annotations.NotNull String url) {
                super.onPageFinished(view, url);
                binding.loadingLayout.postDelayed(new Runnable() {
                    @Override // java.lang.Runnable
                    public final void run() {
                        Intrinsics.checkNotNullParameter(binding, StringDecoder.decode(""));
                        binding.loadingLayout.hide();
                    }
                }, 600L);
            }

            @Override // android.webkit.WebViewClient
            public void onPageStarted(@org.jetbrains.annotations.NotNull WebView view, @org.jetbrains.annotations.NotNull String url, @Nullable Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.loadingLayout.show(true, WebActivity.this.getString(R.string.cm_vip_loading), null, null, null);
            }
        });
        qMUIWebView.setWebChromeClient(new WebChromeClient() {
            // Pages requested as new windows are loaded in this view instead
            @Override // android.webkit.WebChromeClient
            public boolean onCreateWindow(@org.jetbrains.annotations.NotNull WebView view, boolean isDialog, boolean isUserGesture, @org.jetbrains.annotations.NotNull Message resultMsg) {
                Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(resultMsg, StringDecoder.decode(""));
                WebView webView = new WebView(view.getContext());
                webView.setWebViewClient(new WebViewClient() {
                    @Override // android.webkit.WebViewClient
                    public boolean shouldOverrideUrlLoading(@org.jetbrains.annotations.NotNull WebView view2, @org.jetbrains.annotations.NotNull WebResourceRequest request) {
                        Intrinsics.checkNotNullParameter(view2, StringDecoder.decode(""));
                        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
                        qMUIWebView.loadUrl(request.getUrl().toString());
                        view2.post(view2::destroy);
                        return true;
                    }
                });
                WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) resultMsg.obj;
                Intrinsics.checkNotNull(webViewTransport, StringDecoder.decode(""));
                webViewTransport.setWebView(webView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        String string = getIntent().getExtras() != null ? getIntent().getExtras().getString(KEY_URL) : null;
        if (string == null || string.length() == 0) {
            return;
        }
        qMUIWebView.loadUrl(string);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final void start(@org.jetbrains.annotations.NotNull Context context, @org.jetbrains.annotations.NotNull String url, String title) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(url, StringDecoder.decode(""));
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtras(BundleKt.bundleOf(TuplesKt.to(StringDecoder.decode(""), url), TuplesKt.to(StringDecoder.decode(""), title)));
            context.startActivity(intent);
        }
    }
}
