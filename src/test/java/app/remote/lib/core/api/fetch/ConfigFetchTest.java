package app.remote.lib.core.api.fetch;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/**
 * The cloud config fetch the start and each resume run (ConfigFetcher): a host that can't be reached, answers an
 * error status or a body that is no JSON gives way to the next host; when none answers, the files stored before
 * stay and the failed fetch doesn't count, so the next one (not forced) is not held off for the fetch interval.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigFetchTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();

    private static String stored(String name) throws Exception {
        return new String(Files.readAllBytes(CloudStorage.getFile(name).toPath()), UTF_8);
    }

    @Test
    public void failedAnswersKeepTheStoredFilesAndTheNextHostOrFetchIsAsked() throws Exception {
        CloudStorage.saveFile("a.prop", "k=old".getBytes(UTF_8));
        local.server.putConfigFile("a.prop", "k=new");
        local.server.putFile("config/files", "not json".getBytes(UTF_8));
        String url = local.server.url();
        // a host in trouble answers its error with a body of files
        com.sun.net.httpserver.HttpServer busy = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        busy.createContext("/", exchange -> {
            byte[] body = "{\"files\": {\"a.prop\": \"k=error\"}}".getBytes(UTF_8);
            exchange.sendResponseHeaders(503, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        busy.start();
        // nobody listens on port 1; the busy host answers 503; GET /missing/config/files is a 404; /files/config/files is the file above
        String failing = "http://127.0.0.1:1,http://127.0.0.1:" + busy.getAddress().getPort() + "," + url + "/missing," + url + "/files";

        System.setProperty(CoreSdk.META_HOSTS, failing);
        assertFalse(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(1)));
        assertEquals("k=old", stored("a.prop"));

        System.setProperty(CoreSdk.META_HOSTS, failing + "," + url);
        assertTrue(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(0)));
        assertEquals("k=new", stored("a.prop"));
        busy.stop(0);
    }

    /** Puts the last fetch that stored files this far from now (the hour's hold counts from it). */
    private static void lastFetch(long fromNow) {
        RuntimeEnvironment.getApplication().getSharedPreferences(ConfigFetcher.PREFS, 0).edit()
                .putLong(ConfigFetcher.KEY_LAST_FETCH, System.currentTimeMillis() + fromNow).commit();
    }

    /** Each resume asks for a fetch: within the hour after the last one it is held, an hour on it fetches. */
    @Test
    public void aFetchWithinTheHourOfTheLastIsHeld() throws Exception {
        local.server.putConfigFile("a.prop", "k=1");
        assertTrue(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(0)));
        local.server.putConfigFile("a.prop", "k=2");
        lastFetch(-59 * 60000L);
        assertFalse(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(0)));
        assertEquals("k=1", stored("a.prop"));
        lastFetch(-3601000L);
        assertTrue(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(0)));
        assertEquals("k=2", stored("a.prop"));
        // the clock put back behind the last fetch holds nothing
        local.server.putConfigFile("a.prop", "k=3");
        lastFetch(86400000L);
        assertTrue(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(0)));
        assertEquals("k=3", stored("a.prop"));
        // the start's second fetch (Flags.refresh) is forced: the hour holds it not
        local.server.putConfigFile("a.prop", "k=4");
        assertTrue(Waits.done("the fetch", ConfigFetcher.INSTANCE.fetch(1)));
        assertEquals("k=4", stored("a.prop"));
    }
}
