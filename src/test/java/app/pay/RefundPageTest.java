package app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.bramerel.edit.free.vip.VipNotesActivity;
import com.brilaria.norvavio.activity.RefundH5Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.launch.core.PrivacyStartupGate;
import app.sdk.core.config.ServerSettings;
import app.vip.config.VipNotesLauncher;

/** The refund entry opens the refund page: the app server's refund form with the title bar's back. */
@RunWith(RobolectricTestRunner.class)
public class RefundPageTest {

    @Test
    public void refundOpensTheServersFormAndBackCloses() {
        Activity mine = Robolectric.buildActivity(Activity.class).create().get();
        PrivacyStartupGate.Companion.agree(mine);
        // the VIP orders page's "apply for refund" is the entry
        VipNotesLauncher.launch(mine);
        Activity host = Robolectric.buildActivity(VipNotesActivity.class, shadowOf(mine).getNextStartedActivity()).setup().get();
        host.findViewById(com.filter.camera.lite.R.id.apply_for_refund).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(RefundH5Activity.class.getName(), started.getComponent().getClassName());

        RefundH5Activity page = Robolectric.buildActivity(RefundH5Activity.class, started).setup().get();
        WebView web = page.webView;
        assertNotNull(web);
        assertEquals(ServerSettings.url(RefundH5Activity.PATH), shadowOf(web).getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.getBinding().circleProgressBar.getVisibility());

        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, page.getBinding().circleProgressBar.getVisibility());

        assertFalse(page.isFinishing());
        page.findViewById(com.brilaria.norvavio.R.id.titlebar_left).performClick();
        assertTrue(page.isFinishing());
    }
}
