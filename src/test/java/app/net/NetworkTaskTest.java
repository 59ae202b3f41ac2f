package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CoreSdk;
import app.net.parser.ResponseParser;
import app.net.request.ApiRequest;
import appserver.LocalAppServer;

/**
 * The app's network client (NetworkTask) sends a request to the configured app server. Its user
 * agent header is named by a hidden string (""), which OkHttp refuses, so here every request ends
 * as a network error (-1) before anything is sent; an aborted task ends the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTaskTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();
    private Context context;

    /** A request posting one line to the app server's /events path. */
    private class Post extends ApiRequest {
        @Override
        public HttpUrl getRequestUrl() {
            return HttpUrl.get(CoreSdk.getHostList().get(0) + "/events");
        }

        @Override
        public void configRequest(Context context, Request.Builder builder) {
            super.configRequest(context, builder);
            builder.post(RequestBody.create(MediaType.get("text/plain"), "event"));
        }
    }

    private static class Text extends ResponseParser<String> {
        @Override
        public LoadResult<String> parser(Response response) throws IOException {
            return new LoadResult<>(response.body().string());
        }
    }

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void aRequestStopsAtTheHiddenUserAgentHeaderName() {
        LoadResult<String> result = new NetworkTask<>(context, new Post(), new Text()).execute();

        assertEquals(-1, result.code);
        assertTrue(result.error instanceof IllegalArgumentException);
        assertNull(result.data);
        assertTrue(local.server.getReceived().isEmpty());
    }

    @Test
    public void anAbortedTaskSendsNothing() {
        NetworkTask<String> task = new NetworkTask<>(context, new Post(), new Text());
        task.aborted = true;

        LoadResult<String> result = task.execute();

        assertEquals(-1, result.code);
        assertTrue(result.error instanceof TaskAbortedException);
        assertTrue(local.server.getReceived().isEmpty());
    }
}
