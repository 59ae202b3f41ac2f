package app.account.login.impl;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.core.data.DbProvider;
import org.n.account.parts.api.Account;
import org.n.account.parts.api.RegisterCallback;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;

/** The account part (AccountPartImpl): a guest registration goes through the shared login page and reports the account it gets. */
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
        LoginRequest.signedInAccount = null;
        DbProvider.cachedHasAccount = null;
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
