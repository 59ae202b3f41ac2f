package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class SettingsResetTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        app.camera.util.ClickThrottle.lastClickTime = 0L; // taps of earlier tests share its clock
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

    /** Reset asks first, then clears the picture cache and says so. */
    @Test
    public void resetClearsTheCacheAfterAsking() {
        SettingsActivity2 settings = open();
        ArrayPool pool = Glide.get(settings).getArrayPool();
        byte[] cached = new byte[1024];
        pool.put(cached);
        settings.findViewById(com.lanbezo.camerahorcts.R.id.afi).performClick();
        clickPositive();
        assertEquals(settings.getString(com.lanbezo.camerahorcts.R.string.ad_), ShadowToast.getTextOfLatestToast());
        assertNotSame(cached, pool.getExact(1024, byte[].class));
    }
}
