package app.gallery.lib.album.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import album.data.AlbumPickerPageTest;
import album.model.MediaItem3;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import app.photo.album.callback.AlbumBucketView;
import com.bramerel.edit.gallery.R;

@RunWith(RobolectricTestRunner.class)
public class AlbumGridTest {

    /** The album screen around the grid: keeps the pictures it is handed. */
    static class Screen implements AlbumBucketView {
        final List<MediaItem3> picked = new ArrayList<>();
        @Override public boolean isLoading() { return false; }
        @Override public void showItems(ArrayList<MediaItem3> images, int index, String title) {}
        @Override public void hideProgress() {}
        @Override public void addItem(MediaItem3 item) { picked.add(item); }
        @Override public void notifyChanged() {}
        @Override public void removeItem(MediaItem3 item) {}
        @Override public void clearSelection() {}
        @Override public int getSelectedCount() { return picked.size(); }
    }

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
    }

    static AlbumMediaFragment show(Screen screen) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumMediaFragment grid = AlbumMediaFragment.Companion.newInstance(null);
        grid.setBucketView(screen);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return grid;
    }

    /** The grid lists the album's pictures; a tapped one goes to the album screen around it. */
    @Test
    public void listsPicturesAndHandsTheTappedOneToTheScreen() {
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        AlbumPickerPageTest.picture(2, "/sdcard/DCIM/b.jpg");
        Screen screen = new Screen();
        AlbumMediaFragment grid = show(screen);
        RecyclerView list = grid.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        // three pictures to a row
        assertEquals(3, ((androidx.recyclerview.widget.GridLayoutManager) list.getLayoutManager()).getSpanCount());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, screen.picked.size());
        assertEquals("/sdcard/DCIM/b.jpg", screen.picked.get(0).getPath());
    }

    /** An album with no pictures shows the empty view. */
    @Test
    public void emptyAlbumShowsTheEmptyView() {
        AlbumMediaFragment grid = show(new Screen());
        assertEquals(View.VISIBLE, grid.getView().findViewById(R.id.no_photo_gallery_layout).getVisibility());
    }
}
