package app.camera.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Saving a picture to the gallery: without the shared storage it stops before it starts and says why. */
@RunWith(RobolectricTestRunner.class)
public class ImageSaverTest {
    private final List<String> events = new ArrayList<>();

    private ImageSaver saver() {
        ImageSaver saver = new ImageSaver();
        saver.setListener(new ImageSaver.Listener() {
            @Override
            public void onSuccess(String path, String displayName) {
                events.add("saved " + path + " " + displayName);
            }

            @Override
            public void onStart() {
                events.add("start");
            }
        });
        return saver;
    }

    @Test
    public void missingStorageStopsBeforeStarting() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        saver().saveImage("/some/picture.jpg");

        assertTrue(events.isEmpty());
        assertEquals(RuntimeEnvironment.getApplication().getString(com.lanbezo.camerahorcts.R.string.a9o), ShadowToast.getTextOfLatestToast());
    }
}
