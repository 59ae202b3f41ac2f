package app.studio.core.feature.result.preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.filter.camera.lite.R;

import app.camera.HostActivity2;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import app.model.label.Label;

/**
 * The saved result's preview in the template host (nothing in the tree calls the host's showElementList,
 * so the test does, as the editor page would): the host reads its source as the camera's (the hidden strings
 * it compares are one), so the preview hides share and edit; its back arrow, while nothing is being saved,
 * returns the host to the editor page, and back from there closes the host.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedResultPreviewTest {

    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
    }

    @Test
    public void backFromThePreviewReturnsToTheEditorPageThenLeaves() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        HostActivity2 host = Robolectric.buildActivity(HostActivity2.class).setup().get();
        Label label = new Label();
        label.setTitle("/sdcard/result.jpg");
        ArrayList<Label> labels = new ArrayList<>();
        labels.add(label);

        host.showElementList(labels, 0);
        shadowOf(Looper.getMainLooper()).idle();
        ResultPreviewPagerFragment preview = host.listFragment;
        assertTrue(preview.isResumed());
        assertEquals(View.GONE, preview.requireView().findViewById(R.id.tvShare).getVisibility());
        assertEquals(View.GONE, preview.requireView().findViewById(R.id.tvEdit).getVisibility());

        ClickThrottle.lastClickTime = 0L;
        preview.requireView().findViewById(R.id.ivBack).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(host.fragmentShown);
        assertSame(host.elementFragment, host.getSupportFragmentManager().findFragmentById(
                org.lorvaria.mediation.kwad.R.id.container));

        host.onBackPressed();
        assertTrue(host.isFinishing());
    }
}
