package app.base.common.ui.feature.preview.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.lite.tricks.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import app.age.list.PrivacyDialogFragment;
import kotlin.Unit;

/** The face pages' privacy dialog, its description bound by DialogTextBinder as the preview result page sets it. */
@RunWith(RobolectricTestRunner.class)
public class DialogTextBinderTest {

    /** The dialog shows with the binder (no host text lent: the layout's own stays) and a close that says Close; continuing calls back once and closes. */
    @Test
    public void privacyDialogBindsItsTextAndContinues() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AtomicInteger continued = new AtomicInteger();
        PrivacyDialogFragment dialog = new PrivacyDialogFragment();
        dialog.setContinueListener(() -> { continued.incrementAndGet(); return Unit.INSTANCE; });
        dialog.setDescriptionBinder(DialogTextBinder.INSTANCE);
        dialog.showIn(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getString(R.string.base_close),
                dialog.getView().findViewById(R.id.fl_close).getContentDescription().toString());
        TextView description = dialog.getView().findViewById(R.id.tv_desc);
        assertEquals("", description.getText().toString());
        dialog.getView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, continued.get());
        assertFalse(dialog.isAdded());
        assertNull(dialog.descriptionBinder);
    }
}
