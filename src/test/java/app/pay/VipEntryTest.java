package app.pay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.brilaria.norvavio.activity.VipBuyActivity;
import com.lanbezo.camerahorcts.R;

import app.analytics.events2.SyncManager;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.cache.update.CloudStorage;
import app.camera.CameraActivity3;
import app.launch.core.PrivacyStartupGate;

/**
 * The AI effect camera's entry to the VIP offer (CameraActivity3 → EntryLauncher → PromoManager →
 * VipBuyLauncher): shown to a user who is not VIP, holds credits and has the remote switches on (they
 * all share the hidden key ""); a tap opens the VIP purchase page.
 */
@RunWith(RobolectricTestRunner.class)
public class VipEntryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
    }

    @After
    public void tearDown() {
        SyncManager.instance.clearState();
    }

    private View entry() {
        // started as GiftActivity starts it
        CameraActivity3 camera = Robolectric.buildActivity(CameraActivity3.class,
                new Intent(app, CameraActivity3.class)).setup().get();
        return camera.findViewById(R.id.b7l);
    }

    @Test
    public void aUserWithCreditsIsOfferedVipAndTheTapOpensThePurchasePage() {
        app.getSharedPreferences("credits", 0).edit().putInt("", 3).commit();
        View entry = entry();
        assertEquals(View.VISIBLE, entry.getVisibility());

        entry.performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noCreditsNoEntry() {
        assertEquals(View.GONE, entry().getVisibility());
    }

    @Test
    public void aVipUserIsNotOffered() {
        app.getSharedPreferences("credits", 0).edit().putInt("", 3).commit();
        // the VIP state comes from the server's equities, as the poll after a purchase hands them over
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        assertEquals(View.GONE, entry().getVisibility());
    }
}
