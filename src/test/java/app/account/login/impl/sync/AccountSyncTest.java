package app.account.login.impl.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.data.DbProvider;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.login.impl.handler.LoginCallback;
import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;

/** The account sync signs a device without an account in through the shared login page (LoginHandler type 11). */
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private final LoginCallback callback = new LoginCallback() {
        @Override public void onPrePrepare(int loginType) { events.add("prePrepare " + loginType); }
        @Override public void onPrepareFinish() { events.add("prepareFinish"); }
        @Override public void onPreLogin(int loginType) { events.add("preLogin " + loginType); }
        @Override public void onLoginSuccess(AccountEntity account) { events.add("success"); }
        @Override public void onLoginFailed(int code, String message) { events.add("failed " + code); }
    };

    @Before
    @After
    public void resetAccountCache() {
        DbProvider.cachedHasAccount = null;
    }

    @Test
    public void aDeviceWithoutAccountTriesTheSharedLoginAndIsNotSignedIn() {
        AccountSyncHelper.showStatusBar(context, callback);
        assertEquals("prePrepare 11", events.get(0));
        assertEquals("failed " + LoginRequest.NOT_SIGNED_IN, events.get(events.size() - 1));
        assertFalse(AccountSyncHelper.hasAccount(context));
    }
}
