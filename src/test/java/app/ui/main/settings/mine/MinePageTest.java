package app.ui.main.settings.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import app.ad.splash.LogoutDialogTest;
import app.analytics.events2.SyncManager;
import app.cache.model4.EquityBundle;
import app.cache.model4.EquityEntry;
import app.camera.AboutActivity;
import app.common.core.util.date.format.OrderDateFormatter;
import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import cn.sybetro.account.login.PhoneLoginActivity;
import com.bramerel.edit.free.vip.VipNotesActivity;
import com.brilaria.norvavio.activity.VipBuyActivity;
import com.brilaria.norvavio.activity.WebActivity;
import com.lanbezo.camerahorcts.R;
import org.n.account.core.data.DbProvider;

@RunWith(RobolectricTestRunner.class)
public class MinePageTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        ClickThrottle.lastClickTime = 0L;
        SyncManager.instance.clearState();
    }

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
    }

    private static org.robolectric.android.controller.ActivityController<FragmentActivity> host;

    private static View show() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        MineFragment page = new MineFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return page.getView();
    }

    private String tap(View root, int id) {
        ClickThrottle.lastClickTime = 0L;
        root.findViewById(id).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Signed out, the page offers to log in and hides deleting the account; its entries open their pages; logged in, it offers both. */
    @Test
    public void signedOutPageOffersLogInAndItsEntriesOpenTheirPages() {
        View root = show();
        assertEquals(app.getString(R.string.a6x), ((TextView) root.findViewById(R.id.tv_login)).getText().toString());
        assertEquals(app.getString(R.string.a1z), ((TextView) root.findViewById(R.id.tv_logout_account)).getText().toString());
        assertEquals(View.GONE, root.findViewById(R.id.rl_withdraw_account).getVisibility());

        assertEquals(PhoneLoginActivity.class.getName(), tap(root, R.id.tv_login));
        assertEquals(PhoneLoginActivity.class.getName(), tap(root, R.id.tv_logout_account));
        assertEquals(VipNotesActivity.class.getName(), tap(root, R.id.rl_purchase_records));
        assertEquals(WebActivity.class.getName(), tap(root, R.id.rl_privacy_policy));
        assertEquals(WebActivity.class.getName(), tap(root, R.id.rl_feedback));
        assertEquals(AboutActivity.class.getName(), tap(root, R.id.rl_setting_about));

        // logged in there, the user comes back: the page offers logging out and deleting the account
        shadowOf(app.getContentResolver()).setCursor(DbProvider.getAccountUri(app), new LogoutDialogTest.AccountRow());
        host.pause().resume();
        assertEquals(app.getString(R.string.a27), ((TextView) root.findViewById(R.id.tv_logout_account)).getText().toString());
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_withdraw_account).getVisibility());
    }

    /** Unpaid, the VIP banner atop the page opens the VIP offer when tapped where it shows. */
    @Test
    public void theVipBannerOpensTheVipOffer() {
        View banner = show().findViewById(R.id.rlVip);
        int[] at = new int[2];
        banner.getLocationInWindow(at);
        float x = at[0] + banner.getWidth() / 2f, y = at[1] + banner.getHeight() / 2f;
        ClickThrottle.lastClickTime = 0L;
        banner.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        banner.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(VipBuyActivity.class.getName(), next == null ? null : next.getComponent().getClassName());
    }

    /** The front camera's mirror switch shows only where the phone has a front camera. */
    @Test
    public void mirrorSwitchShowsOnlyWithAFrontCamera() {
        assertEquals(View.GONE, show().findViewById(R.id.preference_auto_mirror).getVisibility());
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        try {
            assertEquals(View.VISIBLE, show().findViewById(R.id.preference_auto_mirror).getVisibility());
        } finally {
            ShadowCamera.clearCameraInfo();
        }
    }

    /** Left for another page (its view gone, the page kept), the page lives through a change of the VIP status. */
    @Test
    public void aStatusChangeWhileThePagesViewIsGoneDoesNotCrash() {
        show();
        MineFragment page = (MineFragment) host.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
        host.get().getSupportFragmentManager().beginTransaction().detach(page).commitNow();

        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", 1893456000000L, "vip"));
        SyncManager.instance.update(equities);
        assertEquals(null, page.getView());
    }

    /** A VIP's page tells until when: the end of the time-based equity that the server hands over. */
    @Test
    public void vipPageShowsTheEquitysEndDate() {
        long end = 1893456000000L;
        EquityBundle equities = new EquityBundle();
        equities.setTimeBasedEquity(new EquityEntry("vip", "VIP", end, "vip"));
        SyncManager.instance.update(equities);
        assertEquals(app.getString(R.string.aps, OrderDateFormatter.INSTANCE.formatTime(end)),
                ((TextView) show().findViewById(R.id.has_vip_time)).getText().toString());
    }
}
