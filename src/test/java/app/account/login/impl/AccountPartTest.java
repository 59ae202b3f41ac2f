package app.account.login.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.data.DbProvider;
import org.n.account.parts.api.Account;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.login.impl.error.ApiError;
import app.account.login.impl.handler.types.LoginRequest;
import app.analytics.events2.AccountSession;
import app.data.cache.AccountEntity;
import app.network.account.init.AccountApiRegistry;

/**
 * The account part the app registers (AccountApiRegistry): the app reads its app id through the account
 * session; signed out it has no account and signs no request; a guest registration goes through the
 * shared login page and reports the account it gets.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPartTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private Account registered;

    private final RegisterCallback callback = new RegisterCallback() {
        @Override public void onPrePrepare(int state) { events.add("prePrepare " + state); }
        @Override public void onPrepareFinish() { events.add("prepareFinish"); }
        @Override public void onPreLogin(int state) { events.add("preLogin " + state); }
        @Override public void onLoginSuccess(Account account) { registered = account; events.add("success"); }
        @Override public void onLoginFailed(int code, String message) { events.add("failed " + code); }
    };

    @After
    public void reset() {
        AccountApiRegistry.apiRef.set(null);
        AccountImpl.getInstance().appId = null;
        LoginRequest.signedInAccount = null;
        DbProvider.cachedHasAccount = null;
    }

    @Test
    public void signedOutThePartHasNoAccountAndSignsNoRequest() {
        AccountImpl.getInstance().appId = "wx-app";
        AccountApiRegistry.register(new AccountPartImpl(context));
        assertEquals("wx-app", AccountSession.INSTANCE.getAccountInfo().getAppId());

        AccountPartImpl part = (AccountPartImpl) AccountApiRegistry.apiRef.get();
        assertFalse(part.isLogined());
        assertNull(part.getCurrentAccount().getNickname());
        try {
            part.composeCookieWithSession("{}");
            fail();
        } catch (AuthFailure expected) {
            assertEquals(LoginRequest.NOT_SIGNED_IN, ((ApiError) expected.getCause()).code);
        }

        part.registerGuest(callback);
        assertEquals("prePrepare 11", events.get(0));
        assertEquals("failed " + LoginRequest.NOT_SIGNED_IN, events.get(events.size() - 1));
    }

    @Test
    public void aGuestRegistrationReportsTheAccountItGets() {
        AccountEntity account = new AccountEntity();
        account.nickname = "guest";
        account.userId = "10086";
        LoginRequest.signedInAccount = account;

        new AccountPartImpl(context).registerGuest(callback);

        assertEquals("success", events.get(events.size() - 1));
        assertEquals("guest", registered.getNickname());
        assertEquals("10086", registered.getSupaNo());
    }
}
