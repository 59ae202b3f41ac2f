package app.core.sdk.data.remote.api.usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.common.util.concurrent.MoreExecutors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import app.device.CoreSdk;
import app.net.client.HttpClients;
import app.network.common.api.error.RequestError;
import appserver.AppServer;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

/**
 * The remote API's use cases: a request is signed by the signer, its payload is the app key and the five
 * fields, and it is marked for update unless its check field is 1 (the payload's own MD5 names its
 * algorithm by a hidden string, so it stays unset here); it goes to the app's server (its stand-in
 * answers; an unreachable one makes the callback hear an error); a request not allowed is not sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedRequestTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final StringBuilder heard = new StringBuilder();
    private String hosts;

    @Before
    public void noServer() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        hosts = System.getProperty(CoreSdk.META_HOSTS);
        System.setProperty(CoreSdk.META_HOSTS, "http://localhost:" + port);
        HttpClients.client = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(MoreExecutors.newDirectExecutorService())).build();
    }

    @After
    public void reset() {
        HttpClients.client = null;
        if (hosts == null) {
            System.clearProperty(CoreSdk.META_HOSTS);
        } else {
            System.setProperty(CoreSdk.META_HOSTS, hosts);
        }
    }

    private <R> BaseUseCase.ResultCallback<R> listener() {
        return new BaseUseCase.ResultCallback<R>() {
            @Override
            public void onSuccess(R result) {
                heard.append("success ");
            }

            @Override
            public void onError(RequestError error) {
                heard.append("error ");
            }

            @Override
            public void onComplete(R result) {
                heard.append("complete ");
            }
        };
    }

    @Test
    public void aCheckedRequestGoesSignedToTheServerWhichAnswers() throws Exception {
        AppServer server = AppServer.start(0);
        System.setProperty(CoreSdk.META_HOSTS, server.url());
        try {
            SignedRequestUseCase request = new SignedRequestUseCase(context);
            request.setCallback(listener());
            request.setHolder(new SignedRequestUseCase.Request(1, 2, 3, 1, 5));
            request.refresh();
            shadowOf(Looper.getMainLooper()).idle();

            String payload = CoreSdk.getAppKey() + "12315";
            assertEquals(payload, request.bitmapChecker.payload);
            assertFalse(request.bitmapChecker.needsUpdate);
            assertEquals("success complete ", heard.toString());
            assertEquals(1, server.getReceived().size());
            AppServer.Received received = server.getReceived().get(0);
            assertEquals("POST", received.method);
            String body = new String(received.body, StandardCharsets.UTF_8);
            assertTrue(body, body.contains("payload=" + payload));
        } finally {
            server.stop();
        }
    }

    @Test
    public void anUncheckedRequestIsMarkedForUpdateAndOneNotAllowedIsNotSent() {
        SignedRequestUseCase request = new SignedRequestUseCase(context);
        request.setCallback(listener());
        SignedRequestUseCase.Request fields = new SignedRequestUseCase.Request(1, 2, 3, 2, 5);
        fields.setEnabled(false);
        request.setHolder(fields);
        HttpClients.client = null;
        request.refresh();

        assertTrue(request.bitmapChecker.needsUpdate);
        assertEquals("error ", heard.toString());
        assertNull(HttpClients.client);
    }

    @Test
    public void anEventRequestIsCheckedOnItsThirdFieldAndANullFieldReadsNull() {
        SignedEventRequestUseCase event = new SignedEventRequestUseCase(context);
        event.setCallback(listener());
        event.setHolder(new SignedEventRequestUseCase.Params(null, 2, 1, 4, 5));
        event.refresh();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(CoreSdk.getAppKey() + "null2145", event.apiException.payload);
        assertFalse(event.apiException.failed);
        assertEquals("error ", heard.toString());

        SignedEventRequestUseCase unchecked = new SignedEventRequestUseCase(context);
        unchecked.setCallback(listener());
        unchecked.setHolder(new SignedEventRequestUseCase.Params(1, 2, 3, 4, 5));
        unchecked.refresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(unchecked.apiException.failed);
    }
}
