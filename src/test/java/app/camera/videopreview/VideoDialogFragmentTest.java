package app.camera.videopreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

/**
 * The video preview's video dialog: its arguments share one hidden key, so it reads no video and sets nothing up,
 * and its window's colour is a hidden string, so it stops in onStart, with its view made. Its leave question
 * (what its close button asks) keeps it on "stay", and "leave" runs the step it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoDialogFragmentTest {
    private int left;

    private VideoDialogFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoDialogFragment dialog = VideoDialogFragment.companion.newInstance("file:///sdcard/guide.mp4", 0, 1.0d,
                () -> { left++; return kotlin.Unit.INSTANCE; });
        try {
            dialog.show(activity.getSupportFragmentManager(), "video");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // Color.parseColor("") in onStart
        }
        assertNotNull(dialog.getView());
        return dialog;
    }

    @Test
    public void stayKeepsItAndLeaveRunsTheStep() {
        VideoDialogFragment dialog = show();
        dialog.showConfirmDialog();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(AdSlot2.class, ask.getClass());
        ask.findViewById(R.id.ur).performClick();
        assertFalse(ask.isShowing());
        assertEquals(0, left);
        dialog.showConfirmDialog();
        ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.m3).performClick();
        assertFalse(ask.isShowing());
        assertEquals(1, left);
    }
}
