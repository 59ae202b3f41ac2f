package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import album.data.AlbumPickerPageTest;
import app.album.picker.SelectionState;
import app.base.common.core.ui.SavedImageStore;
import app.launch.core.PrivacyStartupGate;

/**
 * A picture handed to the album picker as a bitmap (ProcessBitmapCoroutine): checked, saved, kept as
 * the picker's picture and listed; a picture that fails the check is not saved.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerPictureSaveTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    @After
    public void clear() {
        SelectionState.entries.clear();
        SavedImageStore.Companion.getInstance().items.clear();
    }

    private static boolean process(CameraActivity picker, Bitmap bitmap) throws InterruptedException {
        AtomicBoolean done = new AtomicBoolean();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new ProcessBitmapCoroutine(picker, () -> {
            done.set(true);
            return Unit.INSTANCE;
        }, bitmap, null));
        return done.get();
    }

    @Test
    public void checkedPictureIsSavedAndKept() throws Exception {
        CameraActivity picker = AlbumPickerPageTest.openPicker(1);
        assertTrue(process(picker, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        String path = CameraActivity.getImagePath(picker);
        assertTrue(new File(path).isFile());
        assertEquals(path, SavedImageStore.Companion.getInstance().items.get(0));
    }

    @Test
    public void pictureFailingTheCheckIsNotSaved() throws Exception {
        CameraActivity picker = AlbumPickerPageTest.openPicker(1);
        Bitmap recycled = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        recycled.recycle();
        assertFalse(process(picker, recycled));
        assertEquals("", CameraActivity.getImagePath(picker));
        assertTrue(SavedImageStore.Companion.getInstance().items.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(picker.getString(R.string.a8z), ShadowToast.getTextOfLatestToast());
    }
}
