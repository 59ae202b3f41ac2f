package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboCursor;

import com.lanbezo.camerahorcts.R;

import app.camera.util.ClickThrottle;
import app.launch.core.AppLauncher;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewPagerTest {

    @Before
    public void agree() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
    }

    /** With no picture in the media store the page shows its empty mark, which opens the template host; "albums" opens the album picker. */
    @Test
    public void emptyStoreShowsTheMarkWhichOpensTheHost() throws Exception {
        PhotoPreviewActivity page = open();
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());

        page.emptyView.performClick();
        assertEquals(HostActivity2.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        page.findViewById(R.id.ht).performClick();
        Intent picker = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), picker.getComponent().getClassName());
    }

    /** The store's pictures fill the pager; "select" hands the picture shown back to the caller, with none it does nothing. */
    @Test
    public void selectReturnsThePictureShown() throws Exception {
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(java.util.Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA));
        cursor.setResults(new Object[][]{{1L, "/sdcard/DCIM/a.jpg"}, {2L, "/sdcard/DCIM/b.jpg"}});
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).setCursor(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor);

        PhotoPreviewActivity page = open();
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertEquals(2, page.adapter.getCount());
        page.showPage(1);
        page.findViewById(R.id.hs).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals("/sdcard/DCIM/b.jpg", shadowOf(page).getResultIntent().getStringExtra(""));

        page.pageKeys.clear();
        page.currentKey = null;
        assertNull(page.resolveCurrentKey());
    }

    private static PhotoPreviewActivity open() throws Exception {
        ActivityController<PhotoPreviewActivity> controller = Robolectric.buildActivity(PhotoPreviewActivity.class).setup();
        PhotoPreviewActivity page = controller.get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().isEmpty()) {
                thread.join(5000);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
