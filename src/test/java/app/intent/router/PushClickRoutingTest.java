package app.intent.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.lib.kit.event.EventReporter;
import app.push.core.sdk.intent.RouterActivity;

@RunWith(RobolectricTestRunner.class)
public class PushClickRoutingTest {

    /** A clicked notification opens the router page: the click is reported, and the page, with no link to open, closes. */
    @Test
    public void clickIsReportedAndTheRouterPageCloses() {
        EventReporter.lastId = 0;
        Intent click = new Intent(RuntimeEnvironment.getApplication(), RouterActivity.class).putExtra("notify", 1);
        RouterActivity page = Robolectric.buildActivity(RouterActivity.class, click).create().get();
        assertEquals(67244405, EventReporter.lastId);
        assertTrue(page.isFinishing());
    }
}
