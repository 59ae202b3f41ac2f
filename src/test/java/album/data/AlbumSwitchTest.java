package album.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.album.picker.SelectionState;
import app.camera.CameraActivity;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class AlbumSwitchTest {

    /** The media store, answering "bucket_id=?" with that album's rows. */
    public static class BucketProvider extends AlbumPickerPageTest.MediaStoreProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            if (selection == null) {
                return super.query(uri, projection, null, null, order);
            }
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                if (!args[0].equals(row.getAsString(MediaStore.Images.Media.BUCKET_ID))) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }
    }

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
        Robolectric.setupContentProvider(BucketProvider.class, MediaStore.AUTHORITY);
        picture(1, "/sdcard/DCIM/Camera/a.jpg", 11, "Camera");
        picture(2, "/sdcard/DCIM/Camera/b.jpg", 11, "Camera");
        picture(3, "/sdcard/Pictures/Screenshots/c.png", 22, "Screenshots");
    }

    @After
    public void clear() {
        SelectionState.entries.clear();
    }

    static void picture(long id, String path, long bucket, String album) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media._ID, id);
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.BUCKET_ID, String.valueOf(bucket));
        values.put(MediaStore.Images.Media.BUCKET_DISPLAY_NAME, album);
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    static RecyclerView laidOut(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The title (with its arrow) opens the album list (all pictures, then each album); a chosen album fills the grid. */
    @Test
    public void choosingAnAlbumInTheTitlesListShowsItsPictures() {
        CameraActivity picker = AlbumPickerPageTest.openPicker(1);
        AlbumPickerFragment page = picker.fragment;
        assertEquals("Recent", page.titleView.getText().toString());
        // before its first tap the title already shows the arrow of its closed album list
        assertNotNull(page.titleView.getCompoundDrawables()[2]);
        assertEquals(3, AlbumPickerPageTest.grid(picker).getAdapter().getItemCount());

        page.titleView.performClick();
        AlbumPickerPageTest.idle();
        assertTrue(page.albumPanel.isExpanded());
        RecyclerView albums = laidOut(page.albumPanel.bucketFragment.recyclerView);
        assertEquals(3, albums.getAdapter().getItemCount());
        // the album shown stands out, the others are dimmed; each row counts its pictures
        AlbumViewHolder recent = (AlbumViewHolder) albums.findViewHolderForAdapterPosition(0), shots = (AlbumViewHolder) albums.findViewHolderForAdapterPosition(2);
        assertEquals(1f, recent.name.getAlpha(), 0f);
        assertEquals(0.4f, shots.name.getAlpha(), 0f);
        assertEquals("1", shots.count.getText().toString());

        albums.findViewHolderForAdapterPosition(2).itemView.performClick();
        AlbumPickerPageTest.idle();
        assertFalse(page.albumPanel.isExpanded());
        assertTrue(page.albumPanel.bucketFragment.isHidden());
        assertEquals("Screenshots", page.titleView.getText().toString());
        assertEquals(1, laidOut(AlbumPickerPageTest.grid(picker)).getAdapter().getItemCount());
    }

    /** Back with the album list open closes the list and keeps the picker; the next back closes the picker. */
    @Test
    public void backClosesTheOpenAlbumListBeforeThePicker() {
        CameraActivity picker = AlbumPickerPageTest.openPicker(1);
        AlbumPickerFragment page = picker.fragment;
        page.titleView.performClick();
        AlbumPickerPageTest.idle();
        assertTrue(page.albumPanel.isExpanded());

        picker.onBackPressed();
        AlbumPickerPageTest.idle();
        assertFalse(page.albumPanel.isExpanded());
        assertTrue(page.albumPanel.bucketFragment.isHidden());
        assertFalse(picker.isFinishing());

        picker.onBackPressed();
        assertTrue(picker.isFinishing());
    }
}
