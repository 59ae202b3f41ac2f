package com.lanbezo.camerahorcts;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before each test sets up its app. The analytics thread outlives a test: an event that
 * a test logs at its end may still wait there when the test's app is gone, and its build then fails with no
 * context; the app's crash handler finishes the page that is current. Run out here, before the next test opens
 * its pages, the failure finishes none of them. The same goes for the uploaders (a HandlerThread each) that the
 * events are handed on to.
 */
public class LateEvents implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // the analytics thread, then the uploaders' threads its events went on to
        Waits.analyticsLogged();
    }
}
