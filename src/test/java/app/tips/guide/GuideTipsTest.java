package app.tips.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.Waits;

import ads.banner.PageOpenItemLoader;
import album.data.AlbumPickerPageTest;
import album.model.AlbumPickerSettings;
import app.album.picker.SelectionState;
import app.cache.update.CloudStorage;
import app.camera.CacheCleanActivity;
import app.camera.CameraActivity;
import app.gallery.lib.album.data.AlbumMediaFragment;
import app.launch.core.PrivacyStartupGate;
import app.overlay.core.GuideOverlayView;

/**
 * The guide tip: the album picker that the cache page's "cut" button opens carries the guide, which
 * the album grid lays over its first picture where the remote switch allows it, once; the guide's
 * close button ends it. (The cache page itself can't be created here: it parses a colour from a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTipsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        // the switch's key is hidden (""), as is the guide-close switch's: both read on
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
    }

    /** The cache page's "cut" button opens the picker with its guide: the album grid lays it over its first picture. */
    @Test
    public void thePickersGridShowsTheGuideAndItsCloseButtonEndsIt() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        FragmentActivity page = openPickersGrid();

        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        GuideOverlayView guide = GuideTips.guide;
        assertEquals(decor, guide.getParent());
        assertEquals("Try it here", ((TextView) guide.findViewById(R.id.b3e)).getText().toString());
        // the guide only names its hand animation: it plays from there
        LottieAnimationView hand = guide.findViewById(R.id.a9y);
        assertTrue(Waits.playing("the hand animation", hand));

        guide.findViewById(R.id.yf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(guide.getParent());
        assertNull(GuideTips.guide);
        assertEquals(app.getString(R.string.ek), ShadowToast.getTextOfLatestToast());
    }

    /** The guide shows once: the picker opened again lays no guide over its grid. */
    @Test
    public void theGuideShowsOnce() {
        Robolectric.setupContentProvider(AlbumPickerPageTest.MediaStoreProvider.class, MediaStore.AUTHORITY);
        AlbumPickerPageTest.picture(1, "/sdcard/DCIM/a.jpg");
        openPickersGrid();
        GuideTips.guide.findViewById(R.id.yf).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        openPickersGrid();
        assertNull(GuideTips.guide);
    }

    private FragmentActivity openPickersGrid() {
        CacheCleanActivity.onCutClick(Robolectric.buildActivity(CacheCleanActivity.class).get(), null);
        // the grid that reads the picker settings' guide (no page in the tree holds it: hosted as a page would)
        FragmentActivity page = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlbumMediaFragment grid = AlbumMediaFragment.Companion.newInstance(null);
        page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
        RecyclerView list = grid.getView().findViewById(com.bramerel.edit.gallery.R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
        SelectionState.entries.clear();
        return page;
    }

    /** The cache page's "cut" button opens the album picker: one picture, to the filter page. */
    @Test
    public void theCutButtonOpensTheAlbumPicker() {
        CacheCleanActivity page = Robolectric.buildActivity(CacheCleanActivity.class).get();

        CacheCleanActivity.onCutClick(page, null);

        assertEquals(CameraActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        AlbumPickerSettings settings = SelectionState.entries.get(SelectionState.entries.size() - 1).getSettings();
        SelectionState.entries.clear();
        assertTrue(settings.getItemLoader() instanceof PageOpenItemLoader);
        assertEquals(1, settings.getCount());
    }

    /** The cut button names what it does: it opens the album picker to choose a photo. */
    @Test
    public void theCutButtonSaysItChoosesAPhoto() {
        CacheCleanActivity page = Robolectric.buildActivity(CacheCleanActivity.class).get();
        View layout = LayoutInflater.from(page).inflate(page.getLayoutId(), null);
        assertEquals(app.getString(R.string.a5u), ((TextView) layout.findViewById(R.id.tvCut)).getText().toString());
    }
}
