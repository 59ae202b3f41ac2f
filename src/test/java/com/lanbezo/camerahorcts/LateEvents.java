package com.lanbezo.camerahorcts;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric calls this before each test sets up its app, while the last test's app is still the current one.
 * The analytics thread outlives a test: an event that a test logs at its end, run once the test's app is gone,
 * fails with no context, and the app's crash handler finishes the page that is then current. Run out here, it
 * fails no more. The same goes for the uploaders (a HandlerThread each) that the events are handed on to.
 */
public class LateEvents implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        // the analytics thread, then the uploaders' threads its events went on to
        Waits.analyticsLogged();
    }
}
