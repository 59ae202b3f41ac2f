package app.tips.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

import ads.banner.AdViewHolder;
import ads.banner.EventTracker;
import album.model.DisplayUtils;
import app.album.picker.SelectionState;
import app.cache.update.CloudStorage;
import app.camera.CacheCleanActivity;
import app.camera.CameraActivity;
import app.camera.GeneralButtonsAdapter2;
import app.feature.core.ads.request.AdRequest;
import app.launch.core.AppLauncher;
import app.overlay.core.Analytics2;

/**
 * The guide tip: an ad request with the guide's holder lays the guide over the page where the remote
 * switch allows it; the guide's close button ends it. The cache page's "cut" button opens the album
 * picker. (The cache page itself can't be created here: it parses a colour from a hidden string.)
 */
@RunWith(RobolectricTestRunner.class)
public class GuideTipsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        AppLauncher.Companion.agree(app);
        // the switch's key is hidden (""), as is the guide-close switch's: both read on
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
    }

    @Test
    public void theAdRequestShowsTheGuideAndItsCloseButtonEndsIt() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        AdRequest.Builder request = new AdRequest.Builder();
        request.setShowClose(true);
        request.setAdListener(new AdViewHolder());
        GeneralButtonsAdapter2.Companion.showAd(page, request.build());
        shadowOf(Looper.getMainLooper()).idle();

        ViewGroup decor = (ViewGroup) page.getWindow().getDecorView();
        Analytics2 guide = GuideTips.guide;
        assertEquals(decor, guide.getParent());
        assertEquals("Try it here", ((TextView) guide.findViewById(R.id.b3e)).getText().toString());
        // the guide only names its hand animation: it plays from there
        LottieAnimationView hand = guide.findViewById(R.id.a9y);
        Waits.untilIdle("the hand animation's loading", () -> hand.getComposition() != null);
        hand.getDrawable().setVisible(true, false);
        assertTrue(hand.isAnimating());

        guide.findViewById(R.id.yf).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(guide.getParent());
        assertNull(GuideTips.guide);
        assertEquals(app.getString(R.string.ek), ShadowToast.getTextOfLatestToast());
    }

    /** The cache page's "cut" button opens the album picker: four pictures, the first one to the filter page. */
    @Test
    public void theCutButtonOpensTheAlbumPicker() {
        CacheCleanActivity page = Robolectric.buildActivity(CacheCleanActivity.class).get();

        CacheCleanActivity.onCutClick(page, null);

        assertEquals(CameraActivity.class.getName(),
                shadowOf(page).getNextStartedActivityForResult().intent.getComponent().getClassName());
        DisplayUtils settings = SelectionState.entries.get(SelectionState.entries.size() - 1).getSettings();
        SelectionState.entries.clear();
        assertTrue(settings.getItemLoader() instanceof EventTracker);
        assertEquals(4, settings.getCount());
    }
}
