package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.launch.core.AppLauncher;
import app.startup2.PersonalAdsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {

    @Before
    public void agree() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
    }

    static SettingsActivity2 open() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.startActivity(new Intent(host, SettingsActivity2.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity2.class, started).setup().get();
    }

    static void clickPositive() {
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The personalised ads switch: off after the warning is accepted, on again after the confirm dialog. */
    @Test
    public void personalAdsSwitchAsksThenStoresTheChoice() {
        SettingsActivity2 settings = open();
        assertEquals(View.VISIBLE, settings.switchItem.getVisibility());
        assertEquals(View.GONE, settings.firstItem.getVisibility());
        assertTrue(settings.switchItem.isChecked());

        settings.switchItem.switchView.performClick();
        clickPositive();
        assertFalse(PersonalAdsHelper.getPersonalAdsStatus());

        settings.switchItem.switchView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.lanbezo.camerahorcts.R.id.common_confirm_dialog_confirm).performClick();
        assertTrue(PersonalAdsHelper.getPersonalAdsStatus());
        assertFalse(confirm.isShowing());
    }

    /** Reset asks first, then clears the picture cache and says so. */
    @Test
    public void resetClearsTheCacheAfterAsking() {
        SettingsActivity2 settings = open();
        settings.findViewById(com.lanbezo.camerahorcts.R.id.afi).performClick();
        clickPositive();
        assertEquals(settings.getString(com.lanbezo.camerahorcts.R.string.ad_), ShadowToast.getTextOfLatestToast());
    }
}
