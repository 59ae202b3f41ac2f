package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.bytedance.msdk.api.v2.GMMediationAdSdk;

import album.model.AlbumPickerSettings;
import app.album.picker.SelectionState;
import app.ads.mediation.GroMoreTestConfig;
import app.base.common.util.panel.PopupAdSettings;
import app.launch.core.PrivacyStartupGate;

/**
 * The "try now" splash: its try button opens the album picker once the ad SDK (GroMore, on its stand-in) has
 * started; back while the ad configuration is loaded keeps the page, else it leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class TryNowSplashTest {
    private ActivityController<SplashActivity> controller;

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        SelectionState.enabled = false;
        GroMoreTestConfig.reset();
    }

    @After
    public void reset() throws Exception {
        setConfigLoaded(false);
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        GroMoreTestConfig.reset();
        SelectionState.entries.clear();
        SelectionState.enabled = false;
        PopupAdSettings.INSTANCE.setVisible(false);
        PopupAdSettings.INSTANCE.setState(0);
    }

    /** Sets the GroMore stand-in's "configuration loaded" flag, which nothing in it clears. */
    private static void setConfigLoaded(boolean loaded) throws Exception {
        Field flag = GMMediationAdSdk.class.getDeclaredField("configLoaded");
        flag.setAccessible(true);
        flag.set(null, loaded);
    }

    private SplashActivity open() {
        controller = Robolectric.buildActivity(SplashActivity.class).setup();
        return controller.get();
    }

    /** With the ad SDK started, "try now" opens the picker (one picture) and the splash closes; a picture picked opens the preview. */
    @Test
    public void tryNowOpensThePickerOnceTheAdSdkIsStarted() {
        GroMoreTestConfig.start();
        SplashActivity page = open();

        page.findViewById(com.filter.camera.lite.R.id.tvTry).performClick();

        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(CameraActivity.class.getName(), started.getComponent().getClassName());
        AlbumPickerSettings settings = SelectionState.INSTANCE.getEntries()
                .get(SelectionState.INSTANCE.getEntries().size() - 1).getSettings();
        assertEquals(1, settings.getCount());
        assertTrue(page.isFinishing());

        // the picture picked is handed to the settings' loader (as the picker's page does): it opens the preview
        PhotoPreviewActivity2.lastClickTime = 0;
        settings.getItemLoader().loadItems(page, Collections.singletonList("/sdcard/a.jpg"), settings.getType(), false);
        assertEquals(PhotoPreviewActivity2.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /** Before the ad SDK has started, a tap on the card opens nothing and the splash stays; a tap once it has started opens the picker. */
    @Test
    public void tryNowWaitsWhileTheAdSdkIsNotStarted() {
        SplashActivity page = open();
        page.findViewById(com.filter.camera.lite.R.id.cardView).performClick();

        assertNull(shadowOf(page).getNextStartedActivity());
        assertFalse(page.isFinishing());

        GroMoreTestConfig.start();
        page.findViewById(com.filter.camera.lite.R.id.cardView).performClick();
        assertEquals(CameraActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }

    /** Back while the ad configuration is loaded: the try button is shaken instead, the page stays. */
    @Test
    public void backWithTheAdConfigLoadedKeepsThePage() {
        GroMoreTestConfig.start();
        SplashActivity page = open();
        page.onBackPressed();

        assertFalse(page.isFinishing());
        assertNotNull(page.findViewById(com.filter.camera.lite.R.id.tvTry).getAnimation());
    }

    /** Back while the ad configuration is not loaded leaves the splash. */
    @Test
    public void backWithoutTheAdConfigLoadedLeaves() throws Exception {
        setConfigLoaded(false);
        SplashActivity page = open();
        page.onBackPressed();

        assertTrue(page.isFinishing());
    }
}
