package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.bramerel.edit.gallery.ui.AlbumPreviewActivity;

import app.base.common.StringDecoder;
import app.base.core.common.image.bitmap.mode.BitmapMode;
import app.cache.model2.PageInfo2;
import app.camera.ui.widget.PreviewLauncher;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class SavedPicturePageTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /**
     * The album's preview launcher opens the saved-picture page; its extras share one hidden key, so
     * the page finds the picture type where it reads its page info and fails to start. Given only its
     * page info, the page shows its list (the picture row first) and its back button closes it.
     */
    @Test
    public void launcherOpensThePageWhichListsAndCloses() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PreviewLauncher.open(from, "/sdcard/DCIM/saved.jpg", BitmapMode.PICK_IMAGE);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity3.class.getName(), started.getComponent().getClassName());
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(PhotoPreviewActivity3.class, started).setup());

        PhotoPreviewActivity3 page = open();
        assertTrue(page.adapter.getItemCount() >= 2);
        page.findViewById(com.filter.camera.lite.R.id.title_bar).findViewById(com.filter.camera.lite.R.id.title_bar_back).performClick();
        assertTrue(page.isFinishing());
    }

    /** Saving a picture that is not there reports the failure; leaving while it saves asks first. */
    @Test
    public void failedSaveIsReportedAndLeavingWhileSavingAsks() {
        PhotoPreviewActivity3 page = open();
        page.presenter.setPageInfo("/nowhere/missing.jpg", "");
        page.presenter.onSave(true);
        TextView toast = page.findViewById(com.filter.camera.lite.R.id.tv_toast);
        assertEquals(View.VISIBLE, toast.getVisibility());
        assertEquals(page.getString(com.lanbezo.camerahorcts.R.string.r6), toast.getText().toString());

        ((LoadingView) page.findViewById(com.filter.camera.lite.R.id.circle_progress_bar)).show();
        page.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(page.getSupportFragmentManager().getFragments().size() > 0);
    }

    /** "Open" shows the page's picture in the album preview. */
    @Test
    public void openShowsThePictureInTheAlbumPreview() {
        PhotoPreviewActivity3 page = open();
        page.presenter.setPageInfo("/sdcard/DCIM/saved.jpg", "/sdcard/DCIM/source.jpg");
        page.findViewById(com.filter.camera.lite.R.id.tv_open_image).performClick();
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(AlbumPreviewActivity.class.getName(), started.getComponent().getClassName());
        // the saved picture, not the one it was made from
        assertEquals("/sdcard/DCIM/saved.jpg", app.album.picker.SelectionState.INSTANCE.getItems().get(0).getPath());
    }

    private static PhotoPreviewActivity3 open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PhotoPreviewActivity3.class)
                .putExtra(StringDecoder.decode(""), new PageInfo2());
        return Robolectric.buildActivity(PhotoPreviewActivity3.class, intent).setup().get();
    }
}
