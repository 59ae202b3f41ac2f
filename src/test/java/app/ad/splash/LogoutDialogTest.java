package app.ad.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;

import org.n.account.core.data.DbProvider;

import app.camera.util.ClickThrottle;
import app.launch.core.PrivacyStartupGate;
import app.ui.main.settings.mine.MineFragment;
import com.lanbezo.camerahorcts.R;

/**
 * The logout dialog from the mine page: signed in, the logout entry asks first; "think again"
 * closes the dialog and keeps the account; "log out" deletes it. The account store's row is handed to the resolver,
 * as the store's own table and column names are hidden strings.
 */
@RunWith(RobolectricTestRunner.class)
public class LogoutDialogTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** One stored account row: every (hidden) column answers 1, or a picture's path as text (the avatar loads). */
    public static final class AccountRow extends BaseCursor {
        @Override public boolean moveToFirst() { return true; }
        @Override public int getColumnIndex(String name) { return 0; }
        @Override public String getString(int column) { return "/avatar.png"; }
        @Override public int getInt(int column) { return 1; }
        @Override public long getLong(int column) { return 1L; }
        @Override public void close() { }
    }

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        shadowOf(app.getContentResolver()).setCursor(DbProvider.getAccountUri(app), new AccountRow());
    }

    @After
    public void tearDown() {
        ClickThrottle.lastClickTime = 0L;
    }

    @Test
    public void signedInTheLogoutEntryAsksAndThinkAgainKeepsTheAccount() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment page = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        ClickThrottle.lastClickTime = 0L;
        page.getView().findViewById(R.id.tv_logout_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LogoutDialog dialog = page.getLogoutDialog();
        assertNotNull(dialog.getDialog());
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.rl_withdraw_account).getVisibility());

        dialog.getView().findViewById(com.filter.camera.lite.R.id.tvThinkAgain).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getDialog());
        assertFalse(shadowOf(app.getContentResolver()).getDeletedUris().contains(DbProvider.getAccountUri(app)));
        assertEquals(app.getString(R.string.a27),
                ((android.widget.TextView) page.getView().findViewById(R.id.tv_logout_account)).getText().toString());

        // asked again, "log out" deletes the stored account (the resolver's stand-in row stays, so the entry is not read)
        ClickThrottle.lastClickTime = 0L;
        page.getView().findViewById(R.id.tv_logout_account).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getView().findViewById(com.filter.camera.lite.R.id.tvLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(app.getContentResolver()).getDeletedUris().contains(DbProvider.getAccountUri(app)));
    }
}
