package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;

/**
 * The confirm dialog the photo editor shows before leaving: it shows the texts it is given, keeps
 * its ad hidden while the ad position is switched off, and "confirm" closes it and runs the action.
 */
@RunWith(RobolectricTestRunner.class)
public class TranslationDialogTest {

    @Test
    public void confirmClosesTheDialogAndRunsTheAction() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TranslationDialog dialog = TranslationDialog.companion.newInstance("Leave?", "Your edit is lost.", "Leave", "Stay");
        boolean[] confirmed = {false};
        dialog.confirmListener = v -> confirmed[0] = true;
        dialog.show(activity.getSupportFragmentManager(), "leave");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.GONE, dialog.findView(R.id.ad_view_layout).getVisibility());
        TextView confirm = (TextView) dialog.findView(R.id.tvConfirm);
        // taps share one throttle clock with the other tests' taps
        ClickThrottle.lastClickTime = 0L;
        confirm.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(confirmed[0]);
        assertFalse(dialog.isAdded());
    }
}
