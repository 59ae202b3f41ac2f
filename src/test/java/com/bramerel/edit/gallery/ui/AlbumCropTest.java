package com.bramerel.edit.gallery.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.VectorDrawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.gallery.R;
import com.bramerel.edit.gallery.widget.crop.AlbumCropView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import album.data.AlbumPickerPageTest;
import album.data.PortraitAlbumFragment;
import app.album.picker.AlbumPicker;
import app.album.picker.SelectionState;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * The crop page as the album page opens it for a tapped picture: it shows its crop view over the picture's
 * path (its load of the picture stops at the screen size, asked of a window service by a hidden name). Its
 * close button leaves the page without a result.
 */
@RunWith(RobolectricTestRunner.class)
public class AlbumCropTest {

    /** The click clock and the picks are static: each test starts from none, whatever ran before. */
    @Before
    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
        SelectionState.entries.clear();
    }

    @Test
    public void theTappedPictureOpensTheCropPageWhoseCloseLeaves() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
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
        // the close draws a cross, white on the page's black
        ImageView close = crop.findViewById(R.id.iv_close);
        assertTrue(close.getDrawable() instanceof VectorDrawable);
        assertEquals(Color.WHITE, close.getImageTintList().getDefaultColor());
        close.performClick();
        assertTrue(crop.isFinishing());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(crop).getResultCode());
    }

    /** In a pick of more than one, the cut picture is saved and chosen: the picker hands on its saved file. */
    @Test
    public void theCutPictureOfAMultiplePickIsChosenByItsSavedFile() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.openPicker(2);
        AlbumPicker pick = SelectionState.INSTANCE.getFirstEntry();
        AlbumCropActivity crop = Robolectric.buildActivity(AlbumCropActivity.class).setup().get();
        // the picture as the page's load hands it to the crop view (the load itself stops at the screen size)
        ((AlbumCropView) crop.findViewById(R.id.fl_crop_view)).setBitmap(Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888), -1, -1);
        crop.findViewById(R.id.iv_finish).performClick();
        // the cut picture is saved off the main thread, and handed on back on it
        Waits.untilIdle("the saved cut picture", crop::isFinishing);

        assertTrue(crop.isFinishing());
        assertEquals(1, pick.getSelectedPaths().size());
        assertTrue(String.valueOf(pick.getSelectedPaths().get(0)), new File(String.valueOf(pick.getSelectedPaths().get(0))).isFile());
    }
}
