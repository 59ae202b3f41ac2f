package app.plugin.cache.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import com.lanbezo.camerahorcts.Waits;

/** The plugin command that shares a page: its data goes to the share launcher, which opens the chooser. */
@RunWith(RobolectricTestRunner.class)
public class CacheUpdaterTest {

    private static Activity page() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        while (shadowOf(page).getNextStartedActivity() != null) {
            // what the app's start-up callbacks opened
        }
        return page;
    }

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void aCommandWithTextOpensTheShareChooser() throws Exception {
        // the command runs in the page's activity (from the application a chooser can't start: no new-task flag)
        Activity page = page();
        // the command's keys are hidden strings (""): one value stands for the title, text and link
        new CacheUpdater(page).updateCache(new JSONObject().put("", "https://example.invalid/page"));
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, started.getAction());
    }

    @Test
    public void aCommandWithoutDataOrTextSharesNothing() throws Exception {
        Activity page = page();
        new CacheUpdater(page).updateCache(null);
        new CacheUpdater(page).updateCache(new JSONObject().put("other", "x"));
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
