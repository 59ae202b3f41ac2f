package app.account.login.impl.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.login.impl.StoredAccountReader;
import app.account.login.impl.error.LoginError;
import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;
import org.n.account.core.data.DbProvider;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class LoginHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    private AccountEntity signedIn;

    private final LoginCallback callback = new LoginCallback() {
        @Override public void onPrePrepare(int loginType) { events.add("prePrepare " + loginType); }
        @Override public void onPrepareFinish() { events.add("prepareFinish"); }
        @Override public void onPreLogin(int loginType) { events.add("preLogin " + loginType); }
        @Override public void onLoginSuccess(AccountEntity account) { signedIn = account; events.add("success"); }
        @Override public void onLoginFailed(int code, String message) { events.add("failed " + code); }
    };

    @After
    public void tearDown() {
        LoginRequest.signedInAccount = null;
        Waits.analyticsLogged();
    }

    private static Bundle key() {
        Bundle bundle = new Bundle();
        bundle.putString("", "secret");
        return bundle;
    }

    @Test
    public void emailSignInIsRefusedWithTheServersCodeAndNothingIsStored() throws LoginError {
        LoginHandler page = LoginHandler.Companion.create(context, 8);
        page.signRequest(key(), callback);
        assertEquals(List.of("prePrepare 8", "preLogin 8", "prepareFinish", "failed " + LoginRequest.NOT_SIGNED_IN), events);
        assertNull(StoredAccountReader.getAccount(context));
    }

    @Test
    public void phoneSignInReportsEveryFailureAsMinus101() throws LoginError {
        LoginHandler.Companion.create(context, 9).signRequest(key(), callback);
        assertEquals("failed -101", events.get(events.size() - 1));
    }

    @Test
    public void aSignInWithoutParamsClosesThePrepareWithoutARequest() throws LoginError {
        LoginHandler.Companion.create(context, 15).signRequest(null, callback);
        assertEquals(List.of("prePrepare 15", "prepareFinish"), events);
    }

    @Test
    public void aTokenSignInClosesThePrepareWhenItFails() throws LoginError {
        LoginHandler.Companion.create(context, 15).signRequest(key(), callback);
        assertEquals(List.of("prePrepare 15", "preLogin 15", "prepareFinish", "failed -101"), events);
    }

    @Test
    public void theSharedLoginStepsThroughToASignedInAccount() throws LoginError {
        AccountEntity account = new AccountEntity();
        LoginRequest.signedInAccount = account;
        LoginHandler.Companion.create(context, 11).login(callback);
        assertSame(account, signedIn);
        // the account is stored: its row goes to the accounts' provider
        assertTrue(shadowOf(context.getContentResolver()).getInsertStatements().stream()
                .anyMatch(insert -> insert.getUri().equals(DbProvider.getAccountUri(context))));
        assertEquals(List.of("prePrepare 11", "prepareFinish", "preLogin 11", "prepareFinish", "success"), events);
    }

    @Test
    public void anUnknownLoginTypeIsRejected() {
        try {
            LoginHandler.Companion.create(context, 5);
            fail();
        } catch (LoginError expected) {
            assertEquals(5, expected.loginType);
        }
    }
}
