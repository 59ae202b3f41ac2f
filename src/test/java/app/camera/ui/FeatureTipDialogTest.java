package app.camera.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;

/** The top tip: shown once, a tap on it is told, it closes by itself after the configured seconds. */
@RunWith(RobolectricTestRunner.class)
public class FeatureTipDialogTest {

    @Test
    public void theTipShowsOnceHearsATapAndClosesByItself() {
        // The splash's tip shows once the user has agreed; before that the start gate closes other pages.
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> heard = new ArrayList<>();
        TipDialog dialog = new TipDialog(activity, "New filters", "Swipe to try them", android.R.drawable.ic_dialog_info)
                .setListener(new TipDialog.Companion() {
                    public void onShow() { heard.add("show"); }
                    public void onClick() { heard.add("click"); }
                    public void showIndicatorView(boolean clicked) { heard.add("stop " + clicked); }
                });
        dialog.showAutoDismiss();
        dialog.showAutoDismiss();
        assertTrue(dialog.isShowing());
        assertEquals("New filters", ((TextView) dialog.findViewById(R.id.b56)).getText().toString());
        assertEquals("Swipe to try them", ((TextView) dialog.findViewById(R.id.ayu)).getText().toString());

        dialog.contentView.performClick();
        assertTrue(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertTrue(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(dialog.isShowing());
        assertEquals(List.of("show", "click", "stop true"), heard);
    }
}
