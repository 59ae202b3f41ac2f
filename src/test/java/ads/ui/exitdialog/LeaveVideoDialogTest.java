package ads.ui.exitdialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import com.filter.camera.common.pref.CommonSharedPrefs;
import com.lanbezo.camerahorcts.R;

import app.ads.mediation.GroMoreTestConfig;
import app.launch.core.PrivacyStartupGate;

/**
 * The leave dialog with a video: its leave button plays a rewarded video (the dialog and the waiting dialog go
 * while it plays) and the watched video is recorded; with no ad to load the waiting dialog goes and the leave
 * dialog stays, and its close button closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LeaveVideoDialogTest {

    @After
    public void tearDown() {
        GroMoreTestConfig.reset();
    }

    private ExitTrialVideoDialog show() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ExitTrialVideoDialog dialog = new ExitTrialVideoDialog(activity);
        dialog.show();
        ShadowLooper.idleMainLooper();
        return dialog;
    }

    @Test
    public void theLeaveButtonPlaysARewardedVideo() {
        GroMoreTestConfig.start();
        GroMoreTestConfig.saveAdConfig("adPosId.am.rewarded.trial.function=am-trial\n"
                + "adPosId.elnoTo.rewarded.trial.function=gro-trial\n");
        ExitTrialVideoDialog dialog = show();
        dialog.findViewById(R.id.aoz).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(waiting.isShowing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // the watched video is recorded (its preference file and key are hidden strings: "")
        assertTrue(CommonSharedPrefs.getBoolean("", RuntimeEnvironment.getApplication(), "", false));
    }

    @Test
    public void withNoAdTheDialogStaysAndItsCloseButtonClosesIt() {
        ExitTrialVideoDialog dialog = show();
        dialog.findViewById(R.id.aoz).performClick();
        Dialog waiting = ShadowDialog.getLatestDialog();
        ShadowLooper.idleMainLooper();
        assertFalse(waiting.isShowing());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.ix).performClick();
        assertFalse(dialog.isShowing());
    }
}
