package app.base.core.common.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicInteger;

import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class AnimatedPromptDialogTest {

    static AppCompatActivity startHost() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        PrivacyStartupGate.Companion.agree(first);
        return Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @Test
    public void backIsHeldUntilTheDelayThenTheConfirmButtonConfirmsAndCloses() {
        AppCompatActivity host = startHost();
        AnimatedPromptDialog dialog = AnimatedPromptDialog.companion.newInstance();
        AtomicInteger confirmed = new AtomicInteger();
        dialog.setOnConfirmListener(confirmed::incrementAndGet);
        dialog.show(host.getSupportFragmentManager(), "prompt");
        ShadowLooper.idleMainLooper();
        assertNotNull(dialog.getDialog());
        // the 170dp wide prompt sits at the screen's foot, in the middle of its width
        WindowManager.LayoutParams window = dialog.getDialog().getWindow().getAttributes();
        assertEquals(Gravity.BOTTOM, window.gravity);
        int width = (int) (170 * host.getResources().getDisplayMetrics().density + 0.5f);
        assertEquals((host.getWindowManager().getDefaultDisplay().getWidth() - width) / 2, window.x);
        // the close waits for the delay; the panel holds its confirm button uncut
        assertEquals(View.INVISIBLE, dialog.dismissLayout.getVisibility());
        assertTrue(dialog.rippleView.getWidth() > 0 && dialog.blankLayout.getWidth() >= dialog.rippleView.getWidth());

        KeyEvent back = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK);
        dialog.getDialog().dispatchKeyEvent(back);
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isAdded());

        AnimatedPromptDialog.enableDismiss(dialog);
        assertTrue(AnimatedPromptDialog.isDelayElapsed(dialog));

        dialog.rippleView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, confirmed.get());
        assertFalse(dialog.isAdded());
        assertNull(host.getSupportFragmentManager().findFragmentByTag("prompt"));
    }
}
