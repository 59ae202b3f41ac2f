package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;

import app.base.common.share.intent.ShareTargetPresenter;
import app.base.common.share.intent.model.ShareTarget;
import app.camera.util.ShareTargetManager;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class ShareAppPickerTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /** The target lists are static: later tests load them again. */
    @After
    public void reset() {
        ShareTargetManager.getInstance().primaryTargets = null;
        ShareTargetManager.getInstance().secondaryTargets = null;
        ShareTargetManager.getInstance().fallbackTargets = null;
    }

    /**
     * Opened by its own intent with a picture, the picker asks its presenter for the apps that take a
     * share (none here: a listed app's cell cannot be drawn, its inflater is asked for by a hidden
     * name); picking an app shares the picture to it.
     */
    @Test
    public void pickerSharesThePictureToThePickedApp() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ShareAppPickerActivity.createIntent(host, new ArrayList<>(Collections.singletonList("/sdcard/result.jpg")), false, "k");
        ShareAppPickerActivity picker = Robolectric.buildActivity(ShareAppPickerActivity.class, intent).setup().get();
        assertTrue(picker.presenter instanceof ShareTargetPresenter);
        assertFalse(picker.isFinishing());
        assertEquals(0, picker.gridLayout.getChildCount());

        ShareTarget chat = new ShareTarget();
        chat.setPackageName("com.example.chat");
        chat.setClassName("com.example.chat.ShareIn");
        picker.onTargetSelected(chat);
        Intent shared = shadowOf(picker).getNextStartedActivity();
        assertEquals("com.example.chat.ShareIn", shared.getComponent().getClassName());
    }

    /** The picker's status bar takes the page's mask colour. */
    @Test
    public void pickerTintsTheStatusBar() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = ShareAppPickerActivity.createIntent(host, new ArrayList<>(Collections.singletonList("/sdcard/result.jpg")), false, "k");
        ShareAppPickerActivity picker = Robolectric.buildActivity(ShareAppPickerActivity.class, intent).setup().get();
        assertEquals(picker.getResources().getColor(com.filter.camera.lite.socialshare.R.color.social_mask_color), picker.getWindow().getStatusBarColor());
    }

    /** Without pictures the picker closes with an error. */
    @Test
    public void pickerWithoutPicturesCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareAppPickerActivity picker = Robolectric.buildActivity(ShareAppPickerActivity.class,
                new Intent(host, ShareAppPickerActivity.class)).setup().get();
        assertTrue(picker.isFinishing());
        assertEquals(picker.getString(com.filter.camera.lite.socialshare.R.string.error_msg_no_file_information),
                ShadowToast.getTextOfLatestToast());
    }
}
