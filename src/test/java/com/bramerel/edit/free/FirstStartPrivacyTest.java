package com.bramerel.edit.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.airbnb.lottie.LottieAnimationView;

import app.camera.ForegroundState;
import app.camera.MainActivity;
import app.camera.MainActivity2;
import app.launch.core.PrivacyStartupGate;
import app.privacy.ui.PrivacyAgreementDialog;
import com.lanbezo.camerahorcts.AppStart;

/**
 * A first start through the launcher: its splash shows the privacy agreement; agreeing stores it and
 * starts the splash, whose skip leads the launcher to the home screen; refusing once shows the second
 * notice, refusing twice opens the basic mode.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartPrivacyTest {

    private ForegroundState launcher;

    private PrivacyAgreementDialog startLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(ForegroundState.class.getName(), intent.getComponent().getClassName());
        AppStart.emptySplashAnimation();
        launcher = Robolectric.buildActivity(ForegroundState.class, intent).setup().get();
        idle(1);
        PrivacyAgreementDialog dialog = (PrivacyAgreementDialog) launcher.fragment.agreementDialog;
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void tap(View view) {
        idle(1);
        view.performClick();
    }

    private String nextStarted() {
        Intent started = shadowOf(launcher).getNextStartedActivity();
        return started == null ? null : started.getComponent().getClassName();
    }

    @Test
    public void agreeingOpensTheHomeScreen() {
        assertFalse(PrivacyStartupGate.Companion.isPrivacyAgreed());
        PrivacyAgreementDialog dialog = startLauncher();

        tap(dialog.agreeButton);
        tap(launcher.fragment.skipView);
        idle(1);

        assertTrue(CameraApp.instance.isPrivacyAgreementAgreed());
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertTrue(launcher.isFinishing());
    }

    /** A later start, the agreement stored: the splash names its animation, and only the agreeing played it. */
    @Test
    public void aLaterStartPlaysTheSplashAnimation() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        AppStart.emptySplashAnimation();
        launcher = Robolectric.buildActivity(ForegroundState.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();

        LottieAnimationView splash = launcher.fragment.splashView;
        splash.getDrawable().setVisible(true, false);
        assertTrue(splash.isAnimating());
    }

    @Test
    public void refusingTwiceOpensTheBasicMode() {
        PrivacyAgreementDialog dialog = startLauncher();
        tap(dialog.disagreeButton);
        assertTrue(dialog.isShowing());
        // the second notice: its own title and the button that leaves
        assertEquals(View.GONE, dialog.titleView.getVisibility());
        assertEquals(View.VISIBLE, dialog.secondTitle.getVisibility());
        assertEquals(launcher.getString(noncommercial.camera.R.string.nc_camera_disagree_then_exit),
                dialog.disagreeButton.getText().toString());
        tap(dialog.disagreeButton);
        idle(1);

        assertFalse(CameraApp.instance.isPrivacyAgreementAgreed());
        assertEquals(MainActivity2.class.getName(), nextStarted());
    }
}
