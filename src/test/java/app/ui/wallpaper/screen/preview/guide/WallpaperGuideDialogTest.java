package app.ui.wallpaper.screen.preview.guide;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.bramerel.edit.free.wallpaper.R;
import com.filter.camera.common.pref.CommonSharedPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.common.StringDecoder;
import app.launch.core.PrivacyStartupGate;

/**
 * The static wallpaper guide over the wallpaper preview: once shown it is marked as seen, and a tap
 * anywhere closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperGuideDialogTest {

    @Test
    public void theGuideIsMarkedSeenAndATapClosesIt() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StaticWallpaperGuideDialog guide = new StaticWallpaperGuideDialog();
        guide.showIn(activity);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(CommonSharedPrefs.getBoolean(StringDecoder.decode(""), activity, StringDecoder.decode(""), false));
        guide._$_findCachedViewById(R.id.cl_root_view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isAdded());
    }
}
