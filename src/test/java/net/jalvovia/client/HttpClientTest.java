package net.jalvovia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.net.request.TimedRequest;
import net.jalvovia.callback.ApiError;

/**
 * The cartoon page's HTTP client: a request whose address is no address is refused (-1) before anything is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpClientTest {

    static final class Post extends TimedRequest {
        Post(String url, ApiError[] failed) {
            super(RuntimeEnvironment.getApplication(), 0, url, null, error -> failed[0] = error);
        }

        @Override
        public String getKey() {
            return "";
        }

        @Override
        public byte[] getPlainBody() {
            return "{}".getBytes();
        }

        @Override
        public Map<String, String> getExtraHeaders() {
            return null;
        }
    }

    @After
    public void tearDown() {
        HttpClient.httpClient = null;
        HttpClient.mainHandler = null;
    }

    @Test
    public void aBinaryBodyToNoAddressIsRefusedWithoutACall() {
        ApiError[] failed = new ApiError[1];
        Post post = new Post("not an address", failed);

        assertEquals(-1, HttpClient.sendRequest(post));
        assertEquals(0, HttpClient.calls.size());
        assertFalse(HttpClient.cancelRequest(post.getMethod()));
    }
}
