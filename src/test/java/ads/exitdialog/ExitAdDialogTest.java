package ads.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.lanbezo.camerahorcts.R;

import app.launch.core.AppLauncher;

/**
 * The exit confirm dialog as the home screen shows it on back: "think again" only closes it, "yes"
 * finishes the host; with no native ad cached the ad container stays hidden.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitAdDialogTest {

    private ExitAdDialog show(AppCompatActivity activity) {
        ExitAdDialog dialog = ExitAdDialog.Companion.newInstance();
        dialog.show(activity.getSupportFragmentManager(), ExitAdDialog.class.getSimpleName());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void thinkAgainClosesAndYesFinishesTheHost() {
        // the user has agreed to the privacy terms: before that the start gate closes other pages
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitAdDialog dialog = show(activity);
        assertEquals(View.GONE, dialog.getCachedView(R.id.fl_ad_container).getVisibility());

        dialog.getCachedView(R.id.tvThinkAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.getDialog() != null && dialog.getDialog().isShowing());
        assertFalse(activity.isFinishing());

        ExitAdDialog again = show(activity);
        again.getCachedView(R.id.tvYes).performClick();
        assertTrue(activity.isFinishing());
    }
}
