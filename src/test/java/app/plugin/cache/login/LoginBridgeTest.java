package app.plugin.cache.login;

import static org.junit.Assert.assertEquals;

import com.chaos.library.CallbackContext;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.plugin.cache.AccountPlugin;
import app.plugin.cache.bridge.PluginCallbackRegistry;

/** The web page's account bridge: with no one signed in the page gets no token. */
@RunWith(RobolectricTestRunner.class)
public class LoginBridgeTest {
    @After
    public void tearDown() {
        PluginCallbackRegistry.getInstance().contexts.clear();
    }

    @Test
    public void thePageGetsAnAccountWithoutTokenWhenNoOneIsSignedIn() {
        CallbackContext page = new CallbackContext();
        PluginCallbackRegistry.getInstance().register(AccountPlugin.KEY, page);
        LoginBridge bridge = new LoginBridge(RuntimeEnvironment.getApplication());
        bridge.startLogin(null, page);

        assertEquals("{}", bridge.buildAccountInfo(null));
        assertEquals("{}", page.lastResult.message);
    }
}
