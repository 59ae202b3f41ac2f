package com.c.cartoon2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.chaos.engine.js.builder.JSBuilder;
import com.chaos.library.PluginManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The web pages' JS engine: it binds the page's web view, injects its script once per page and
 * answers the page script's calls.
 */
@RunWith(RobolectricTestRunner.class)
public class ChaosJsEngineTest {

    private WebView web;

    private ChaosJsEngine engine() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        web = new WebView(page);
        ChaosJsEngine engine = new ChaosJsEngine();
        engine.init(new JSBuilder().setWebView(web).setActivity(page), new PluginManager());
        return engine;
    }

    @Test
    public void theEngineBindsThePageAndInjectsItsScriptOncePerPage() {
        ChaosJsEngine engine = engine();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertTrue(shadowOf(web).getWebViewClient() instanceof ChaosWebViewClient);
        JsExecInterface bridge = (JsExecInterface) shadowOf(web).getJavascriptInterface("_nativeWindow");

        web.loadUrl("https://h/p#a");
        bridge.init();
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith("javascript:"));

        web.loadUrl("https://h/p#b");
        bridge.init();
        assertEquals("https://h/p#b", shadowOf(web).getLastLoadedUrl());
        engine.destroy();
    }

    @Test
    public void theInitCallOpensASessionAndABrokenCallAnswersNothing() {
        ChaosJsEngine engine = engine();
        String session = engine.handleJsExec("https://h/p", "1", "__jsExec_init__:");
        assertEquals(String.valueOf(engine.sessionId), session);
        assertEquals("", engine.handleJsExec("https://h/p", "2", "__jsExec__:not json"));
        assertNull(engine.handleJsExec("https://h/p", "3", "hello"));
    }
}
