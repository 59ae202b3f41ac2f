package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import app.album.picker.SelectionState;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class PhotoPreviewPagerTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
    }

    /** The click clock and the album pickers opened are static: later tests start without them. */
    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
        SelectionState.entries.clear();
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

    /**
     * Once the pictures are there, the pager shows them and "select" hands the one shown back to the
     * caller; with none it answers nothing.
     */
    @Test
    public void selectReturnsThePictureShown() throws Exception {
        PhotoPreviewActivity page = open();
        java.io.File a = java.io.File.createTempFile("pic", ".jpg"), b = java.io.File.createTempFile("pic", ".jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(a)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        page.pageKeys = new ArrayList<>(Arrays.asList(a.getPath(), b.getPath()));
        page.refreshPages();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, page.emptyView.getVisibility());
        assertSame(page.adapter, page.pager.getAdapter());
        assertEquals(2, page.pager.getAdapter().getCount());
        // the page shown loads its picture: its progress goes once the picture is in
        View first = page.pager.getChildAt(0);
        Waits.untilIdle("the first picture's loading", () -> first.findViewById(R.id.a9a).getVisibility() == View.GONE);
        // the next picture, shrunk at the right, is drawn in toward the one shown
        for (int i = 0; i < page.pager.getChildCount(); i++) {
            View child = page.pager.getChildAt(i);
            if (child.getLeft() > page.pager.getScrollX()) {
                assertTrue(child.getTranslationX() < 0);
            }
        }

        page.showPage(1);
        assertEquals("2" + StringDecoder.decode("") + "2", page.pageCountText.getText().toString());
        page.findViewById(R.id.hs).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(b.getPath(), shadowOf(page).getResultIntent().getStringExtra(""));

        page.pageKeys.clear();
        assertNull(page.resolveCurrentKey());
    }

    /**
     * Opens the page; its resume reads the media store on a thread of its own (named as the page names it),
     * which hands the pages to the main looper: that thread is joined, then the main looper run.
     */
    private static PhotoPreviewActivity open() throws Exception {
        Set<Thread> before = Thread.getAllStackTraces().keySet();
        ActivityController<PhotoPreviewActivity> controller = Robolectric.buildActivity(PhotoPreviewActivity.class).setup();
        PhotoPreviewActivity page = controller.get();
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (!before.contains(thread) && thread.getName().equals(StringDecoder.decode(""))) {
                Waits.joined("the end of the page's loading thread", thread);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
