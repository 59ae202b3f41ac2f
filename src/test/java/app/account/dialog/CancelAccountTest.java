package app.account.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.filter.camera.account.R;

@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    private final List<String> calls = new ArrayList<>();

    private CancelAccountDialog show(AppCompatActivity activity) {
        CancelAccountDialog dialog = CancelAccountDialog.Companion.newInstance();
        dialog.setLogoutListener(v -> calls.add("logout"));
        dialog.show(activity.getSupportFragmentManager(), "cancel");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmingCancelsTheAccountAndCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CancelAccountDialog dialog = show(activity);
        assertNotNull(dialog.getDialog());

        dialog.findCachedView(R.id.tvLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("logout"), calls);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("cancel"));
    }

    @Test
    public void thinkingAgainClosesWithoutCancelling() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CancelAccountDialog dialog = show(activity);

        dialog.findCachedView(R.id.tvThinkAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(calls.contains("logout"));
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("cancel"));
    }
}
