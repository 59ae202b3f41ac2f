package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.album.picker.SelectionState;
import app.editor.core.common.ui.preview.helper.EditorHelper;
import com.lanbezo.camerahorcts.TurnedPhoto;
import com.lanbezo.camerahorcts.Waits;

/** The editor host (PhotoPreviewActivity2) picks its photo with the album picker, which answers under the host's request code. */
@RunWith(RobolectricTestRunner.class)
public class EditorHostPickTest {
    @Test
    public void pickPhotoOpensTheAlbumPickerForTheHostsRequestCode() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoPreviewActivity2.pickPhoto(host, 1004);
        SelectionState.entries.clear();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1004, started.requestCode);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTurnedPhotoIsLoadedUpright() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Bitmap[] loaded = new Bitmap[1];
        EditorHelper.loadBitmap(host, TurnedPhoto.write("host.jpg"), bitmap -> loaded[0] = bitmap);
        Waits.untilIdle("the photo's loading", () -> loaded[0] != null);
        assertEquals(20, loaded[0].getWidth());
        assertEquals(40, loaded[0].getHeight());
    }

    /** The host started with no page data (no extra, no link) opens instead of failing at the end of its create. */
    @Test
    public void theHostOpensWithoutPageData() {
        PhotoPreviewActivity2 host = Robolectric.buildActivity(PhotoPreviewActivity2.class).create().get();
        assertNull(host.pageData);
    }
}
