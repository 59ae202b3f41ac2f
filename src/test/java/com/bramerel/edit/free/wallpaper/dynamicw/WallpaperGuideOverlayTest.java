package com.bramerel.edit.free.wallpaper.dynamicw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.bramerel.edit.free.wallpaper.R;

import app.launch.core.AppLauncher;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGuideOverlayTest {

    @Test
    public void overlayShowsTheHandAndClosesOnATap() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        ActivateBootActivity activity = Robolectric.buildActivity(ActivateBootActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.lottie_view).isShown());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.rlContent).performClick();
        assertTrue(activity.isFinishing());
    }
}
