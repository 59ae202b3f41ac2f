package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import com.filter.camera.lite.permission.R;

import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import app.permission.check.PermissionSettings;

@RunWith(RobolectricTestRunner.class)
public class PermissionPageTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ClickThrottle.lastClickTime = 0L;
    }

    /** The click clock is static: later tests start from an unclicked one. */
    @After
    public void resetClicks() {
        ClickThrottle.lastClickTime = 0L;
    }

    /**
     * The page's own start opens it for a result (request 9000). Its rows name their permissions
     * and the hint its text colour by hidden strings (all ""): while a row is not granted the hint's
     * Color.parseColor("") fails and the page cannot show. Its extras share one hidden key, so the
     * title (put last) stands where the type and the for-result flag are read: the default storage
     * row shows, and exit leaves without a refusal result.
     */
    @Test
    public void startListsTheRowsAndExitLeaves() {
        assertThrows(RuntimeException.class, PermissionPageTest::open);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        PermissionActivity page = open();
        ViewGroup rows = page.findViewById(R.id.layout_permission_list);
        assertEquals(1, rows.getChildCount());
        assertEquals(page.getString(R.string.permission_storage_title),
                ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        assertFalse(page.forResult);

        PermissionSettings.INSTANCE.setState(1);
        page.findViewById(R.id.tv_exit_btn).performClick();
        assertTrue(page.isFinishing());
        assertEquals(0, PermissionSettings.INSTANCE.state);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }

    /** With every row granted, "start" closes the page; back is held. */
    @Test
    public void startWithTheRowsGrantedCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("");
        PermissionActivity page = open();
        page.onBackPressed();
        assertFalse(page.isFinishing());
        page.findViewById(R.id.tv_done_btn).performClick();
        assertTrue(page.isFinishing());
    }

    private static PermissionActivity open() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        PermissionActivity.start(from, 3, "photos", true);
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(9000, started.requestCode);
        PermissionActivity page = Robolectric.buildActivity(PermissionActivity.class, started.intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return page;
    }
}
