package app.update.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.promo.PromoStepCallback;
import core.promo.helpers.PromoInfo;

/**
 * The update prompt: shown with the offer's texts, it reports its show and its confirm; a forced offer
 * can't be cancelled, another can (reported as cancel); a new prompt closes the one still open. The
 * update dialog helper opens the progress dialog for a forced offer, which confirms and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptDialogTest {
    private final List<String> steps = new ArrayList<>();

    @After
    public void clearCurrent() {
        BaseUpdateDialogPresenter.currentDialog = new WeakReference<>(null);
    }

    private PromoStepCallback<Context> step(final String name) {
        return new PromoStepCallback<Context>() {
            @Override
            public boolean call(Context value) {
                steps.add(name);
                return true;
            }
        };
    }

    private Dialog show(Activity activity, boolean forced) {
        PromoInfo info = new PromoInfo();
        info.title = "Update";
        info.message = "A new version";
        info.positiveText = "Install";
        info.forced = forced;
        UpdatePromptDialogPresenter prompt = new UpdatePromptDialogPresenter(true, true);
        prompt.setShowCallback(step("show"));
        prompt.setConfirmCallback(step("confirm"));
        prompt.setCancelCallback(step("cancel"));
        Dialog dialog = prompt.createDialog(activity, info);
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void promptShowsAndReportsTheConfirm() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AlertDialog dialog = (AlertDialog) show(activity, true);
        assertTrue(dialog.isShowing());
        assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, confirm]", steps.toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void anOptionalPromptIsCancelledAndANewOneClosesTheOld() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Dialog first = show(activity, false);
        assertSame(first, BaseUpdateDialogPresenter.currentDialog.get());
        first.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[show, cancel]", steps.toString());

        Dialog second = show(activity, false);
        Dialog third = show(activity, false);
        assertNotSame(second, third);
        assertFalse(second.isShowing());
        assertTrue(third.isShowing());
    }

    @Test
    public void theHelperOpensTheProgressDialogForAForcedOffer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        PromoInfo info = new PromoInfo();
        info.packageName = "org.example.app";
        info.title = "Update";
        info.message = "A new version";
        info.positiveText = "Install";
        info.forced = true;
        Dialog dialog = UpdateDialogHelper.showUpdateDialog(activity, info, "auto", step("confirm"), step("cancel"));
        shadowOf(Looper.getMainLooper()).idle();
        AppUpdateDialog update = (AppUpdateDialog) dialog;
        assertTrue(update.isShowing());
        assertEquals("A new version", update.contentView.getText().toString());
        assertEquals("Install", update.posButton.getText().toString());
        update.posButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[confirm]", steps.toString());
        assertFalse(update.isShowing());
    }
}
