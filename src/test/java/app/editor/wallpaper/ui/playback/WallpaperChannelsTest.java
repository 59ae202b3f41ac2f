package app.editor.wallpaper.ui.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import okhttp3.Dispatcher;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cache.disk.storage.DiskCache;
import app.editor.wallpaper.ui.playback.data.WallpaperApiClient;
import app.cache.update.CloudStorage;
import app.remote.prefs.PrefsClient;
import app.report.item.ChannelInfo;
import appserver.AppServer;
import com.lanbezo.camerahorcts.Waits;

/** The wallpaper page's channels: asked of the app's server at the configured address, and parsed. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperChannelsTest {
    private AppServer server;

    @Before
    public void setUp() throws Exception {
        RuntimeEnvironment.getApplication();
        PrefsClient.manager = null; // an earlier test's Application may hold the singleton (and its flag under the hidden key)
        server = AppServer.start(0);
        // The remote config points the wallpaper requests at the server, as the config sync stores it.
        Properties props = new Properties();
        props.setProperty(LookupConfig.lookupKey, server.url());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        props.store(out, null);
        assertTrue(CloudStorage.saveFile(LookupConfig.prefsName, out.toByteArray()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void theChannelRequestGoesToTheConfiguredServerAndAnUnreadableAnswerFails() throws Exception {
        ItemRepository repository = new ItemRepository();
        List<String> failures = new ArrayList<>();
        repository.fetchItems(0, new ItemRepository.Callback<List<ChannelInfo>>() {
            @Override
            public void onFail(int code, String message) {
                failures.add(code + "");
            }

            @Override
            public void onSuccess(List<ChannelInfo> result) {
            }
        });
        // the request runs on the HTTP client's own threads (or it is done: the server has it); the client counts
        // a call till its callback (which posts the answer to the main looper) returns
        Dispatcher dispatcher = WallpaperApiClient.CLIENT.dispatcher();
        assertTrue(dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() > 0 || !server.getReceived().isEmpty());
        Waits.until("the end of the channel request's call",
                () -> dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, failures.size());
        assertEquals(-1L, repository.cacheTimestamp);
        AppServer.Received request = server.getReceived().get(0);
        assertEquals("POST", request.method);
        // the body holds the page limit (the decoded keys are all empty here, so the last value stands)
        JSONObject body = new JSONObject(new String(request.body, StandardCharsets.UTF_8));
        assertEquals(20, body.getJSONObject("").getInt(""));
    }

    @Test
    public void aNonEmptyChannelListGetsTheAllTabFirst() throws Exception {
        ItemRepository repository = new ItemRepository();
        List<ChannelInfo> channels = repository.parseChannels(new JSONObject("{\"\":[{\"\":7},{\"\":9}]}"));
        assertEquals(3, channels.size());
        assertEquals(2, channels.get(0).getId());
        assertEquals(7, channels.get(1).getId());
        assertEquals("9", channels.get(2).getName());
        assertTrue(repository.parseChannels(new JSONObject("{\"\":[]}")).isEmpty());
    }

    @Test
    public void theDiskCacheKeepsAnAnswerUnderItsKey() {
        DiskCache cache = DiskCache.getInstance(RuntimeEnvironment.getApplication());
        cache.put("channels_1", "{\"a\":1}");
        assertEquals("{\"a\":1}", cache.get("channels_1"));
    }
}
