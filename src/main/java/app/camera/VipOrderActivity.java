package app.camera;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.brilaria.norvavio.bean.VipOrder;
import com.google.gson.Gson;

import java.util.List;

import org.alex.alexplugin.AlexChaosPlugin;
import org.lorvaria.mediation.kwad.R;
import org.json.JSONException;
import org.json.JSONObject;
import org.solrirel.libexportedwebview.webview.SolrirelWebView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.statusbar.core.StatusBarHelper;
import app.order.sync.OrderCheckoutLauncher;
import app.resource.callback.SyncCallback;
import app.resource.callback.OrderCallback;
import app.link.core.core.core.DeepLinkHandler;
import app.base.common.StringDecoder;
import app.camera.util.UpdateScheduler;
import app.config.remote3.ServerHostConfig;
import app.shell.core.dialog.DialogLauncher;
import app.shell.activity.BaseLayoutActivity;
import browser.engine.core.callback.BrowserCallbackAdapter;

public final class VipOrderActivity
extends BaseLayoutActivity
implements SyncCallback {
    static {
        StringDecoder.decode("");
    }

    public static final String ORDER_LIST_ACTION = StringDecoder.decode("");
    public static final String APP_NAME_ACTION = StringDecoder.decode("");
    public static final String SHOW_LOADING_ACTION = StringDecoder.decode("");
    public static final String CLEAR_ACTION = StringDecoder.decode("");
    public static final String SUBMIT_ORDER_ACTION = StringDecoder.decode("");
    public static final String BACK_ACTION = StringDecoder.decode("");
    public static final String COPY_ACTION = StringDecoder.decode("");
    public static final String REFRESH_ACTION = StringDecoder.decode("");
    public final Lazy pluginHolderLazy$delegate = LazyKt.lazy(PluginHolderFactory.INSTANCE);
    public final String loginUrl = ServerHostConfig.getLoginUrl();
    public final Lazy ordersLazy$delegate = LazyKt.lazy(OrderListFactory.INSTANCE);
    public SolrirelWebView webView;
    public TextView titleView;
    public RelativeLayout container;
    public LoadingView loadingView;
    public TextView labelText;
    public JSBuilder jsBuilder;
    public OrderCallback orderCallback;

    public final CoroutineScope getPluginHolder() {
        return (CoroutineScope)this.pluginHolderLazy$delegate.getValue();
    }

    public final List<VipOrder> getOrders() {
        return (List)this.ordersLazy$delegate.getValue();
    }

    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.ao;
    }

    @Override
    public void setupStatusBar() {
        StatusBarHelper statusBarHelper = StatusBarHelper.create(this);
        statusBarHelper.setTranslucent(false);
        statusBarHelper.setLightStatusBar(true);
        statusBarHelper.setStatusBarColor(R.color.white);
        statusBarHelper.apply();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.initViews();
        this.initWebView();
        OrderCheckoutLauncher orderCheckoutLauncher = new OrderCheckoutLauncher();
        this.bindHost(orderCheckoutLauncher);
        this.orderCallback = orderCheckoutLauncher;
        SolrirelWebView solrirelWebView = this.webView;
        if (solrirelWebView != null) {
            solrirelWebView.loadUrl(this.loginUrl);
        }
    }

    public final void initViews() {
        this.webView = this.findViewById(com.lanbezo.camerahorcts.R.id.a6a);
        this.titleView = this.findViewById(com.lanbezo.camerahorcts.R.id.auo);
        this.container = this.findViewById(com.lanbezo.camerahorcts.R.id.aue);
        this.loadingView = this.findViewById(com.lanbezo.camerahorcts.R.id.i3);
        this.labelText = this.findViewById(com.lanbezo.camerahorcts.R.id.b17);
        View view = this.findViewById(com.lanbezo.camerahorcts.R.id.aun);
        view.setOnClickListener(clicked -> onCloseClick(this, clicked));
        RelativeLayout relativeLayout = this.container;
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
        }
    }

    public static final void onCloseClick(VipOrderActivity vipOrderActivity, View view) {
        vipOrderActivity.performBack();
    }

    public static final void handleBack(VipOrderActivity vipOrderActivity) {
        vipOrderActivity.performBack();
    }

    /*
     * Dispatches the custom actions sent from the page's script to the UI thread.
     */
    public static final String handleAction(VipOrderActivity vipOrderActivity, String string, JSONObject jSONObject, CallbackContext callbackContext) {
        if (string != null) {
            if (string.equals(CLEAR_ACTION)) {
                vipOrderActivity.runOnUiThread(() -> clearOrders(vipOrderActivity));
            } else if (string.equals(BACK_ACTION)) {
                vipOrderActivity.runOnUiThread(() -> handleBack(vipOrderActivity));
            } else if (string.equals(REFRESH_ACTION)) {
                vipOrderActivity.runOnUiThread(() -> refresh(vipOrderActivity));
            } else if (string.equals(COPY_ACTION)) {
                vipOrderActivity.runOnUiThread(() -> copyText(jSONObject, vipOrderActivity));
            } else if (string.equals(SUBMIT_ORDER_ACTION)) {
                vipOrderActivity.runOnUiThread(() -> submitOrder(jSONObject, vipOrderActivity));
            }
        }
        if (callbackContext != null) {
            callbackContext.sendPluginResult(new PluginResult(PluginResult.Status.OK, StringDecoder.decode("")));
        }
        return StringDecoder.decode("");
    }

    public static final void refresh(VipOrderActivity vipOrderActivity) {
        OrderCallback orderCallback = vipOrderActivity.orderCallback;
        if (orderCallback != null) {
            orderCallback.refresh();
        }
    }

    public static final void clearOrders(VipOrderActivity vipOrderActivity) {
        vipOrderActivity.getOrders().clear();
        OrderCallback orderCallback = vipOrderActivity.orderCallback;
        if (orderCallback != null) {
            orderCallback.clear();
        }
        vipOrderActivity.sendAppName();
    }

    public static final void submitOrder(JSONObject jSONObject, VipOrderActivity vipOrderActivity) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode(""));
            String string = jSONObject2.optString(StringDecoder.decode(""));
            String string2 = jSONObject2.optString(StringDecoder.decode(""));
            String string3 = jSONObject2.optString(StringDecoder.decode(""));
            int n = jSONObject2.optInt(StringDecoder.decode(""));
            String string4 = jSONObject2.optString(StringDecoder.decode(""));
            String string5 = jSONObject2.optString(StringDecoder.decode(""));
            VipOrder vipOrder = null;
            for (VipOrder candidate : vipOrderActivity.getOrders()) {
                if (Intrinsics.areEqual(candidate.getOrderId(), string)) {
                    vipOrder = candidate;
                    break;
                }
            }
            if (vipOrder != null) {
                OrderCallback orderCallback = vipOrderActivity.orderCallback;
                if (orderCallback != null) {
                    orderCallback.onOrderResult(vipOrder, string2, string3, string4, n, string5);
                }
            } else {
                vipOrderActivity.runOnUiThread(() -> showOrderMissingToast(vipOrderActivity));
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void copyText(JSONObject jSONObject, VipOrderActivity vipOrderActivity) {
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject(StringDecoder.decode(""));
            String string = jSONObject2.optString(StringDecoder.decode(""));
            vipOrderActivity.copyToClipboard(vipOrderActivity, string);
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void copyToClipboard(Context context, String text) {
        Object systemService = context.getSystemService(StringDecoder.decode(""));
        ((ClipboardManager) systemService)
                .setPrimaryClip(ClipData.newPlainText(StringDecoder.decode(""), text));
        DialogLauncher.show(context, StringDecoder.decode(""), 0);
    }

    public final void initWebView() {
        SolrirelWebView solrirelWebView = this.webView;
        if (solrirelWebView != null) {
            solrirelWebView.setBrowserCallback(new BrowserWebViewClient(this));
        }
        WebSettings webSettings = solrirelWebView != null ? solrirelWebView.getSettings() : null;
        if (webSettings != null) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        JSBuilder builder = new JSBuilder();
        this.jsBuilder = builder;
        if (builder != null) {
            builder.setWebView(solrirelWebView);
            builder.setActivity(this);
            builder.setWebViewClient(solrirelWebView != null ? solrirelWebView.getSolrirelWebViewCient() : null)
                    .setWebViewChrome(solrirelWebView != null ? solrirelWebView.getSolrirelWebChromeClient() : null)
                    .registerChaosPlugIn(StringDecoder.decode(""), AlexChaosPlugin.class)
                    .addCustomActionListener((action, params, callbackContext) -> handleAction(this, action, params, callbackContext))
                    .buider();
        }
    }

    @Override
    public void onSyncFinished(boolean isLoading) {
        try {
            if (isLoading) {
                UpdateScheduler.INSTANCE.runDeferred(true);
                this.runOnUiThread(() -> showSuccessToast(this));
                this.getOrders().clear();
            } else {
                this.runOnUiThread(() -> showLoginFailedDialog(this));
            }
            JSBuilder jSBuilder = this.jsBuilder;
            if (jSBuilder != null) {
                jSBuilder.callJsCustomAction(SHOW_LOADING_ACTION, new JSONObject().put(StringDecoder.decode(""), isLoading), VipOrderActivity::onLoadingChangedResult);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onLoadingChangedResult(String string) {
    }

    @Override
    public void onSuccess(boolean failed) {
        this.runOnUiThread(() -> showRequestFailedToast(this));
    }

    @Override
    public void onOrdersLoaded(boolean loadMore, boolean fromCache, List<VipOrder> orders) throws JSONException {
        // OrderSyncHost passes its loadMore flag first: a refresh (false) starts the list again.
        if (!loadMore) {
            this.getOrders().clear();
        }
        this.getOrders().addAll(orders);
        String string = new Gson().toJson(this.getOrders());
        JSBuilder jSBuilder = this.jsBuilder;
        if (jSBuilder != null) {
            jSBuilder.callJsCustomAction(ORDER_LIST_ACTION, new JSONObject().put(StringDecoder.decode(""), string), VipOrderActivity::onOrdersUpdatedResult);
        }
        if (orders.isEmpty()) {
            this.runOnUiThread(() -> showEmptyOrdersToast(this));
        }
    }

    public static final void onOrdersUpdatedResult(String string) {
    }

    @Override
    public void onPause() {
        super.onPause();
        SolrirelWebView solrirelWebView = this.webView;
        if (solrirelWebView != null) {
            solrirelWebView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        SolrirelWebView solrirelWebView = this.webView;
        if (solrirelWebView != null) {
            solrirelWebView.onResume();
        }
    }

    @Override
    public void onBackPressed() {
        this.getOrders().clear();
        WebView view = this.webView;
        if (view != null && view.canGoBack()) {
            SolrirelWebView solrirelWebView = this.webView;
            if (solrirelWebView != null) {
                solrirelWebView.goBack();
            }
        } else {
            this.finish();
        }
    }

    public final void performBack() {
        this.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoroutineScopeKt.cancel(this.getPluginHolder(), null);
        JSBuilder jSBuilder = this.jsBuilder;
        if (jSBuilder != null) {
            jSBuilder.destroy();
            this.jsBuilder = null;
        }
        SolrirelWebView solrirelWebView = this.webView;
        if (solrirelWebView != null) {
            solrirelWebView.release();
        }
    }

    public final void sendAppName() {
        try {
            JSBuilder jSBuilder = this.jsBuilder;
            if (jSBuilder != null) {
                jSBuilder.callJsCustomAction(APP_NAME_ACTION, new JSONObject().put(StringDecoder.decode(""), this.getResources().getString(com.qq.e.R.string.app_name)), VipOrderActivity::onAppNameResult);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onAppNameResult(String string) {
    }

    public static final void showSuccessToast(VipOrderActivity vipOrderActivity) {
        DialogLauncher.show(vipOrderActivity, StringDecoder.decode(""), 0);
    }

    public static final void showOrderMissingToast(VipOrderActivity vipOrderActivity) {
        DialogLauncher.show(vipOrderActivity, StringDecoder.decode(""), 0);
    }

    public static final void showEmptyOrdersToast(VipOrderActivity vipOrderActivity) {
        DialogLauncher.show(vipOrderActivity, StringDecoder.decode(""), 0);
    }

    public static final void showRequestFailedToast(VipOrderActivity vipOrderActivity) {
        DialogLauncher.show(vipOrderActivity, StringDecoder.decode(""), 0);
    }

    public static final void showLoginFailedDialog(VipOrderActivity vipOrderActivity) {
        DialogLauncher.show(vipOrderActivity, StringDecoder.decode(""), 0);
    }

    public static final LoadingView access$getLoadingView(VipOrderActivity vipOrderActivity) {
        return vipOrderActivity.loadingView;
    }

    public static final TextView access$getLabelText(VipOrderActivity vipOrderActivity) {
        return vipOrderActivity.labelText;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final class BrowserWebViewClient
            extends BrowserCallbackAdapter {
        public Context context;

        public BrowserWebViewClient(Context context) {
            this.context = context;
        }

        public final void hideLoading(VipOrderActivity vipOrderActivity) {
            LoadingView loadingView = VipOrderActivity.access$getLoadingView(vipOrderActivity);
            if (loadingView != null) {
                loadingView.stopLoading();
            }
            TextView textView = VipOrderActivity.access$getLabelText(vipOrderActivity);
            if (textView != null) {
                textView.setVisibility(View.GONE);
            }
        }

        public final Context getContext() {
            return this.context;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            FrameLayout layout = VipOrderActivity.access$getLoadingView(VipOrderActivity.this);
            if (layout != null) {
                VipOrderActivity vipOrderActivity = VipOrderActivity.this;
                layout.postDelayed(() -> hideLoading(vipOrderActivity), 1000L);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            LoadingView loadingView = VipOrderActivity.access$getLoadingView(VipOrderActivity.this);
            if (loadingView != null) {
                loadingView.startLoading();
            }
            TextView textView = VipOrderActivity.access$getLabelText(VipOrderActivity.this);
            if (textView != null) {
                textView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String link = DeepLinkHandler.parse(url);
            if (!TextUtils.isEmpty(link)) {
                DeepLinkHandler.open(this.context, link);
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

}
