package album.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import album.model.AlbumPickerSettings;
import app.album.lib.core.adapter.DefaultListener;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.camera.CameraActivity;
import app.camera.ToggleListener;
import app.camera.util.PrefsManager;
import app.camera.util.StorageVolumes;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import com.bramerel.edit.gallery.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumPickerPageTest {

    /** The media store: the rows inserted, read back newest first as inserted. */
    public static class MediaStoreProvider extends ContentProvider {
        final List<ContentValues> rows = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(projection);
            for (ContentValues row : rows) {
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            return Uri.withAppendedPath(uri, String.valueOf(rows.size()));
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
        SelectionState.entries.clear();
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        picture(1, "/sdcard/DCIM/a.jpg");
        picture(2, "/sdcard/DCIM/b.jpg");
    }

    @After
    public void clear() {
        SelectionState.entries.clear();
        PrefsManager.instance = null;
        StorageVolumes.primaryPath = "";
        StorageVolumes.secondaryPath = "";
    }

    public static void picture(long id, String path) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media._ID, id);
        values.put(MediaStore.Images.Media.DATA, path);
        values.put(MediaStore.Images.Media.DISPLAY_NAME, path.substring(path.lastIndexOf('/') + 1));
        RuntimeEnvironment.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** Opens the picker as the home page does (CameraActivity.start with the picker settings). */
    public static CameraActivity openPicker(int count) {
        return pickerPage(count).get();
    }

    static ActivityController<CameraActivity> pickerPage(int count) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPickerSettings.Companion builder = new AlbumPickerSettings.Companion();
        builder.setPath("");
        builder.setListener(new DefaultListener());
        builder.setCount(count);
        CameraActivity.Companion.start(from, builder.build());
        Intent started = shadowOf(from).getNextStartedActivity();
        ActivityController<CameraActivity> picker = Robolectric.buildActivity(CameraActivity.class, started).setup();
        idle();
        return picker;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static RecyclerView grid(CameraActivity picker) {
        RecyclerView grid = picker.fragment.mediaFragment.getView().findViewById(R.id.recyclerView);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        return grid;
    }

    /** Shows the picker page's grid and taps its first picture, as a user does. */
    public static void tapFirstPicture(CameraActivity picker) {
        idle();
        ClickThrottle.lastClickTime = 0L;
        grid(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
    }

    /** The picker lists the album's pictures; a tap picks one and hands it back to the page that opened it. */
    @Test
    public void pickerListsTheAlbumAndPicksATappedPicture() {
        CameraActivity picker = openPicker(1);
        RecyclerView grid = grid(picker);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals(Uri.parse("file:///sdcard/DCIM/b.jpg"), shadowOf(picker).getResultIntent().getData());
    }

    /** Recreated (a rotation), the picker page shows the album again. */
    @Test
    public void recreatedPickerShowsTheAlbumAgain() {
        ActivityController<CameraActivity> picker = pickerPage(1);
        picker.recreate();
        idle();
        assertEquals(2, grid(picker.get()).getAdapter().getItemCount());
    }

    /** A picker rotated and closed leaves the next picker its own: a multiple pick shows its check marks. */
    @Test
    public void aPickerOpenedAfterARotatedOneShowsItsOwnCheckMarks() {
        ActivityController<CameraActivity> rotated = pickerPage(1);
        rotated.recreate();
        idle();
        rotated.get().finish();

        CameraActivity picker = openPicker(3);
        assertEquals(View.VISIBLE, grid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).getVisibility());
    }

    /** With more to pick, a tap chooses a picture and a second tap on it lets it go (not within half a second); the picker stays till the count is picked. */
    @Test
    public void multiplePickKeepsChosenPicturesUntilTheCount() {
        CameraActivity picker = openPicker(2);
        AlbumPicker pick = SelectionState.INSTANCE.getFirstEntry();
        RecyclerView grid = grid(picker);

        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(List.of(1L), pick.getSelectedIds());
        assertFalse(picker.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(499)); // within the double-tap guard: held back
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertEquals(List.of(1L), pick.getSelectedIds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1)); // its half second over
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(pick.getSelectedIds().isEmpty());
        assertFalse(picker.isFinishing());

        // the second of two picks hands them back
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertTrue(picker.isFinishing());
        assertEquals(Uri.parse("file:///sdcard/DCIM/b.jpg"), shadowOf(picker).getResultIntent().getData());
    }

    /** With more to pick, a tap on a picture's check mark chooses it (numbered 1) and a second tap lets it go (not within half a second). */
    @Test
    public void thePicturesCheckMarkChoosesAndLetsGo() {
        CameraActivity picker = openPicker(3);
        AlbumPicker pick = SelectionState.INSTANCE.getFirstEntry();

        grid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick();
        idle();
        assertEquals(List.of(1L), pick.getSelectedIds());
        TextView number = grid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_check_value);
        assertEquals("1", number.getText().toString());

        long tapped = ClickThrottle.lastClickTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tapped + 499 - SystemClock.elapsedRealtime())); // within the double-tap guard: held back
        grid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick();
        idle();
        assertEquals(List.of(1L), pick.getSelectedIds());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tapped + 500 - SystemClock.elapsedRealtime())); // its half second over
        grid(picker).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check_view).performClick();
        idle();
        assertTrue(pick.getSelectedIds().isEmpty());
    }

    /** The settings' switch turns the copy to the SD card on: the picker's start copies the camera's folder to the card. */
    @Test
    public void copyToTheCardSwitchedOnCopiesOnThePickersStart() throws Exception {
        File camera = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera");
        camera.mkdirs();
        Files.write(new File(camera, "a.jpg").toPath(), new byte[]{1});
        File card = new File(RuntimeEnvironment.getApplication().getFilesDir(), "card");
        StorageVolumes.primaryPath = camera.getPath();
        StorageVolumes.secondaryPath = card.getPath();
        PrefsManager.instance = null;
        new ToggleListener(null).onCheckedChanged(null, true);

        openPicker(1);

        // the folder is made; its files land beside it, as card + "" + name (the separator is a hidden string)
        assertTrue(card.isDirectory());
        assertTrue(new File(card.getPath() + "a.jpg").isFile());
    }

    @Test
    public void refusedCardAccessSwitchesTheCopyOff() {
        PrefsManager.instance = null;
        new ToggleListener(null).onCheckedChanged(null, true);
        CameraActivity picker = openPicker(1);

        // the user backs out of the system's folder picker that the access dialog opened
        picker.onActivityResult(10000, Activity.RESULT_CANCELED, null);

        assertFalse(PrefsManager.getInstance().isCopyEnabled());
    }
}
