package app.net.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.device.CoreSdk;
import appserver.LocalAppServer;
import com.lanbezo.camerahorcts.Waits;

/** The API client downloads a file of the app's server with its progress; a missing file, or no network, fails with the client's code. */
@RunWith(RobolectricTestRunner.class)
public class HttpApiClientTest {
    @Rule
    public LocalAppServer app = new LocalAppServer();

    private static class Callback implements FileDownloadCallback {
        int status = -1;
        boolean success;
        int code;
        String message;

        @Override
        public void onStatus(int percent) {
            status = percent;
        }

        @Override
        public void onSuccess() {
            success = true;
        }

        @Override
        public void onFailed(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    private final File target = new File(RuntimeEnvironment.getApplication().getCacheDir(), "download.bin");

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void aFileOfTheAppsServerIsDownloadedWithItsProgress() throws Exception {
        byte[] content = new byte[5000];
        Arrays.fill(content, (byte) 7);
        app.server.putFile("a.bin", content);
        Callback callback = new Callback();
        HttpApiClient.download(app.server.url() + "/files/a.bin", target, callback);
        assertTrue(callback.success);
        assertEquals(100, callback.status);
        assertArrayEquals(content, Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aFileTheServerHasNotFailsWithItsHttpCode() {
        Callback callback = new Callback();
        HttpApiClient.download(app.server.url() + "/files/none.bin", target, callback);
        assertEquals(-993, callback.code);
        assertEquals("404", callback.message);
    }

    @Test
    public void withoutANetworkNothingIsAskedAndThePostFailsWithItsCode() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        try {
            HttpApiClient.postJson(app.server.url() + "/api", json -> null, data -> data);
            fail();
        } catch (ApiException e) {
            assertEquals(-992, e.code);
        }
        Callback callback = new Callback();
        HttpApiClient.download(app.server.url() + "/files/a.bin", target, callback);
        assertEquals(-992, callback.code);
        assertTrue(app.server.getReceived().isEmpty());
    }

    @Test
    public void aPhoneLetsTheAppReachItsServersOverPlainHttp() throws Exception {
        // the policy a phone builds from the manifest at the app's start, which OkHttp asks there before it connects
        Context context = RuntimeEnvironment.getApplication();
        Object source = Class.forName("android.security.net.config.ManifestConfigSource").getConstructor(Context.class).newInstance(context);
        Object policy = Class.forName("android.security.net.config.ApplicationConfig")
                .getConstructor(Class.forName("android.security.net.config.ConfigSource")).newInstance(source);
        System.clearProperty(CoreSdk.META_HOSTS);
        assertFalse(CoreSdk.getHostList().isEmpty());
        for (String host : CoreSdk.getHostList()) {
            assertTrue(host, (Boolean) policy.getClass().getMethod("isCleartextTrafficPermitted", String.class)
                    .invoke(policy, Uri.parse(host).getHost()));
        }
    }
}
