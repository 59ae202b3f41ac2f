package cn.sybetro.account.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.PixelFormat;

import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;
import com.filter.camera.account.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.dialog.CancelAccountDialog;
import app.launch.core.PrivacyStartupGate;
import app.plugin.cache.bridge.PluginCallbackRegistry;
import app.base.common.StringDecoder;

/** Deleting the account: confirm, the dialog's delete, the account SDK's stand-in refuses; the waiting page script hears OK. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawAccountTest {

    @After
    public void tearDown() {
        PluginCallbackRegistry.getInstance().contexts.clear();
    }

    @Test
    public void aRefusedDeletionClosesTheDialogAndAnswersThePageScript() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        WithdrawAccountActivity page = Robolectric.buildActivity(WithdrawAccountActivity.class).setup().get();
        CallbackContext script = new CallbackContext();
        PluginCallbackRegistry.getInstance().register(StringDecoder.decode(""), script);

        page.findViewById(R.id.tvConfirmWithdrawAccount).performClick();
        page.getSupportFragmentManager().executePendingTransactions();
        CancelAccountDialog dialog = page.cancelDialog;
        assertTrue(dialog.isAdded());
        // the sheet's window is transparent: its layout draws the panel that its two choices stand on
        assertEquals(PixelFormat.OPAQUE, dialog.requireView().getBackground().getOpacity());

        CancelAccountDialog.onLogoutClick(dialog, page.findViewById(R.id.tvConfirmWithdrawAccount));
        page.getSupportFragmentManager().executePendingTransactions();
        assertFalse(dialog.isAdded());
        assertFalse(page.isFinishing());
        assertNotNull(script.lastResult);
        assertEquals(PluginResult.Status.OK, script.lastResult.status);
    }

    /** The title bar's back closes the page (the page sets no listener of its own on it). */
    @Test
    public void theTitleBarsBackClosesThePage() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        WithdrawAccountActivity page = Robolectric.buildActivity(WithdrawAccountActivity.class).setup().get();
        page.findViewById(R.id.title_bar_back).performClick();
        assertTrue(page.isFinishing());
    }
}
