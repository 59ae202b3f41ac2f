package app.base.common.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.adapter.AdDisplayPolicy;
import app.analytics.events2.SyncManager;
import app.cache.update.CloudStorage;
import app.camera.MainActivity;
import app.camera.VideoGuideActivity2;
import app.launch.core.PrivacyStartupGate;

/**
 * The home screen's update check (MainActivity → UpdateCheckManager.initManager → UpdateChecker): in the full
 * app, with the remote update switch on, the first home start opens the update guide, and a later check none;
 * in the basic mode or with the switch off none opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeUpdateCheckTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        PrivacyStartupGate.Companion.agree(app);
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
    }

    @After
    public void tearDown() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, new byte[0]);
        UpdateCheckManager.checker = null;
        SyncManager.instance.clearState();
    }

    private boolean homeOpensTheGuide() {
        // created only: the home's tabs, started next, look a phone method up by a hidden name
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();
        boolean guide = false;
        Intent next;
        while ((next = shadowOf(home).getNextStartedActivity()) != null) {
            guide |= VideoGuideActivity2.class.getName().equals(next.getComponent().getClassName());
        }
        return guide;
    }

    @Test
    public void firstHomeStartOpensTheGuide() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
        assertTrue(homeOpensTheGuide());
    }

    @Test
    public void theGuideOpensOnce() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
        // the home's call, twice, from a plain host: a second MainActivity's app-open ad rewrites its own
        // first-start flag, whose hidden file name and key are the same empty strings as the check's
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        UpdateCheckManager.INSTANCE.initManager(host);
        assertEquals(VideoGuideActivity2.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        UpdateCheckManager.INSTANCE.initManager(host);
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void basicModeOpensNoGuide() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=1\n".getBytes());
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.LAUNCHER);
        assertFalse(homeOpensTheGuide());
    }

    @Test
    public void switchOffOpensNoGuide() {
        CloudStorage.saveFile(CloudStorage.GLOBAL_FILE, "=0\n".getBytes());
        assertFalse(homeOpensTheGuide());
    }
}
