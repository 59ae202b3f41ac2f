package com.lanbezo.camerahorcts;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

/**
 * The start registers receivers for the app's own broadcasts without an export flag. Android 14 refuses
 * that (SecurityException) to an app that targets 34, so on a phone the program would not start;
 * Robolectric lets it through, so the test holds the start's receivers to the phone's rule.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartReceiversTest {
    @Test
    public void startRegistersNoReceiverThatAndroid14Refuses() throws Exception {
        AppStart.launch(8);
        Application app = RuntimeEnvironment.getApplication();
        int target = app.getApplicationInfo().targetSdkVersion;
        for (ShadowApplication.Wrapper registered : shadowOf(app).getRegisteredReceivers()) {
            if ((registered.flags & (Context.RECEIVER_EXPORTED | Context.RECEIVER_NOT_EXPORTED)) != 0) {
                continue;
            }
            for (int i = 0; i < registered.intentFilter.countActions(); i++) {
                String action = registered.intentFilter.getAction(i);
                assertTrue(registered.broadcastReceiver.getClass().getName() + " takes \"" + action
                                + "\" without an export flag, which a phone refuses at target " + target,
                        action.startsWith("android.") || target < 34);
            }
        }
    }
}
