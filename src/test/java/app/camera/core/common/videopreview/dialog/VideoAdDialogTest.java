package app.camera.core.common.videopreview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Dialog;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.lanbezo.camerahorcts.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import app.camera.GuideOverlayView;
import app.camera.common.base.videopreview.dialog.VideoPreviewGuideDialog;
import app.camera.videopreview.AdSlot2;
import com.lanbezo.camerahorcts.Waits;

/**
 * The video preview's ad dialog: its window's colour is a hidden string, so it stops in onStart, with its view
 * made; its close button asks whether to leave, and leaving runs the pending step. The video preview's guide
 * (VideoPreviewGuideDialog) shows its pages in turn, a tap each, and hides after the last.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoAdDialogTest {
    private int left;

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void closeAsksFirstAndLeavingRunsThePendingStep() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AdWaitingDialog dialog = AdWaitingDialog.companion.newInstance("");
        dialog.setPendingCallback(() -> { left++; return kotlin.Unit.INSTANCE; });
        try {
            dialog.show(activity.getSupportFragmentManager(), "ad");
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            fail();
        } catch (StringIndexOutOfBoundsException hiddenColour) {
            // Color.parseColor("") in onStart
        }
        assertNotNull(dialog.getView());
        dialog.getView().findViewById(R.id.xt).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(AdSlot2.class, ask.getClass());
        assertEquals(0, left);
        ask.findViewById(R.id.m3).performClick();
        assertEquals(1, left);
    }

    @Test
    public void theGuideShowsItsPagesInTurnThenHides() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VideoPreviewGuideDialog guide = VideoPreviewGuideDialog.Companion.create();
        guide.show(activity.getSupportFragmentManager(), "guide");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        GuideOverlayView pages = (GuideOverlayView) guide.findView(R.id.guide_group_view);
        assertEquals(0, pages.getCurrentGuideIndex());
        pages.performClick();
        pages.performClick();
        assertEquals(2, pages.getCurrentGuideIndex());
        pages.performClick();
        assertEquals(android.view.View.GONE, pages.getVisibility());
    }
}
