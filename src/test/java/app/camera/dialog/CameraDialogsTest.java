package app.camera.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.camera.ui.widget.LoadingDialog;

/**
 * The "never show again" dialog keeps the box's choice and runs its callback on the go-ahead; the loading
 * dialog asks for a second back press before it closes.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraDialogsTest {
    private final FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    private int calls;

    @Test
    public void theGoAheadRunsTheCallbackAndKeepsTheNeverShowTick() {
        NeverShowDialog dialog = new NeverShowDialog();
        dialog.setCallback(() -> { calls++; return kotlin.Unit.INSTANCE; });
        dialog.showDialog(activity);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewCached(R.id.iv_select_never_show).performClick();
        assertTrue(dialog.findViewCached(R.id.iv_select_never_show_indicate).isSelected());
        dialog.findViewCached(R.id.tv_to_indicate).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, calls);
        assertTrue(CommonSharedPrefs.getBoolean("", activity, "", false));
        assertFalse(dialog.isAdded());
    }

    @Test
    public void theLoadingDialogClosesOnlyOnASecondBackPress() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed();
        assertFalse(dialog.isShowing());
        dialog.finishProgress();
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.progress_bar)).getProgress());
    }
}
