package app.loader.cache;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import app.startup.BaseStartupConfig;

/**
 * The network client's user agent (NetworkTask asks UserAgentProvider): the one the synced config
 * names wins; with none, the start-up config's default (the system's).
 */
@RunWith(RobolectricTestRunner.class)
public class UserAgentProviderTest {

    @After
    public void dropTheSyncedConfig() {
        CloudStorage.getFile(CloudStorage.GLOBAL_FILE).delete();
        BaseStartupConfig.instance = null;
    }

    @Test
    public void theSyncedUserAgentWinsOverTheDefault() {
        assertEquals(CoreSdk.getUserAgent(), UserAgentProvider.getUserAgent());

        // the key is a hidden string (""): a property line with an empty key
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, (UserAgentProvider.prefKey + "=agent/1\n").getBytes());
        assertEquals("agent/1", UserAgentProvider.getUserAgent());
    }
}
