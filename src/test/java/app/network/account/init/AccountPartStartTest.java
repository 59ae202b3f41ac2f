package app.network.account.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.bramerel.edit.free.CameraApp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.n.account.parts.api.AccountPartApi;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.login.impl.AccountImpl;
import app.account.login.impl.AccountPartImpl;
import app.analytics.events2.AccountSession;

/** The app's start registers the account part once: the WeChat pay reads its app id through it, and a start again keeps it. */
@RunWith(RobolectricTestRunner.class)
public class AccountPartStartTest {
    @After
    public void reset() {
        AccountImpl.getInstance().appId = null;
    }

    @Test
    public void theStartRegistersTheAccountPartOnce() {
        Application app = RuntimeEnvironment.getApplication();
        AccountPartApi part = AccountApiRegistry.apiRef.get();
        assertTrue(part instanceof AccountPartImpl);
        AccountImpl.getInstance().appId = "wx-app";
        assertEquals("wx-app", AccountSession.INSTANCE.getAccountInfo().getAppId());

        CameraApp.instance.onCreate(app, false, false);
        assertSame(part, AccountApiRegistry.apiRef.get());
    }
}
