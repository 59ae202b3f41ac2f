package com.bramerel.edit.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.time.Duration;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.adapter.AppConfig;
import app.camera.MainActivity2;
import app.launch.core.AppLauncher;
import app.privacy.ui.AppNavigator;
import app.privacy.ui.DialogHost;
import app.privacy.ui.PrivacyAgreementDialog;

/**
 * A first start: the application registers the agreement dialog and the basic mode's navigator; the
 * splash shows the dialog; agreeing stores it and lets the start go on, refusing twice leads to the
 * basic mode (the splash's callbacks, as SplashFragment2 and ForegroundState give them).
 */
@RunWith(RobolectricTestRunner.class)
public class FirstStartPrivacyTest {

    private PrivacyAgreementDialog showAgreement(AppCompatActivity splash) {
        DialogHost dialog = DialogHost.DialogHostFactory.REGISTRY.getFactory().create(splash, () -> {
            AppLauncher.Companion.agree(splash);
            return Unit.INSTANCE;
        }, () -> {
            app.privacy.ui.AppLauncher.INSTANCE.launch(splash, null);
            return Unit.INSTANCE;
        });
        dialog.show();
        assertTrue(dialog.isShowing());
        return (PrivacyAgreementDialog) dialog;
    }

    private static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
    }

    @Test
    public void firstStartShowsTheAgreementAndAgreeingStartsTheApp() {
        assertSame(AppConfig.instance, AppNavigator.navigator.getNavigator());
        assertFalse(AppLauncher.Companion.isPrivacyAgreed());
        AppCompatActivity splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        PrivacyAgreementDialog dialog = showAgreement(splash);
        tap(dialog.agreeButton);

        assertFalse(dialog.isShowing());
        assertTrue(CameraApp.instance.isPrivacyAgreementAgreed());
        assertTrue(AppLauncher.Companion.isLaunched());
    }

    @Test
    public void refusingTwiceOpensTheBasicMode() {
        Application app = RuntimeEnvironment.getApplication();
        AppCompatActivity splash = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        shadowOf(app).clearNextStartedActivities();

        PrivacyAgreementDialog dialog = showAgreement(splash);
        tap(dialog.disagreeButton);
        assertTrue(dialog.isShowing());
        tap(dialog.disagreeButton);

        assertFalse(dialog.isShowing());
        assertFalse(CameraApp.instance.isPrivacyAgreementAgreed());
        Intent started = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity2.class.getName(), started.getComponent().getClassName());
        MainActivity2 home = Robolectric.buildActivity(MainActivity2.class, started).setup().get();
        assertFalse(home.isFinishing());
    }
}
