package app.report3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.actions.AnalyticsBroadcastActions;
import app.analytics.util.Prefs;
import app.device.CoreSdk;
import app.schedule.ErrorUploader;
import appserver.LocalAppServer;
import data.stats.model.StatEvent;
import tracker.core.AnalyticsExecutor;
import com.lanbezo.camerahorcts.Waits;

/** The analytics upload as the app starts it (AppBootstrap), feeds it (the events it logs) and wakes it (screen on). */
// a sandbox of its own (its instrumentation names a package that holds no class, so no other test shares its
// class loader): the analytics singleton and its uploader thread start with this test's app, not with an
// earlier test's, whose looper Robolectric has shut down
@Config(instrumentedPackages = "app.report3.sandbox")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
    }

    private static boolean kept(ErrorUploader uploader, String name) {
        List<StatEvent> items = new ArrayList<>(uploader.getSourceItems());
        items.addAll(new ArrayList<>(uploader.retryItems));
        for (StatEvent item : items) {
            if (name.equals(item.MN)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets the clock run (the uploaders' delays count on it) till the condition holds, steps of 100 ms at most;
     * each step runs what the uploader's thread has due, waits out an upload it started on its pool, then
     * runs what the main thread has due.
     */
    private static void waitFor(ErrorUploader uploader, BooleanSupplier condition, int steps) {
        for (int i = 0; i < steps && !condition.getAsBoolean(); i++) {
            shadowOf(uploader.handler.getLooper()).idleFor(Duration.ofMillis(100));
            Waits.until("the end of the uploader's upload", () -> !uploader.uploading.get());
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The analytics the application started, with the event it waits to upload. */
    private ErrorUploader loggedAndKept(String name) throws Exception {
        ReportManager analytics = ReportManager.getInstance();
        ErrorUploader uploader = analytics.getUploader();
        shadowOf(uploader.handler.getLooper()).idle();
        assertTrue(analytics.isStarted());

        CoreSdk.dispatchCommand(name, 4242, null);
        Waits.done("the analytics thread's logging", AnalyticsExecutor.executor.submit(() -> { })); // the event's own thread hands it to the uploader
        // logged to be sent at once: its own upload is tried first (stopped as below) and keeps it
        waitFor(uploader, () -> Prefs.getInt("upload_code", 1) == -1 && kept(uploader, name), 100);
        assertTrue(kept(uploader, name));
        Prefs.putInt("upload_code", 1);
        return uploader;
    }

    @Test
    public void theScreenComingOnUploadsTheEventsTheAppLogged() throws Exception {
        ErrorUploader uploader = loggedAndKept("upload_test");

        context.sendBroadcast(new Intent(AnalyticsBroadcastActions.SCREEN_ON));

        // the upload is tried; the client stops it before it is sent (its user-agent header has a
        // hidden, empty name), a network error: the event waits for the next upload
        waitFor(uploader, () -> Prefs.getInt("upload_code", 1) != 1, 100);
        assertEquals(-1, Prefs.getInt("upload_code", 1));
        waitFor(uploader, () -> kept(uploader, "upload_test"), 100);
        assertTrue(kept(uploader, "upload_test"));
    }

    @Test
    public void withoutANetworkTheScreenComingOnSendsNothing() throws Exception {
        ErrorUploader uploader = loggedAndKept("offline_test");
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        ReportManager.getInstance().new StateReceiver().onReceive(context, new Intent(AnalyticsBroadcastActions.SCREEN_ON));

        waitFor(uploader, () -> false, 30);
        assertEquals(1, Prefs.getInt("upload_code", 1));
        assertTrue(kept(uploader, "offline_test"));
    }
}
