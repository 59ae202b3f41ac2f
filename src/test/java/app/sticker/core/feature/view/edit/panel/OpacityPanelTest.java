package app.sticker.core.feature.view.edit.panel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;

import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import callbacks.EditRendererCounter;

/** The sticker opacity panel: the bar's value, the two exclusive mode toggles and its close reach its operation. */
@RunWith(RobolectricTestRunner.class)
public class OpacityPanelTest {
    private final List<String> calls = new ArrayList<>();

    private final EditRendererCounter counter = new EditRendererCounter() {
        @Override public void onReset() { calls.add("reset"); }
        @Override public void onIncrement(int size) { }
        @Override public void onDecrement(int size) { }
        @Override public void onCount() { }
        @Override public void close() { calls.add("close"); }
        @Override public void release() { }
        @Override public void setMode(int mode) { calls.add("mode " + mode); }
        @Override public void setProgress(int progress) { calls.add("progress " + progress); }
        @Override public void startTracking() { }
        @Override public void stopTracking() { }
    };

    @Test
    public void togglesAreExclusiveAndSendTheirMode() {
        OpacityPanel panel = new OpacityPanel();
        panel.setOperation(counter);
        View root = panel.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()));

        // The bar starts at 50 with the right toggle on; no mode is sent until a toggle is tapped.
        assertEquals("[progress 50]", calls.toString());
        assertTrue(panel.rightToggle.isSelected());

        root.findViewById(R.id.a2z).performClick();
        assertTrue(panel.leftToggle.isSelected());
        assertFalse(panel.rightToggle.isSelected());
        root.findViewById(R.id.a32).performClick();
        root.findViewById(R.id.ao2).performClick();

        assertEquals("[progress 50, mode 0, mode 1, reset]", calls.toString());
        assertTrue(panel.rightToggle.isSelected());
        assertFalse(panel.leftToggle.isSelected());

        // Close slides the panel out on the page, then closes it.
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(root);
        root.findViewById(R.id.j0).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("[progress 50, mode 0, mode 1, reset, close]", calls.toString());
    }
}
