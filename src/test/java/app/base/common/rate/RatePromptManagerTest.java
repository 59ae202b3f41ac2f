package app.base.common.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.base.common.rate.prefs.RatePromptPrefs;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class RatePromptManagerTest {

    @After
    public void tearDown() {
        Waits.analyticsLogged();
    }

    @Test
    public void aNewInstallIsAskedAndTheStateAdvances() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(RatePromptManager.getInstance().shouldShowPrompt(context));
        RatePromptManager.getInstance().updatePromptState();
        assertEquals(1, RatePromptPrefs.getState(context));
    }

    @Test
    @Config(qualifiers = "land")
    public void neverAskedInLandscape() {
        assertFalse(RatePromptManager.getInstance().shouldShowPrompt(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void noContextNoPrompt() {
        assertFalse(RatePromptManager.getInstance().shouldShowPrompt(null));
    }
}
