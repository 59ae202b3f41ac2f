/*
 * Runs a WebView as a script engine for the Chaos plugin library. init takes the WebView from a
 * JSBuilder, installs its settings and both clients, and wires a NativeToEngineQueue using
 * JsBridgeMode into the PluginManager. It then exposes a ChaosBridge to page script as
 * "_nativeWindow". Page calls reach bridge.jsExec through JsExecInterface or handleJsExec, while
 * network changes travel back to the page as "online" or "offline" messages on the queue. Most
 * methods read jsBuilder, webView, queue or bridge, so init has to run first. loadedUrls makes
 * chaos.js get injected once per URL with its fragment removed.
 */
package com.c.cartoon2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.chaos.engine.js.bridge.JsBridgeMode;
import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.ChaosBridge;
import com.chaos.library.NativeToEngineQueue;
import com.chaos.library.NetworkListener;
import com.chaos.library.NetworkMonitor;
import com.chaos.library.NotifyMessage;
import com.chaos.library.PluginManager;
import com.chaos.library.builder.ChaosBuilder;
import com.chaos.library.engine.ChaosEngine;

import java.security.SecureRandom;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.device2.PermissionChecker2;

public class ChaosJsEngine extends ChaosEngine {
    public WebView webView;
    public NativeToEngineQueue queue;
    public JSBuilder jsBuilder;
    public ChaosBridge bridge = null;

    /**
     * Keys are page URLs with any "#" fragment cut off; only markUrlLoaded writes entries, always
     * with the value true.
     */
    public HashMap<String, Boolean> loadedUrls = new HashMap<>();
    /**
     * Holds the latest value from generateSessionId, which is returned to page script during the
     * init handshake.
     */
    public int sessionId;
    /**
     * Time in ms of the last clearCache call that passed the throttle; the starting 0 lets the
     * first call through.
     */
    public long lastClearTime = 0;

    /**
     * Throws NullPointerException if init has not yet set jsBuilder.
     */
    public Activity getActivity() {
        return jsBuilder.getActivity();
    }

    /**
     * The work is posted to the UI thread because WebView methods must be called there; webView is
     * checked again inside the Runnable because destroy may have nulled it before the Runnable
     * runs.
     */
    public void injectChaosJs() {
        if (webView == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (webView == null) {
                    return;
                }
                String url = webView.getUrl();
                if (TextUtils.isEmpty(url)) {
                    return;
                }
                // For example, "page.html#part" becomes "page.html", so a fragment-only navigation
                // does not inject the script a second time.
                if (url.contains("#")) {
                    url = url.split("#")[0];
                }
                if (isUrlLoaded(url)) {
                    return;
                }
                // The URL is marked before injecting, and both steps run on the UI thread, so two
                // queued runs for the same page inject only once.
                markUrlLoaded(url);
                WebCacheHelper.injectScript(webView, "chaos.js");
            }
        });
    }

    /**
     * After clearing, every page gets the script again on its next injectChaosJs call.
     */
    public synchronized void clearLoadedUrls() {
        this.loadedUrls.clear();
    }

    /**
     * Clears at most once per minute: with lastClearTime 100000, a call at 130000 gives a delta of
     * 30000 and returns, while a call at 170000 gives 70000 and proceeds. A negative delta, from
     * the clock moving back, is not throttled.
     */
    @Override
    public void clearCache() {
        if (jsBuilder == null || getActivity() == null) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long timedelta = currentTime - lastClearTime;
        if (timedelta >= 0 && timedelta < 1000 * 60) {
            return;
        }
        // The timestamp is updated before the second activity check and before the clear actually
        // runs, so a call that stops at that check still starts a new one-minute window.
        lastClearTime = currentTime;
        if (jsBuilder.getActivity() == null) {
            return;
        }
        jsBuilder.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                WebCacheHelper.clearWebCache(getActivity());
            }
        });
    }

    @Override
    public void closePage() {
        if (jsBuilder != null && jsBuilder.getActivity() != null) {
            jsBuilder.getActivity().finish();
        }
    }

    /**
     * The steps follow a fixed order: the WebView must be taken before the settings and clients
     * are applied, and the queue and bridge must exist before the JS interface is added. A null
     * activity, or a missing ACCESS_NETWORK_STATE permission, only skips the network monitor.
     */
    @Override
    public void init(ChaosBuilder builder, PluginManager pluginManager) {

        jsBuilder = (JSBuilder) builder;
        webView = jsBuilder.getWebView();
        initWebSettings();
        initChromeClient();
        initWebViewClient();
        queue = new NativeToEngineQueue(this);
        queue.addBridgeMode(new JsBridgeMode());
        // The plugin manager sends native-to-engine messages through this queue, so notifyEngine
        // calls from the network listener reach the page.
        pluginManager.setNativeToEngineQueue(queue);
        this.bridge = new ChaosBridge(pluginManager);
        addJsInterface(webView, this.bridge);
        if (jsBuilder.getActivity() == null) {
            return;
        }
        if (PermissionChecker2.checkPermission(jsBuilder.getActivity(), Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED) {
            initNetworkMonitor(jsBuilder.getActivity());
        }
    }

    public final void initWebViewClient() {
        // ChaosWebViewClient receives this engine and the client supplied by the builder.
        ChaosWebViewClient viewClient = new ChaosWebViewClient(this, jsBuilder.getClient());
        if (webView != null) {
            webView.setWebViewClient(viewClient);
        }
    }

    /**
     * Any exception while changing settings is swallowed, so init carries on to the clients and
     * the bridge.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public final void initWebSettings() {
        try {
            if (webView == null) {
                return;
            }
            WebSettings settings = webView.getSettings();

            settings.setJavaScriptEnabled(true);
            // Lets page script open windows without a user gesture.
            settings.setJavaScriptCanOpenWindowsAutomatically(true);

        } catch (Exception e) {

        }
    }

    public final void initChromeClient() {
        ChaosWebChromeClient chromeClient = new ChaosWebChromeClient(this, jsBuilder.getChrome());
        if (webView != null) {
            webView.setWebChromeClient(chromeClient);
        }
    }

    /**
     * Each call draws a new value in the range 0 to Integer.MAX_VALUE - 1 and overwrites the
     * previous sessionId.
     */
    public int generateSessionId() {
        sessionId = new SecureRandom().nextInt(Integer.MAX_VALUE);
        return sessionId;
    }

    /**
     * networkMonitor is created where it is declared, so unregister runs even if
     * initNetworkMonitor was never called.
     */
    public final void unregisterNetwork() {
        if (networkMonitor != null) {
            networkMonitor.unregister(jsBuilder.getActivity());
        }
    }

    /**
     * webView is nulled after super.destroy so that any injection still queued on the UI thread
     * returns early.
     */
    @Override
    public void destroy() {
        super.destroy();
        webView = null;
        unregisterNetwork();
    }


    /**
     * 设置Js接口，可以在HTML/JS中直接调用对应的方法
     */
    @SuppressLint("JavascriptInterface")
    public final void addJsInterface(WebView view, ChaosBridge bridge) {
        // On versions below API 17 no interface is added, so page script cannot reach the bridge
        // at all.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            Log.i("JSEngine", "Disabled addJavascriptInterface() bridge since Android version is old.");
            return;
        }
        JsExecInterface jsExecInterface = new JsExecInterface(bridge);
        if (view != null) {
            // Page script calls exec and init on window._nativeWindow.
            view.addJavascriptInterface(jsExecInterface, "_nativeWindow");
        }
    }

    public NetworkMonitor networkMonitor = new NetworkMonitor();

    public final void initNetworkMonitor(Context context) {
        networkMonitor.init(context, new NetworkListener() {
            @Override
            public void onNetworkChange(int webNetInfo) {
                // Non-negative values are reported as "online" and negative ones as "offline",
                // with the number sent as text; for example, -1 becomes ("offline", "-1").
                if (webNetInfo >= 0) {
                    NotifyMessage message = new NotifyMessage(
                            "online",
                            "" + webNetInfo);
                    queue.notifyEngine(message);
                } else {
                    NotifyMessage message = new NotifyMessage(
                            "offline",
                            "" + webNetInfo);
                    queue.notifyEngine(message);
                }
            }
        });
    }

    /**
     * Returns false for any URL never passed to markUrlLoaded.
     */
    public boolean isUrlLoaded(String url) {
        if (loadedUrls.containsKey(url)) {
            return loadedUrls.get(url);
        }
        return false;
    }

    public synchronized void markUrlLoaded(String url) {
        loadedUrls.put(url, true);
    }


    public void loadUrl2(String url) {
        try {
            if (webView != null) {
                webView.loadUrl(url);
            }
        } catch (NullPointerException e) {
            
        }
    }

    /**
     * Returns the bridge result, or "" if it is null or the JSON is bad, for "__jsExec__:"
     * messages. Returns a new session id as text, after connect(), for "__jsExec_init__:"
     * messages. Returns null for anything else, including a null message, so the caller can tell
     * that the message was not handled here.
     */
    public String handleJsExec(String webUrl, String callbackId, String message) {
        if (message != null && message.length() > 3 && message.startsWith("__jsExec__:")) {
            try {
                // substring(11) drops the 11-character "__jsExec__:" prefix; for example,
                // '["Svc","act","{}"]' gives service "Svc", action "act" and arguments "{}".
                JSONArray array = new JSONArray(message.substring(11));
                String service = array.getString(0);
                String action = array.getString(1);
                String arguments = array.getString(2);
                String ret = bridge.jsExec(service, action, callbackId, arguments);
                return ret == null ? "" : ret;
            } catch (JSONException ex) {
                ex.printStackTrace();
                return "";
            }
        } else {
            if (message != null && message.startsWith("__jsExec_init__:")) {
                connect();
                int sessionId = generateSessionId();
                return "" + sessionId;
            }
        }
        return null;
    }

}
