package app.remote.prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application's start registers the preferences service: writes through PrefsClient land in the
 * app's preference file and read back, also as the whole file (the service's marshalled bundle).
 */
@RunWith(RobolectricTestRunner.class)
public class PrefsClientTest {

    @Test
    public void writesGoThroughTheRegisteredServiceAndReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        PrefsClient.manager = null; // an earlier test's Application may hold the singleton
        assertTrue(PrefsClient.putInt(context, "update", "count", 3));
        assertTrue(PrefsClient.putString(context, "update", "name", "v2"));
        assertTrue(PrefsClient.putStringList(context, "update", "ids", Arrays.asList("a", "b")));

        assertEquals(3, PrefsClient.getInt(context, "update", "count", 0));
        assertEquals(3, context.getSharedPreferences("update", 0).getInt("count", 0));
        assertEquals(new HashSet<>(Arrays.asList("a", "b")),
                new HashSet<>(PrefsClient.getStringList(context, "update", "ids")));

        Map<String, ?> all = PrefsClient.getAll(context, "update");
        assertEquals(3, all.get("count"));
        assertEquals("v2", all.get("name"));

        PrefsClient.remove(context, "update", "count");
        assertEquals(-1, PrefsClient.getInt(context, "update", "count", -1));
    }
}
