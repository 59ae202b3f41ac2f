package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.adapter.AdDisplayPolicy;
import app.launch.core.PrivacyStartupGate;
import app.startup2.PersonalAdsHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsPersonalAdsTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    private SettingsActivity2 open(AdDisplayPolicy.Event mode) {
        AdDisplayPolicy.INSTANCE.setState(RuntimeEnvironment.getApplication(), mode);
        return Robolectric.buildActivity(SettingsActivity2.class).setup().get();
    }

    private static Dialog latestDialog() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** In the full app the personalised-ads switch shows, on; turning it off asks, and the answer sticks. */
    @Test
    public void turningPersonalAdsOffAsksThenKeepsTheChoice() {
        SettingsActivity2 settings = open(AdDisplayPolicy.Event.MAIN);
        assertFalse(settings.isFinishing());
        assertEquals(View.VISIBLE, settings.switchItem.getVisibility());
        assertTrue(settings.switchItem.switchView.isChecked());

        settings.switchItem.setChecked(false);
        ((android.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PersonalAdsHelper.getPersonalAdsStatus());
    }

    /** Cancel on the turn-off question keeps personalised ads and puts the switch back on. */
    @Test
    public void cancellingTheTurnOffKeepsPersonalAds() {
        SettingsActivity2 settings = open(AdDisplayPolicy.Event.MAIN);
        settings.switchItem.setChecked(false);
        ((android.app.AlertDialog) latestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PersonalAdsHelper.getPersonalAdsStatus());
        assertTrue(settings.switchItem.switchView.isChecked());
    }

    /** Turning it on again: closing the confirmation puts the switch back off, confirming stores "on". */
    @Test
    public void turningPersonalAdsOnNeedsTheConfirmation() {
        PersonalAdsHelper.setPersonalAdsStatus(false);
        SettingsActivity2 settings = open(AdDisplayPolicy.Event.MAIN);
        assertFalse(settings.switchItem.switchView.isChecked());

        settings.switchItem.setChecked(true);
        latestDialog().findViewById(com.filter.camera.widget.R.id.common_confirm_dialog_close).performClick();
        assertFalse(settings.switchItem.switchView.isChecked());
        assertFalse(PersonalAdsHelper.getPersonalAdsStatus());

        settings.switchItem.setChecked(true);
        latestDialog().findViewById(com.filter.camera.widget.R.id.common_confirm_dialog_confirm).performClick();
        assertTrue(PersonalAdsHelper.getPersonalAdsStatus());
        assertTrue(settings.switchItem.switchView.isChecked());
    }

    /** The basic mode shows no ads, so no personalised-ads switch. */
    @Test
    public void basicModeHidesTheSwitch() {
        assertEquals(View.GONE, open(AdDisplayPolicy.Event.LAUNCHER).switchItem.getVisibility());
    }
}
