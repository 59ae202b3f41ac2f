package app.core.main.feature.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.core.common.list.LoadingDialogShowListener;
import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;

/** The photo transition's loading dialog (PhotoTransitionLoadingDialog): nothing in the tree shows it, so the test does. */
@RunWith(RobolectricTestRunner.class)
public class PhotoTransitionDialogTest {

    @Test
    public void tellsItsCallbackWhenShownAndHiddenAndHoldsOnBack() {
        Activity first = Robolectric.buildActivity(Activity.class).create().get();
        PrivacyStartupGate.Companion.agree(first);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        PhotoTransitionLoadingDialog dialog = new PhotoTransitionLoadingDialog(host, new LoadingDialogShowListener() {
            @Override
            public void onAttach(Context context) {
                heard.add("shown");
            }

            @Override
            public void onDetach(Context context) {
                heard.add("hidden");
            }
        });
        dialog.show();
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("shown"), heard);

        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isShowing());

        boolean[] ranWhileShowing = {false};
        dialog.dismissWith(() -> {
            ranWhileShowing[0] = dialog.isShowing();
            return Unit.INSTANCE;
        });
        ShadowLooper.idleMainLooper();
        assertTrue(ranWhileShowing[0]);
        assertFalse(dialog.isShowing());
        assertEquals(Arrays.asList("shown", "hidden"), heard);
    }
}
