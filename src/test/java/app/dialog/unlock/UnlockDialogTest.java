package app.dialog.unlock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/**
 * The unlock dialog (watch a video or go VIP): the VIP and video buttons run their listeners, the video one leaving the
 * dialog open; the close button runs its listener and always closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnlockDialogTest {

    @Test
    public void videoKeepsTheDialogAndCloseDismissesIt() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BaseUnlockDialog dialog = UnlockDialogFactory.newAnalytics();
        int[] taps = new int[3];
        dialog.setWatchVideoListener(v -> taps[0]++).setCloseListener(v -> taps[1]++).setVipUnlockListener(v -> taps[2]++);
        dialog.descText = "Unlock this frame";
        dialog.show(activity.getSupportFragmentManager(), "unlock");
        shadowOf(Looper.getMainLooper()).idle();

        View root = dialog.getView();
        assertEquals("Unlock this frame", ((TextView) root.findViewById(R.id.tv_video_des)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.ll_vip_unlock).getVisibility());
        root.findViewById(R.id.ll_vip_unlock).performClick();
        assertEquals(1, taps[2]);

        root.findViewById(R.id.rl_watch_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, taps[0]);
        assertTrue(dialog.isAdded());

        root.findViewById(R.id.img_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, taps[1]);
        assertFalse(dialog.isAdded());
    }
}
