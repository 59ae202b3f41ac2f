package app.base.common.core.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;

import app.camera.PhotoPreviewActivity3;

/**
 * The picker's launcher BitmapModeItemLoader: the first picked picture opens the preview page (its key names no
 * crop, so not the editor); nothing picked opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class PickedPictureLauncherTest {

    @Test
    public void theFirstPickedPictureOpensThePreviewAndNothingPickedOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        BitmapModeItemLoader launcher = new BitmapModeItemLoader("sticker", "album", "home");
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the app started on its own start
        }

        launcher.loadItems(app, Collections.emptyList(), 0, false);
        assertNull(shadowOf(app).getNextStartedActivity());

        launcher.loadItems(app, Arrays.asList("/sdcard/a.jpg", "/sdcard/b.jpg"), 0, false);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity3.class.getName(), started.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
