package app.main.common.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/**
 * The unlock dialog of the app/main version: its unlock button runs the unlock listener and closes
 * the dialog; back, and the close button, tell the cancel listener and close it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockDialogTest {

    private UnlockDialog show(AppCompatActivity activity, int[] calls) {
        UnlockDialog dialog = new UnlockDialog();
        dialog.setUnlockListener(v -> calls[0]++);
        dialog.cancelListener = () -> calls[1]++;
        dialog.show(activity.getSupportFragmentManager(), "unlock");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void unlockRunsItsListenerAndBackCancels() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] calls = new int[2];

        UnlockDialog dialog = show(activity, calls);
        dialog.getView().findViewById(R.id.llUnlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertEquals(0, calls[1]);
        assertFalse(dialog.isAdded());

        dialog = show(activity, calls);
        dialog.getDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        assertFalse(dialog.isAdded());

        dialog = show(activity, calls);
        dialog.getView().findViewById(R.id.ivClose).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, calls[1]);
        assertFalse(dialog.isAdded());
    }
}
