package com.filter.camera.lite;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.adapter.AdDisplayPolicy;
import ads.adapter.MainTabFragment;
import app.camera.MainActivity;
import app.launch.core.PrivacyStartupGate;

/**
 * The home screen's fragment comes from the registered MainService (META-INF/services): MainActivity
 * asks it for its main fragment, the home tabs, and shows that one.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentFactoryTest {

    @Before
    public void agree() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        AdDisplayPolicy.INSTANCE.setState(app, AdDisplayPolicy.Event.MAIN);
    }

    @Test
    public void homeShowsTheTabsFragmentTheServiceMakes() {
        // created only: the home's tabs, started next, look a phone method up by a hidden name
        MainActivity home = Robolectric.buildActivity(MainActivity.class).create().get();

        assertTrue(home.splashFragment instanceof MainTabFragment);
        home.getSupportFragmentManager().executePendingTransactions();
        assertSame(home.splashFragment,
                home.getSupportFragmentManager().findFragmentById(com.lanbezo.camerahorcts.R.id.sj));
    }
}
