package ads.exitdialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.filter.camera.lite.R;

import app.analytics.events2.SyncManager;
import app.base.core.common.receiver.event.AppEvent;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.camera.MainActivity;
import app.launch.core.PrivacyStartupGate;

/**
 * The notice on the home (MainActivity): the app's start event, once the home is resumed, offers it
 * through NoticeGate to a user who is no VIP, once; "got it" closes it. The event is handed to the home's
 * subscriber itself (the event bus is shared with homes of earlier tests). With no start mode stored the
 * home also turns to the splash (its tabs can't start here), so the close is tried on a page of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeGateTest {

    private ActivityController<? extends FragmentActivity> home;

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        SyncManager.instance.clearState();
    }

    @After
    public void tearDown() {
        home.destroy();
        SyncManager.instance.clearState();
    }

    private int startEvent() {
        ((MainActivity) home.get()).onEvent(new AppEvent(0));
        return notices();
    }

    private int notices() {
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            count += fragment instanceof NoticeDialog ? 1 : 0;
        }
        return count;
    }

    @Test
    public void theStartEventOffersTheNoticeOnce() {
        home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(1, startEvent());
        assertEquals(1, startEvent());
    }

    @Test
    public void gotItClosesTheNotice() {
        home = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoticeGate.INSTANCE.showIfAllowed(home.get());
        assertEquals(1, notices());

        ((NoticeDialog) home.get().getSupportFragmentManager().getFragments().get(0))
                .requireView().findViewById(R.id.tvKnow).performClick();
        assertEquals(0, notices());
    }

    @Test
    public void aVipUserIsOfferedNone() {
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", Long.MAX_VALUE, "vip"));
        SyncManager.instance.update(equities);
        home = Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(0, startEvent());
    }
}
