package app.camera.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.lanbezo.camerahorcts.Waits;

/** Saving a picture to the gallery: without the shared storage it stops before it starts and says why; with it the picture is written and the listener told where, or told of the failure. */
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

            @Override
            public void onError() {
                events.add("error");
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

    @Test
    public void aPictureIsSavedToTheGalleryAndTheListenerToldWhere() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File source = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.jpg");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.RGB_565);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(source)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        ImageSaver saver = saver();
        saver.saveImage(source.getAbsolutePath());
        // the picture is saved on the saver's own thread (one thread): a no-op after it joins it; the listener
        // then hears of it on the main looper
        Waits.done("the saver thread's save", saver.executor.submit(() -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("start", events.get(0));
        assertTrue(events.get(1), events.get(1).startsWith("saved "));
        assertTrue(new File(events.get(1).split(" ")[1]).length() > 0);
        // the media scan: the saved picture is entered in the gallery's media store
        assertEquals(events.get(1).split(" ")[1], shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getInsertStatements().get(0).getContentValues().getAsString(MediaStore.Images.Media.DATA));
    }

    @Test
    public void aPictureThatCantBeReadEndsWithAnError() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ImageSaver saver = saver();
        saver.saveImage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.jpg").getAbsolutePath());
        Waits.done("the saver thread's save", saver.executor.submit(() -> { }));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("start", "error"), events);
    }
}
