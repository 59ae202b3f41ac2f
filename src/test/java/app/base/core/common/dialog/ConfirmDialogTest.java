package app.base.core.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import com.filter.camera.lite.R;

import app.main.common.ad.splash.SplashAlertDialogFragment;

/**
 * The editor's leave question (PhotoPreviewActivity2.showConfirmDialog: its cancel finishes the
 * page). The editor itself can't be started in a test: all its extras share one hidden key, so
 * its PageData and SharePresenter reads clash; the dialog is shown here as it shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmDialogTest {

    static ConfirmDialog3 showAsTheEditorDoes(AppCompatActivity host) {
        ConfirmDialog3 dialog = ConfirmDialog3.companion.newInstance();
        dialog.setOnCancelListener(view -> host.finish());
        dialog.show(host.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void cancelLeavesThePageAndIsRemembered() {
        AppCompatActivity host = AnimatedPromptDialogTest.startHost();
        app.base.core.common.OfferDeclinedFlag.INSTANCE.setEnabled(false);
        ConfirmDialog3 dialog = showAsTheEditorDoes(host);

        dialog.getView().findViewById(R.id.tvCancel).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(host.isFinishing());
        assertTrue(app.base.core.common.OfferDeclinedFlag.INSTANCE.enabled);
        assertNull(dialog.getDialog());
    }

    @Test
    public void confirmOnlyClosesTheQuestion() {
        AppCompatActivity host = AnimatedPromptDialogTest.startHost();
        ConfirmDialog3 dialog = showAsTheEditorDoes(host);

        dialog.getView().findViewById(R.id.tvConfirm).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(host.isFinishing());
        assertNull(dialog.getDialog());
    }

    /** The buttons say what they do: the one that leaves the page says leave, the one that stays says stay. */
    @Test
    public void theButtonsNameTheirOutcome() {
        AppCompatActivity host = AnimatedPromptDialogTest.startHost();
        ConfirmDialog3 dialog = showAsTheEditorDoes(host);

        assertEquals(host.getString(R.string.screens_preview_resources_leave),
                ((TextView) dialog.getView().findViewById(R.id.tvCancel)).getText().toString());
        assertEquals(host.getString(R.string.screens_preview_resources_stay),
                ((TextView) dialog.getView().findViewById(R.id.tvConfirm)).getText().toString());
    }

    /** The editor's other leave question (app/main SplashAlertDialogFragment, its texts lost under hidden keys): its own words name the outcome, each on one line. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theOtherLeaveQuestionsButtonsNameTheirOutcome() {
        AppCompatActivity host = AnimatedPromptDialogTest.startHost();
        SplashAlertDialogFragment dialog = SplashAlertDialogFragment.COMPANION.newInstance("", "", "", "", 0);
        dialog.show(host.getSupportFragmentManager(), "");
        ShadowLooper.idleMainLooper();
        assertEquals(host.getString(R.string.a99), ((TextView) dialog.getView().findViewById(R.id.tvCancel)).getText().toString());
        assertEquals(host.getString(R.string.cs), ((TextView) dialog.getView().findViewById(R.id.tvConfirm)).getText().toString());
        // the panel is not squeezed to its close mark's width: the buttons' labels are not cut
        assertEquals(1, ((TextView) dialog.getView().findViewById(R.id.tvConfirm)).getLineCount());
    }
}
