package app.gallery.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.EditText;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InputDialogTest {

    public String received;

    public InputDialog showDialog() {
        Application app = RuntimeEnvironment.getApplication();
        InputDialog dialog = new InputDialog(new ContextThemeWrapper(app, R.style.AppTheme), 0,
                text -> received = text, "name");
        dialog.show();
        return dialog;
    }

    @Test
    public void blankInputIsRefusedWithAToastAndTheDialogStays() {
        InputDialog dialog = showDialog();
        assertEquals("name", ((TextView) dialog.findViewById(R.id.u_)).getText().toString());
        ((EditText) dialog.findViewById(R.id.wa)).setText("   ");
        dialog.findViewById(R.id.np).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(received);
        assertTrue(dialog.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.yb), ShadowToast.getTextOfLatestToast());

        // Cancel closes it, handing nothing on.
        dialog.findViewById(R.id.gk).performClick();
        assertFalse(dialog.isShowing());
        assertNull(received);
    }

    @Test
    public void confirmedInputIsTrimmedHandedOnAndTheDialogCloses() {
        InputDialog dialog = showDialog();
        ((EditText) dialog.findViewById(R.id.wa)).setText("  my album ");
        dialog.findViewById(R.id.np).performClick();

        assertEquals("my album", received);
        assertFalse(dialog.isShowing());
    }
}
