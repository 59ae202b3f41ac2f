package app.photo.wallpaper.task.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.PhotoEditActivity;
import app.camera.WatermarkRemoveActivity;
import app.launch.core.PrivacyStartupGate;

/**
 * Setting an edited picture as wallpaper: the photo editor's save callback hands the saved picture to the
 * set task, which opens the watermark-removal page (the remote new-layout switch is off here) and
 * closes the editor. A save that gave no path opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SetWallpaperTaskTest {

    @Test
    public void theSavedPictureOpensTheWatermarkRemovalPage() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        PhotoEditActivity editor = Robolectric.buildActivity(PhotoEditActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PhotoEditActivity.class)).setup().get();

        // The editor's intent carries its photo under a hidden key, so it reads none and closes; its save callback stands.
        editor.loadCallback.onResult("sky", "");
        assertNull(shadowOf(editor).getNextStartedActivity());

        editor.loadCallback.onResult("sky", "/sdcard/edit/sky.jpg");
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(WatermarkRemoveActivity.class.getName(), next.getComponent().getClassName());
    }
}
