package com.abc.camera.view.bottom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The audited camera bottom bar: its state on show, its shutter, and the filter toggle behind the camera permission. */
@RunWith(RobolectricTestRunner.class)
public class CameraBottomAuditedLayoutTest {

    @Test
    public void theShutterAsksForThePictureAndTheToggleWaitsOnThePermission() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CameraBottomAuditedLayout bar = new CameraBottomAuditedLayout(activity, null);
        List<String> events = new ArrayList<>();
        bar.setListener(new CameraBottomAuditedLayout.ActionListener() {
            public void onRetake() { events.add("retake"); }
            public void hide() { events.add("hide"); }
            public void onStateChanged(int stateCode) { events.add("state " + stateCode); }
        });
        activity.setContentView(bar);
        bar.findViewById(R.id.g_).performClick();
        bar.findViewById(R.id.at8).performClick();
        // The permission's name is a hidden string (""): it is never held, so the filter list stays shut.
        bar.findViewById(R.id.g9).performClick();
        assertFalse(bar.isVisibleState());
        assertEquals(List.of("state 0", "retake", "hide"), events);
    }
}
