package app.camera;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.album.picker.SelectionState;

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
}
