package app.norvavio.web.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.lottie.LottieAnimationView;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.plugin.iap.IAPPlugin;
import com.brilaria.norvavio.R;
import com.brilaria.norvavio.web.LpWebView;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.alex.alexplugin.AlexChaosPlugin;

import app.base.common.StringDecoder;
import app.analytics.events2.AccountSession;
import app.norvavio.web.VipOverlaySpec;
import app.analytics.events3.LogUtil;
import app.norvavio.web.analytics.PageEvent;
import app.norvavio.web.analytics.TrackEvent;
import app.norvavio.web.client.LazyWebViewClient;
import app.web.client.LogChromeClient;
import app.web.client.WebViewPool;
import app.barrage.loader.BarrageCommentLoader;
import app.view.layout.binding.VipBugFragmentBinding;
import app.dialog.PayFlowLogger;
import app.dialog.MainThreadExecutor;
import app.dialog.RewardAdHelper;
import app.norvavio.web.purchase.PurchaseLauncher;

public final class VipWebFragment extends LazyBindingFragment<VipBugFragmentBinding> {
    public static final String TAG = StringDecoder.decode("");
    private static final long CLICK_INTERVAL_MS = 1000L;
    public static final Defaults defaults;

    public static final class Defaults {
        // True when called again within CLICK_INTERVAL_MS of the previous call.
        public final boolean isFastClick() {
            long currentTime = System.currentTimeMillis();
            boolean fast = currentTime - lastClickTime <= CLICK_INTERVAL_MS;
            lastClickTime = currentTime;
            return fast;
        }
    }

    public static long lastClickTime;
    public static boolean rewardPending;
    public static boolean pageError;
    public static boolean loadWithoutError = true;
    public static String errorInfo = "";
    public static String currentUrl = "";

    public String titleText = "";
    public String sourceParam = "";
    public String builtUrl = "";

    public LpWebView webView;
    public VipOverlaySpec panel;
    public BarrageCommentLoader contextHolder;
    public JSBuilder jsBuilder;
    public HashMap<String, String> extraParams;

    public View overlayView;
    public View overlayCloseView;
    public View overlayActionView;
    public Function0<Unit> retryCallback;

    public int backgroundRes;
    public RewardAdHelper rewardAdHelper;
    public app.core.main.dialog.WebPayBridge webDialog;
    public final VipWebClientListener progressWrapper = new VipWebClientListener(this);

    static {
        defaults = new Defaults();
    }

    public static final void setRewardPending(boolean z) {
        rewardPending = z;
    }

    public static final boolean isRewardPending() {
        return rewardPending;
    }

    public static final void setPageError(boolean z) {
        pageError = z;
    }

    public static final boolean isPageError() {
        return pageError;
    }

    public static final void setLoadWithoutError(boolean z) {
        loadWithoutError = z;
    }

    public static final long getLastClickTime() {
        return lastClickTime;
    }

    public static final void setLastClickTime(long time) {
        lastClickTime = time;
    }

    public static final void setErrorInfo(String str) {
        errorInfo = str;
    }

    public static final String getErrorInfo() {
        return errorInfo;
    }

    public static final void setCurrentUrl(String str) {
        currentUrl = str;
    }

    public static final String getCurrentUrl() {
        return currentUrl;
    }

    public final void setPanel(VipOverlaySpec basePanel) {
        this.panel = basePanel;
    }

    public final void setBackgroundRes(int i) {
        this.backgroundRes = i;
    }

    public final void setRetryCallback(Function0<Unit> callback) {
        this.retryCallback = callback;
    }

    public final Function0<Unit> getRetryCallback() {
        return this.retryCallback;
    }

    // The other version's VIP page (com.bramerel.edit.free.vip.VipBuyActivity) hands its source and
    // extras in as the arguments this page reads (keys hidden, as VipBuyActivity puts them), its close
    // action as the retry callback, and the height of the panel it sizes.

    public final void setSource(String source) {
        pageArguments().putString(StringDecoder.decode(""), source);
    }

    public final void setExtraData(HashMap<String, String> extraData) {
        pageArguments().putSerializable(StringDecoder.decode(""), extraData);
    }

    public final void setPanelHeight(float height) {
        // nothing on this page reads the height: the VIP page sizes its own panel
    }

    public final void setOnDismissListener(Function0<Unit> listener) {
        setRetryCallback(listener);
    }

    private Bundle pageArguments() {
        Bundle arguments = getArguments();
        if (arguments == null) {
            arguments = new Bundle();
            setArguments(arguments);
        }
        return arguments;
    }

    @Override
    public void onViewCreated(VipBugFragmentBinding binding, Bundle savedInstanceState) {
        bindArguments(binding);
        setupPage();
        updateVipStyle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        JSBuilder jSBuilder = this.jsBuilder;
        if (jSBuilder != null) {
            jSBuilder.destroy();
        }
        this.jsBuilder = null;
        PayFlowLogger.INSTANCE.flush();
        RewardAdHelper.Companion.clearPendingCode();
        pageError = false;
        LogUtil.logEvent(StringDecoder.decode(""), TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        pageError = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        RewardAdHelper rewardAdHelper = this.rewardAdHelper;
        if (rewardAdHelper != null) {
            app.core.main.dialog.WebPayBridge webPageDialog = this.webDialog;
            String source;
            if (webPageDialog == null || (source = webPageDialog.getToken()) == null) {
                source = "";
            }
            rewardAdHelper.reward(this.titleText, source, this.retryCallback,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            VipWebFragment.this.webView.loadUrl(builtUrl);
                            return Unit.INSTANCE;
                        }
                    });
        }
        PageEvent event = new PageEvent();
        event.setType(StringDecoder.decode(""));
        event.build().report();
    }

    @Override
    public VipBugFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        VipBugFragmentBinding binding = VipBugFragmentBinding.inflate(inflater);
        return binding;
    }

    @SuppressLint({"ObsoleteSdkInt", "SetJavaScriptEnabled"})
    public final void initWebView() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        this.webView.setLifecycleOwner(viewLifecycleOwner);
        this.webView.setBackgroundColor(0);
        this.webView.setBlankMonitorCallback(new BlankPageCallback());
    }

    public final void setupPage() {
        BarrageCommentLoader holder = new BarrageCommentLoader();
        attachContextHolder(holder);
        this.contextHolder = holder;
        FragmentActivity activity = requireActivity();
        this.rewardAdHelper = new RewardAdHelper(activity, this.contextHolder);

        FragmentActivity activity2 = requireActivity();
        this.webDialog = new app.core.main.dialog.WebPayBridge(activity2, this.contextHolder);

        this.builtUrl = buildUrl();
        initWebView();
        setupJsBridge();
        this.webView.loadUrl(this.builtUrl);
    }

    public final void hideGroup() {
        if (isOverlayVisible()) {
            VipBugFragmentBinding vipBinding = this.binding;
            ViewGroup group = vipBinding != null ? vipBinding.loadingLayout : null;
            if (group != null) {
                group.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isOverlayVisible() {
        VipBugFragmentBinding vipBinding = this.binding;
        if (vipBinding != null) {
            View view = vipBinding.loadingLayout;
            if (view != null && view.getVisibility() != 0) {
                return false;
            }
        }
        return true;
    }

    public final void bindArguments(VipBugFragmentBinding binding) {
        String str;
        Bundle arguments = getArguments();
        String str2 = null;
        if (arguments != null) {
            str = arguments.getString(StringDecoder.decode(""));
        } else {
            str = null;
        }
        if (str == null) {
            str = "";
        }
        this.titleText = str;
        if (arguments != null) {
            str2 = arguments.getString(StringDecoder.decode(""));
        }
        if (str2 == null) {
            str2 = "";
        }
        this.sourceParam = str2;
        Serializable serializable = arguments != null ? arguments.getSerializable(StringDecoder.decode("")) : null;
        this.extraParams = serializable instanceof HashMap ? (HashMap) serializable : null;

        WebViewPool webViewPool = WebViewPool.companion.getInstance();
        FragmentActivity activity = requireActivity();
        LpWebView lpWebView = webViewPool.obtain(activity);
        this.webView = lpWebView;
        binding.webContainer.addView(lpWebView, new RelativeLayout.LayoutParams(-1, -1));

        setupOverlay(binding);
    }

    public final void setupOverlay(VipBugFragmentBinding binding) {
        View view;
        VipOverlaySpec basePanel = this.panel;
        if (basePanel == null) {
            basePanel = AccountSession.companion.getInstance().getPanel();
        }
        if (basePanel == null) {
            this.overlayView = binding.loadFailLayout;
            this.overlayCloseView = binding.tvByHand;
            this.overlayActionView = binding.ivClose;
        } else {
            LayoutInflater layoutInflater = getLayoutInflater();
            int layoutId = basePanel.getLayoutId();
            this.overlayView = layoutInflater.inflate(layoutId, (ViewGroup) null);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
            View view2 = this.overlayView;
            if (view2 != null) {
                view2.setLayoutParams(layoutParams);
            }
            View view3 = this.overlayView;
            if (view3 != null) {
                view3.setVisibility(View.GONE);
            }
            binding.getRoot().addView(this.overlayView);
            View view4 = this.overlayView;
            this.overlayCloseView = view4 != null ? view4.findViewById(basePanel.getCloseId()) : null;
            View view5 = this.overlayView;
            if (view5 != null) {
                view = view5.findViewById(basePanel.getActionId());
            } else {
                view = null;
            }
            this.overlayActionView = view;
        }
        Integer bgColor = AccountSession.companion.getInstance().getBgColor();
        if (this.backgroundRes > 0) {
            binding.loadingLayout.setBackgroundResource(this.backgroundRes);
        } else if (bgColor != null && bgColor.intValue() > 0) {
            binding.loadingLayout.setBackgroundResource(bgColor.intValue());
        } else {
            binding.loadingLayout.setBackgroundColor(-1);
        }
        binding.txtLoadingCancel.setOnClickListener(v -> {
            hideGroup();
            Function0<Unit> retryCallback2 = retryCallback;
            if (retryCallback2 != null) {
                retryCallback2.invoke();
            }
        });
    }

    @SuppressLint("JavascriptInterface")
    public final void setupJsBridge() {
        this.jsBuilder = new JSBuilder();
        JSBuilder jSBuilder = this.jsBuilder;

        LpWebView webView = this.webView;
        jSBuilder.setWebView(webView)
                .setActivity(requireActivity())
                .setWebViewClient(new LazyWebViewClient(this.progressWrapper))
                .setWebViewChrome(new LogChromeClient(this.progressWrapper))
                .registerChaosPlugIn(StringDecoder.decode(""), IAPPlugin.class)
                .registerChaosPlugIn(StringDecoder.decode(""), AlexChaosPlugin.class)
                .buider();

        app.core.main.dialog.WebPayBridge webPageDialog = this.webDialog;
        if (webPageDialog != null) {
            webPageDialog.bindSubmit(this.titleText, this.retryCallback,
                    new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            VipWebFragment.this.webView.loadUrl(builtUrl);
                            return Unit.INSTANCE;
                        }
                    },
                    new Function1<Boolean, Unit>() {
                        @Override
                        public Unit invoke(Boolean bool) {
                            invoke(bool.booleanValue());
                            return Unit.INSTANCE;
                        }

                        public final void invoke(boolean z) {
                            String str = StringDecoder.decode(z && isRewardPending() ? "" : "");
                            LogUtil.log(StringDecoder.decode("")
                                    + str
                                    + StringDecoder.decode("")
                                    + z
                                    + StringDecoder.decode("")
                                    + isRewardPending(),
                                    StringDecoder.decode(""));

                            TrackEvent event = new TrackEvent();
                            event.setName(StringDecoder.decode(""));
                            event.setTitle(getTitleTextOf(VipWebFragment.this));
                            event.setType(str);
                            event.setUrl(getCurrentUrl());
                            event.setExtra(StringDecoder.decode("")
                                    + z + StringDecoder.decode("")
                                    + isRewardPending() + StringDecoder.decode("") + getErrorInfo());
                            event.build().report();
                        }
                    }
            );
        }
    }

    public final String buildUrl() {
        StringBuilder builder = new StringBuilder();
        BarrageCommentLoader contextHolder2 = this.contextHolder;
        String baseUrl = contextHolder2 != null ? contextHolder2.getConfigPath() : null;
        if (baseUrl == null) {
            baseUrl = "";
        }
        builder.append(baseUrl);

        if (this.titleText.length() > 0) {
            builder.append(StringDecoder.decode("") + this.titleText);
        }
        if (this.sourceParam.length() > 0) {
            builder.append(StringDecoder.decode("") + this.sourceParam);
        }
        Map<String, String> map = this.extraParams;
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                builder.append("&" + entry.getKey() + "=" + entry.getValue());
            }
        }
        String url = builder.toString();
        LogUtil.log(StringDecoder.decode("") + url, TAG);
        return url;
    }

    // Shows the loading group and styles its text and animation from the account config.
    public final void updateVipStyle() {
        if (!isOverlayVisible()) {
            VipBugFragmentBinding vipBugFragmentBinding = this.binding;
            ViewGroup group = vipBugFragmentBinding != null ? vipBugFragmentBinding.loadingLayout : null;
            if (group != null) {
                group.setVisibility(View.VISIBLE);
            }
            try {
                Integer textColor = AccountSession.companion.getInstance().getTextColor();
                if (textColor != null && textColor.intValue() > 0) {
                    VipBugFragmentBinding vipBugFragmentBinding2 = this.binding;
                    if (vipBugFragmentBinding2 != null) {
                        TextView vipTextView = vipBugFragmentBinding2.txtLoading;
                        if (vipTextView != null) {
                            vipTextView.setTextColor(ContextCompat.getColor(requireContext(), textColor.intValue()));
                        }
                    }
                    VipBugFragmentBinding vipBugFragmentBinding3 = this.binding;
                    if (vipBugFragmentBinding3 != null) {
                        LottieAnimationView vipAnimationView = vipBugFragmentBinding3.lottie;
                        if (vipAnimationView != null) {
                            vipAnimationView.setAnimation(StringDecoder.decode(""));
                        }
                    }
                } else {
                    VipBugFragmentBinding vipBugFragmentBinding2 = this.binding;
                    if (vipBugFragmentBinding2 != null) {
                        TextView vipTextView = vipBugFragmentBinding2.txtLoading;
                        if (vipTextView != null) {
                            vipTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.cm_vip_color_white));
                        }
                    }
                    VipBugFragmentBinding vipBugFragmentBinding4 = this.binding;
                    if (vipBugFragmentBinding4 != null) {
                        LottieAnimationView vipAnimationView = vipBugFragmentBinding4.lottie;
                        if (vipAnimationView != null) {
                            vipAnimationView.setAnimation(StringDecoder.decode(""));
                        }
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                String str = StringDecoder.decode("") + e.getMessage();
            }
        }
    }

    public static final void updateVipStyleOf(VipWebFragment fragment) {
        fragment.updateVipStyle();
    }

    public static final void hideGroupOf(VipWebFragment fragment) {
        fragment.hideGroup();
    }

    public static final String getBuiltUrlOf(VipWebFragment fragment) {
        return fragment.builtUrl;
    }

    public static final String getTitleTextOf(VipWebFragment fragment) {
        return fragment.titleText;
    }

    public static final LpWebView getWebViewOf(VipWebFragment fragment) {
        return fragment.webView;
    }

    public static final View getOverlayViewOf(VipWebFragment fragment) {
        return fragment.overlayView;
    }

    public static final View getOverlayActionViewOf(VipWebFragment fragment) {
        return fragment.overlayActionView;
    }

    public static final View getOverlayCloseViewOf(VipWebFragment fragment) {
        return fragment.overlayCloseView;
    }

    public static final void reportLoadTimeOf(VipWebFragment fragment, long duration) {
        fragment.reportLoadTime(duration);
    }

    public final void reportLoadTime(long duration) {
        hideGroup();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            MainThreadExecutor.INSTANCE.post(() -> {
                PurchaseLauncher launcher = AccountSession.companion.getPurchase().getConfig().getLauncher();
                if (launcher != null) {
                    launcher.launch(activity);
                }
            });
        }
        TrackEvent event = new TrackEvent();
        event.setName(StringDecoder.decode(""));
        event.setDuration(duration);
        event.setType(StringDecoder.decode(""));
        event.setUrl(builtUrl);
        event.setResult(String.valueOf(loadWithoutError));
        event.build().report();
    }

    public final void handleBack() {
        app.core.main.dialog.WebPayBridge webPageDialog = this.webDialog;
        Dialog dialog;
        boolean isShowing = webPageDialog != null && (dialog = webPageDialog.companion().getDialog()) != null && dialog.isShowing();
        if (isShowing) {
            return;
        }

        if (this.webView.canGoBack()) {
            LogUtil.log(StringDecoder.decode(""), TAG);
            this.webView.goBack();
        } else {
            LogUtil.logEvent(StringDecoder.decode(""), TAG);
            LogUtil.logEvent(StringDecoder.decode("") + isOverlayVisible(), TAG);

            boolean isVisible = isOverlayVisible();
            if (isVisible) {
                LogUtil.logEvent(StringDecoder.decode(""), TAG);
                hideGroup();
                Function0<Unit> callback = this.retryCallback;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }

            LogUtil.logEvent(StringDecoder.decode(""), TAG);
            this.webView.evaluateJavascript(StringDecoder.decode(""), new ValueCallback<String>() {
                public final String callbackTag = StringDecoder.decode("");

                @Override
                public void onReceiveValue(String value) {
                    LogUtil.log(StringDecoder.decode("") + this.callbackTag + StringDecoder.decode("") + value, StringDecoder.decode(""));
                    if (!this.callbackTag.equals(value)) {
                        Function0<Unit> callback2 = VipWebFragment.this.getRetryCallback();
                        if (callback2 != null) {
                            callback2.invoke();
                        }
                    }
                }
            });
        }
    }
}
