package app.download.core.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The JSON post client: a request the network manager can't build ends as its request error. */
@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    @Test
    public void aPostWhoseDeviceHeaderIsRefusedEndsAsARequestError() {
        try {
            // the device-id header's name is a hidden string (""), which OkHttp refuses before anything is sent
            EventTracker.post("http://127.0.0.1:9/history", json -> null, data -> data);
            fail();
        } catch (Exception e) {
            assertEquals(-998, ((ApiException) e).code);
        }
    }
}
