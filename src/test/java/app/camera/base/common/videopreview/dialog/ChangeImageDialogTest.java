package app.camera.base.common.videopreview.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;

/** The video preview's change-image dialog: each button closes it and runs its own callback once. */
@RunWith(RobolectricTestRunner.class)
public class ChangeImageDialogTest {
    private final List<String> calls = new ArrayList<>();

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    private ChangeImageDialogFragment show() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ChangeImageDialogFragment dialog = ChangeImageDialogFragment.Companion.newInstance();
        dialog.setChangeImageCallback(() -> {
            calls.add("change");
            return Unit.INSTANCE;
        });
        dialog.setLaterCallback(() -> {
            calls.add("later");
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "change");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.getDialog().isShowing());
        return dialog;
    }

    @Test
    public void changeImageAndLaterEachCloseTheDialogAndTellTheirCaller() {
        ChangeImageDialogFragment dialog = show();
        dialog.getView().findViewById(R.id.txt_change_image).performClick();
        dialog.getView().findViewById(R.id.txt_change_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("change"), calls);
        assertFalse(dialog.isAdded());

        calls.clear();
        ChangeImageDialogFragment second = show();
        second.getView().findViewById(R.id.txt_later).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("later"), calls);
        assertFalse(second.isAdded());
    }
}
