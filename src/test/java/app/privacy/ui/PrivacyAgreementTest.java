package app.privacy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Resources;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement's second notice (after one refusal; the launcher's test refuses it) still takes an agree. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyAgreementTest {
    private final List<String> calls = new ArrayList<>();

    private PrivacyAgreementDialog showDialog() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        PrivacyAgreementDialog dialog = new PrivacyAgreementDialog(activity,
                () -> { calls.add("disagree"); return Unit.INSTANCE; },
                () -> { calls.add("agree"); return Unit.INSTANCE; });
        dialog.show();
        return dialog;
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void agreeOnTheSecondNoticeRunsAgree() {
        PrivacyAgreementDialog dialog = showDialog();
        tap(dialog.disagreeButton);
        // the second notice stands in the middle at 292dp wide
        assertEquals(Gravity.CENTER, dialog.dialogWindow.getAttributes().gravity);
        assertEquals((int) (292 * Resources.getSystem().getDisplayMetrics().density + 0.5f), dialog.dialogWindow.getAttributes().width);
        tap(dialog.agreeButton);
        assertFalse(dialog.isShowing());
        assertEquals(List.of("agree"), calls);
    }
}
