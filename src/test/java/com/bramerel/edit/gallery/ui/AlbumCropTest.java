package com.bramerel.edit.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.widget.crop.AlbumCropView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import album.data.AlbumPickerPageTest;
import album.data.PortraitAlbumFragment;
import app.camera.util.ClickThrottle;
import app.launch.core.AppLauncher;

/**
 * The crop page as the album page opens it for a tapped picture: it shows its crop view over the picture's
 * path (its load of the picture stops at the screen size, asked of a window service by a hidden name). Its
 * close button leaves the page without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCropTest {

    /** The click clock is static: later tests start from an unclicked one. */
    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
    }

    @Test
    public void theTappedPictureOpensTheCropPageWhoseCloseLeaves() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PortraitAlbumFragment album = PortraitAlbumFragment.Companion.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, album).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = album.getView().findViewById(R.id.list_view);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();

        AlbumCropActivity crop = Robolectric.buildActivity(AlbumCropActivity.class, started.intent).setup().get();
        assertEquals("/sdcard/DCIM/a.jpg", started.intent.getStringExtra(AlbumCropActivity.EXTRA_PATH));
        assertTrue(crop.findViewById(R.id.fl_crop_view) instanceof AlbumCropView);
        crop.findViewById(R.id.iv_close).performClick();
        assertTrue(crop.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }
}
