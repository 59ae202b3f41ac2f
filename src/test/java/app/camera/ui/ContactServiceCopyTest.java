package app.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The "contact us" dialog of the mine and purchase pages: it shows the service account to copy and closes on copy. */
@RunWith(RobolectricTestRunner.class)
public class ContactServiceCopyTest {

    public CopyDialogFragment show(FragmentActivity activity) {
        CopyDialogFragment dialog = CopyDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "copy");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void showsTheServiceAccountAndClosesOnCopy() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        CopyDialogFragment dialog = show(activity);
        TextView account = dialog.getView().findViewById(R.id.b2e);
        assertEquals(activity.getString(R.string.cp_service_account), account.getText().toString());

        dialog.getView().findViewById(R.id.yx).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isAdded());
    }

    @Test
    public void aSecondShowWhileShownAddsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CopyDialogFragment dialog = show(activity);
        dialog.show(activity.getSupportFragmentManager(), "copy");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }
}
