package app.net.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.List;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import appserver.AppServer;
import appserver.LocalAppServer;
import net.jalvovia.callback.ApiError;
import net.jalvovia.callback.ApiResult;
import net.jalvovia.client.HttpClient;

/**
 * The push module's event request: built for the app's server (AppSettings) and sent by the HTTP client,
 * it reaches the local server as a POST and its JSON answer comes back on the main thread. The charset of
 * its body's URL-encoding is a hidden string, so the signed body goes out empty.
 */
@RunWith(RobolectricTestRunner.class)
public class EventRequestTest {
    @Rule
    public LocalAppServer app = new LocalAppServer();

    @After
    public void tearDown() {
        HttpClient.httpClient = null;
        HttpClient.mainHandler = null;
        HttpClient.calls.clear();
    }

    @Test
    public void anEventGoesToTheAppServerAndItsAnswerComesBack() {
        HttpClient.httpClient = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).build();
        HttpClient.mainHandler = new Handler(Looper.getMainLooper());
        ApiResult[] answered = new ApiResult[1];
        ApiError[] failed = new ApiError[1];
        EventRequest request = new EventRequest(RuntimeEnvironment.getApplication(), "extra", "opened",
                (result, extras) -> answered[0] = result, error -> failed[0] = error);

        HttpClient.sendRequest(request);
        shadowOf(Looper.getMainLooper()).idle();

        List<AppServer.Received> received = app.server.getReceived();
        assertEquals(1, received.size());
        assertEquals("POST", received.get(0).method);
        assertEquals(0, received.get(0).body.length);
        assertNull(failed[0]);
        assertNotNull(answered[0]);
        assertEquals(0, answered[0].data.optInt("code", -1));
    }
}
