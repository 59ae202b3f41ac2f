package app.preview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.lanbezo.camerahorcts.R;
import com.lanbezo.camerahorcts.Waits;

import app.camera.HostActivity;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;

/**
 * The gift result page, in the host GiftActivity starts: the host puts the page its navigator names in,
 * the page shows its loading cover hidden, and its back arrow leaves the host.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftResultPageTest {

    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
    }

    /** The result page's host, started once the privacy terms are agreed. */
    private static HostActivity hosted() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    @Test
    public void theHostShowsTheResultPageAndItsBackArrowLeaves() {
        HostActivity host = hosted();

        ResultFragment page = (ResultFragment) host.hostFragment;
        assertTrue(page.isResumed());
        assertEquals(View.GONE, page.requireView().findViewById(R.id.ru).getVisibility());

        page.requireView().findViewById(R.id.xt).performClick();
        assertTrue(host.isFinishing());
    }

    /** The page's wait: its first show only names the animation (later ones play it): it plays from there. */
    @Test
    public void theLoadingAnimationPlays() {
        HostActivity host = hosted();
        ResultFragment page = (ResultFragment) host.hostFragment;

        page.showLoading();
        assertTrue(Waits.playing("the loading animation", page.lottieView));
    }

    /** The result waits out the loading time (3 s) from the cover's show before the cover goes. */
    @Test
    public void theResultWaitsOutTheLoadingTime() {
        HostActivity host = hosted();
        ResultFragment page = (ResultFragment) host.hostFragment;
        View cover = page.requireView().findViewById(R.id.ru);

        page.showLoading();
        page.showResultDelayed(host, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, cover.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, cover.getVisibility());
    }

    /** The result pages' leave dialog: its second button runs the page's own action. */
    @Test
    public void theLeaveDialogsSecondButtonRunsThePagesAction() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] clicked = new boolean[1];
        ImageShareUtils.INSTANCE.showExitDialog(host, host.getSupportFragmentManager(), v -> clicked[0] = true);
        shadowOf(Looper.getMainLooper()).idle();

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(clicked[0]);
    }
}
