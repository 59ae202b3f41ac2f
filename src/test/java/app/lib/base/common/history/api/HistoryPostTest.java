package app.lib.base.common.history.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.chapter.ReadTimestampJob;
import app.download.core.network.ApiException;
import app.download.network.NetworkManager;
import app.json.bridge.VipPageFetcher;
import app.lib.base.common.net.RequestException;
import app.sdk.core.config.ServerSettings;
import kotlin.Unit;

/** The template history's page and the VIP order page go through the app's JSON post client. */
@RunWith(RobolectricTestRunner.class)
public class HistoryPostTest {

    @Test
    public void theHistoryJobAsksThePostClientAndGetsItsFailureAsARequestError() {
        try {
            new ReadTimestampJob(0L, null).invokeSuspend(Unit.INSTANCE);
            fail();
        } catch (RequestException expected) {
            // the post client's device header has a hidden (empty) name, so the post ends before it is sent
        }
    }

    @Test
    public void aVipOrderPageEndsAsThePostClientsRequestError() {
        try {
            new VipPageFetcher(null, ServerSettings.url("vip/orders"), 1, null).fetchPageData(1, 99, "", null);
            fail();
        } catch (Exception e) {
            assertEquals(-998, ((ApiException) e).code);
        }
    }

    @Test
    public void aPostsBodyGoesOutDeflatedBehindItsLength() throws Exception {
        // the body codec of a post (type 1), as the post client's request task encodes it before sending
        String json = "{\"page\":1,\"size\":99}";
        byte[] body = NetworkManager.getInstance().new RequestTask("", null, 1, null)
                .encodeBody(json.getBytes(StandardCharsets.UTF_8));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(body));
        assertEquals(body.length - 2, in.readUnsignedShort());
        byte[] plain = new InflaterInputStream(in, new Inflater(true)).readAllBytes();
        assertEquals(json, new String(plain, StandardCharsets.UTF_8));
    }
}
