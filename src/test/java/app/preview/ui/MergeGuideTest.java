package app.preview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import album.model.AlbumPickerSettings;
import app.album.picker.SelectionState;
import app.camera.CameraActivity;
import app.camera.HostActivity;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.Waits;

/** The two-photo merge guide: its photo slots open the album picker, merging needs both photos. */
@RunWith(RobolectricTestRunner.class)
public class MergeGuideTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private OnboardingFragment page;

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        page = new OnboardingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        SelectionState.entries.clear();
    }

    /** A photo slot opens the album picker with its settings (request code, one picture); merging with none asks for both. */
    @Test
    public void slotsOpenThePickerAndMergingAsksForTwoPhotos() {
        page.getView().findViewById(R.id.s7).performClick();
        assertEquals(1, SelectionState.entries.size());
        AlbumPickerSettings first = SelectionState.entries.get(0).getSettings();
        assertEquals(10010, first.getType());
        assertEquals(1, first.getCount());
        ShadowActivity.IntentForResult picker = shadowOf(page.host).getNextStartedActivityForResult();
        assertEquals(CameraActivity.class.getName(), picker.intent.getComponent().getClassName());

        page.getView().findViewById(R.id.b4a).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.a0n), ShadowToast.getTextOfLatestToast());
    }

    /** The photo the picker hands back reaches the page's presenter, which checks it (one that can't be read is refused). */
    @Test
    public void thePickedPhotoComesBackToThePage() throws Exception {
        page.getView().findViewById(R.id.s7).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page.host).getNextStartedActivityForResult();
        ShadowToast.reset();
        shadowOf(page.host).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(app.getCacheDir(), "none.jpg"))));
        Waits.untilIdle("the picked photo's check", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(app.getString(R.string.a0k), ShadowToast.getTextOfLatestToast());
    }

    /** A picked photo that passes the check takes its slot's place. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPickedPhotoShowsInItsSlot() throws Exception {
        File photo = new File(app.getCacheDir(), "left.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        page.getView().findViewById(R.id.s7).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(page.host).getNextStartedActivityForResult();
        shadowOf(page.host).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Waits.untilIdle("the picked photo in its slot", () -> page.headerPlaceholder.getVisibility() == View.GONE);
    }

    /** The first wait only names the waiting animation (later waits play its loop): it plays from there. */
    @Test
    public void theWaitingAnimationPlays() {
        page.showLoading();
        assertTrue(Waits.playing("the waiting animation", page.lottieView));
    }

    /** Back closes the intro first; with nothing over the page it is left to the host. */
    @Test
    public void backClosesTheIntroFirst() {
        page.showHint();
        assertEquals(View.VISIBLE, page.introView.getVisibility());
        assertTrue(page.handleBackIfShowing(false));
        assertEquals(View.GONE, page.introView.getVisibility());
        assertFalse(page.handleBackIfShowing(false));
    }
}
