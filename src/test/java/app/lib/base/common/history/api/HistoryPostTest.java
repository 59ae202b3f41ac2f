package app.lib.base.common.history.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.download.chapter.ReadTimestampJob;
import app.download.core.network.ApiException;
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
}
