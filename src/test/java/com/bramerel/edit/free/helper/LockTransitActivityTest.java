package com.bramerel.edit.free.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.base.core.common.util.PermissionGroup;
import app.camera.ContainerActivity;
import app.camera.PermissionActivity;
import app.camera.HostActivity2;
import app.launch.core.PrivacyStartupGate;

/**
 * The permission trampoline: without storage it opens the permission page (9000) and says so; once given it opens the
 * template container, on coming back with OK the template page, and closes.
 */
@RunWith(RobolectricTestRunner.class)
public class LockTransitActivityTest {

    private LockTransitActivity start() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        LockTransitActivity activity = Robolectric.buildActivity(LockTransitActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void withoutStorageItAsksThenOpensTheTemplatePageOnOk() {
        LockTransitActivity activity = start();
        ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(9000, asked.requestCode);
        assertEquals(activity.getString(com.lanbezo.camerahorcts.R.string.a9b), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK, null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HostActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withStorageGivenItGoesStraightOn() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroup.STORAGE.getPermissions());
        LockTransitActivity activity = start();
        assertEquals(null, shadowOf(activity).getLastRequestedPermission());
        // the remote switch's default keeps the older container page
        assertEquals(ContainerActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
