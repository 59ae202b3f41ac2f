package album.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.ui.AlbumCropActivity;

@RunWith(RobolectricTestRunner.class)
public class PortraitAlbumTest {

    static PortraitAlbumFragment show() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PortraitAlbumFragment page = PortraitAlbumFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }

    /** The page lists the media store's pictures; a tapped one goes to the crop page. */
    @Test
    public void listsPicturesAndCropsTheTappedOne() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        AlbumPickerPageTest.picture(2, "/sdcard/DCIM/b.jpg");
        PortraitAlbumFragment page = show();
        RecyclerView grid = page.getView().findViewById(R.id.list_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        assertEquals(2, grid.getAdapter().getItemCount());

        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(page.getActivity()).getNextStartedActivityForResult();
        assertEquals(AlbumCropActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(5000, started.requestCode);
        assertEquals("/sdcard/DCIM/b.jpg", started.intent.getStringExtra(AlbumCropActivity.EXTRA_PATH));
    }

    /** With no pictures the page shows its empty view. */
    @Test
    public void noPicturesShowsTheEmptyView() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        PortraitAlbumFragment page = show();
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.no_photo_gallery_layout).getVisibility());
    }
}
