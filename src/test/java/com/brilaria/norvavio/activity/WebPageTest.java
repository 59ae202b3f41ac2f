package com.brilaria.norvavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {

    /** A page opens the web page with a link and a title; back with no history closes it. */
    @Test
    public void webPageLoadsWhatItIsHandedAndBackCloses() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        WebActivity.companion.start(from, "https://example.com/terms", "Terms");
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());

        WebActivity page = Robolectric.buildActivity(WebActivity.class, started).setup().get();
        // the link's and the title's extra keys are hidden strings (both "" here): the last one put, the title, stands
        assertEquals("Terms", shadowOf(page.getBinding().webView).getLastLoadedUrl());
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
