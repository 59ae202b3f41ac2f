package com.bramerel.edit.free.wallpaper.dynamicw;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.wallpaper.R;
import com.lanbezo.camerahorcts.Waits;

import app.launch.core.PrivacyStartupGate;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WallpaperGuideOverlayTest {

    @Test
    public void overlayShowsTheHandAndClosesOnATap() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        ActivateBootActivity activity = Robolectric.buildActivity(ActivateBootActivity.class).setup().get();
        LottieAnimationView hand = activity.findViewById(R.id.lottie_view);
        assertTrue(hand.isShown());
        // the page only names its hand animation: it plays from there
        assertTrue(Waits.playing("the hand animation", hand));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.rlContent).performClick();
        assertTrue(activity.isFinishing());
    }
}
