package app.auth.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sdk.auth.QqSignIn;

/** The QQ sign-in entry on the QQ SDK's stand-in: nothing signs in. */
@RunWith(RobolectricTestRunner.class)
public class LoginManagerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();

    private final AuthListener listener = new AuthListener() {
        @Override public void onError(AuthErrorInfo error) { events.add("error " + error.code); }
        @Override public void onComplete(Object result) { events.add("complete " + result); }
        @Override public void onCancel() { events.add("cancel"); }
    };

    @After
    public void tearDown() {
        LoginManager.instance = null;
        QqSignIn.signedInToken = null;
    }

    @Test
    public void aSignInWithoutAnAppIdOrWithoutTheQqPagesGetsNoManager() {
        assertNull(LoginManager.login("", context, "token"));
        assertNull(LoginManager.login("1105", context, "token"));
    }

    @Test
    public void noAnswerFromQqIsACancel() {
        LoginManager.handleIntent(null, listener);
        assertEquals(List.of("cancel"), events);
    }
}
