package app.reward.ad.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.VectorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.camera.util.ClickThrottle;
import com.lanbezo.camerahorcts.Waits;
import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;

/**
 * The reward ad dialog that unlocks an item: "watch" asks the reward loader for the ad; when the ad
 * can't be had (offline) the dialog closes, tells the user and lets the caller go on; online, the ad's
 * close (here the loader's, having no ad) closes it and lets the caller go on too.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdDialogTest {

    @Test
    public void offlineTheWatchButtonClosesTheDialogAndGoesOn() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] unlocked = {false};
        RewardAdDialog dialog = RewardAdDialog.Companion.newInstance();
        dialog.setCallback(() -> {
            unlocked[0] = true;
            return Unit.INSTANCE;
        });
        dialog.show(activity.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialog.isAdded());
        // the spinner waits for the tap that loads the ad
        assertEquals(View.GONE, dialog.findView(com.filter.camera.lite.R.id.circle_progress_bar).getVisibility());
        // its close draws the cross, not a plain dot
        assertTrue(((ImageView) dialog.findView(com.filter.camera.lite.R.id.ivClose)).getDrawable() instanceof VectorDrawable);

        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        // taps share one throttle clock with the other tests' taps
        ClickThrottle.lastClickTime = 0L;
        dialog.findView(com.filter.camera.lite.R.id.tvReWardWatchAD).performClick();
        // the reward loader gives the ad its load time (5 s) before it gives up; it may answer from
        // its own thread, its dismissal then queued after the idle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Waits.untilIdle("the dialog closes", () -> unlocked[0] && !dialog.isAdded());
        assertEquals(activity.getString(com.lanbezo.camerahorcts.R.string.abr), ShadowToast.getTextOfLatestToast());

        // online, the ad the loader can't have closes (onClose) a new dialog, which lets the caller go on, telling nothing
        shadowOf(manager).setActiveNetworkInfo(online);
        ShadowToast.reset();
        unlocked[0] = false;
        RewardAdDialog again = RewardAdDialog.Companion.newInstance();
        again.setCallback(dialog.callback);
        again.show(activity.getSupportFragmentManager(), "reward");
        shadowOf(Looper.getMainLooper()).idle();
        ClickThrottle.lastClickTime = 0L;
        again.findView(com.filter.camera.lite.R.id.tvReWardWatchAD).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Waits.untilIdle("the dialog closes online", () -> unlocked[0] && !again.isAdded());
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
