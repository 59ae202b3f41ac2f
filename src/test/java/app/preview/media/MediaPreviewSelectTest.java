package app.preview.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import album.model.AlbumPickerSettings;
import album.model.MediaItem3;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.camera.util.ClickThrottle;

import com.bramerel.edit.gallery.R;

@RunWith(RobolectricTestRunner.class)
public class MediaPreviewSelectTest {

    /** The pager as an album page opens it: a subclass that adds nothing. */
    public static class AlbumPreview extends MediaPreviewActivity {
    }

    /** The click clock and the open pickers are static: earlier tests' taps and pickers stay in them. */
    @Before
    public void resetStatics() {
        ClickThrottle.lastClickTime = 0L;
        SelectionState.entries.clear();
    }

    @After
    public void clear() {
        SelectionState.entries.clear();
        SelectionState.INSTANCE.setItems(null);
    }

    public static MediaItem3 picture(long id, String path) {
        MediaItem3 item = new MediaItem3(RuntimeEnvironment.getApplication());
        item.id = id;
        item.name = path;
        item.path = path;
        return item;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pickingInThePreviewStopsAtThePicksCount() {
        AlbumPicker picker = new AlbumPicker(new AlbumPickerSettings.Companion().setCount(1).build());
        SelectionState.entries.add(picker);
        SelectionState.INSTANCE.setItems(Arrays.asList(picture(1, "/sdcard/DCIM/a.jpg"), picture(2, "/sdcard/DCIM/b.jpg")));

        // the page's extras share one (hidden) key: a text there is the title
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPreview.class).putExtra("", "Album");
        AlbumPreview page = Robolectric.buildActivity(AlbumPreview.class, intent).setup().get();
        assertNull(SelectionState.INSTANCE.getItems());
        page.pagerAdapter.setItems(page.items);
        idle();

        page.checkView.performClick();
        assertEquals(Arrays.asList("/sdcard/DCIM/a.jpg"), picker.getSelectedPaths());
        assertEquals("1", page.checkValue.getText().toString());

        page.pager.setCurrentItem(1);
        idle();
        assertEquals("", page.checkValue.getText().toString());
        page.checkView.performClick();
        idle();
        assertEquals(1, picker.getSelectedItems().size());
        assertFalse(page.items.get(1).isSelected());
        assertEquals("You can pick up to 1 pictures", ShadowToast.getTextOfLatestToast());

        page.pager.setCurrentItem(0);
        idle();
        page.checkView.performClick();
        assertTrue(picker.getSelectedItems().isEmpty());
        assertEquals(View.GONE, page.nextButton.getVisibility());
    }

    @Test
    public void draggingThePictureDownMovesItWithTheFinger() {
        SelectionState.INSTANCE.setItems(Arrays.asList(picture(1, "/sdcard/DCIM/a.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPreview.class).putExtra("", "Album");
        AlbumPreview page = Robolectric.buildActivity(AlbumPreview.class, intent).setup().get();
        page.pagerAdapter.setItems(page.items);
        idle();
        View image = page.pager.findViewById(R.id.image_view);
        ViewGroup frame = (ViewGroup) image.getParent();

        // the frame hands the image its touches in the image's own (moved) coordinates
        float[] fingerY = {100f, 300f, 320f};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE};
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < actions.length; i++) {
            MotionEvent event = MotionEvent.obtain(down, down + i * 10L, actions[i], 50f, fingerY[i], 0);
            frame.dispatchTouchEvent(event);
            event.recycle();
        }
        assertEquals(220f, image.getTranslationY(), 0.5f);
    }

    /** The preview opens on the pictures it was given, and a page without a title can be swiped. */
    @Test
    public void thePreviewShowsItsPicturesAndSwipesWithoutATitle() {
        SelectionState.INSTANCE.setItems(Arrays.asList(picture(1, "/sdcard/DCIM/a.jpg"), picture(2, "/sdcard/DCIM/b.jpg")));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AlbumPreview.class);
        AlbumPreview page = Robolectric.buildActivity(AlbumPreview.class, intent).setup().get();
        idle();
        assertEquals(2, page.pagerAdapter.getCount());

        page.pager.setCurrentItem(1);
        idle();
        assertEquals(1, page.currentIndex);
    }
}
