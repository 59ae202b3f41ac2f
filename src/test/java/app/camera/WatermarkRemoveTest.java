package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.filter.camera.lite.R;

import app.analytics.events2.SyncManager;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.launch.core.PrivacyStartupGate;

/**
 * The result page that removes the watermark. Its caller (BitmapCallback.start) puts every extra
 * under one hidden key, so the page would read the last one, a number, as its page info and fail:
 * the test opens it with no extras. With no reward ad loaded, "done" goes back home and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkRemoveTest {

    @After
    public void tearDown() {
        SyncManager.instance.clearState();
    }

    @Test
    public void doneWithNoAdGoesHomeAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        Intent intent = new Intent(app, WatermarkRemoveActivity.class);
        WatermarkRemoveActivity page = Robolectric.buildActivity(WatermarkRemoveActivity.class, intent).setup().get();
        page.findViewById(R.id.co_done_btn).performClick();

        assertTrue(page.isFinishing());
        Intent home = shadowOf(page).getNextStartedActivity();
        assertEquals(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).getComponent(),
                home.getComponent());
    }

    @Test
    public void aVipUserTakesTheWatermarkOff() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        // the VIP state comes from the server's equities, as the poll after a purchase hands them over
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        WatermarkRemoveActivity page = Robolectric.buildActivity(WatermarkRemoveActivity.class,
                new Intent(app, WatermarkRemoveActivity.class)).setup().get();
        page.findViewById(R.id.ll_co_remove_water_mark).performClick();

        assertEquals(app.getString(com.lanbezo.camerahorcts.R.string.agx),
                ((TextView) page.findViewById(R.id.tv_co_toast)).getText().toString());
    }
}
