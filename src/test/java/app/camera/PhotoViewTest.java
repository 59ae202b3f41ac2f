package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import android.graphics.Bitmap;

import app.launch.core.AppLauncher;

@RunWith(RobolectricTestRunner.class)
public class PhotoViewTest {

    @Before
    public void agree() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /** A page opens one saved picture full screen: the photo view shows that picture and stays open. */
    @Test
    public void photoViewShowsThePictureItWasOpenedOn() throws Exception {
        File picture = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoViewActivity.Companion.open(from, "", picture.getAbsolutePath());
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), started.getComponent().getClassName());

        PhotoViewActivity view = Robolectric.buildActivity(PhotoViewActivity.class, started).setup().get();
        assertFalse(view.isFinishing());
        assertEquals(1, view.items.size());
        assertEquals(picture.getAbsolutePath(), view.items.get(0).getPath());
    }
}
