package app.base.common.core.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import ads.adapter.AdDisplayPolicy;
import app.base.common.StringDecoder;
import app.base.common.core.prefs.CommonPrefs;
import app.camera.SettingsActivity2;
import app.launch.core.PrivacyStartupGate;

/** The settings page's prompt listener (nothing in the tree shows its prompt, so it is driven as the entry class). */
@RunWith(RobolectricTestRunner.class)
public class CheckboxListenerTest {

    private SettingsActivity2 settings;

    @Before
    public void open() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        AdDisplayPolicy.INSTANCE.setState(RuntimeEnvironment.getApplication(), AdDisplayPolicy.Event.MAIN);
        settings = Robolectric.buildActivity(SettingsActivity2.class).setup().get();
    }

    /** Shown or cancelled, the prompt puts the page's switch off; only confirming stores the flag. */
    @Test
    public void confirmingStoresTheFlagCancellingUnchecks() {
        CheckboxListener listener = new CheckboxListener(settings);
        assertTrue(settings.switchItem.switchView.isChecked());
        listener.onShow();
        assertFalse(settings.switchItem.switchView.isChecked());
        settings.setupSwitch();
        listener.onCancel();
        assertFalse(settings.switchItem.switchView.isChecked());
        assertFalse(CommonPrefs.prefs().getBoolean(StringDecoder.decode(""), false));

        listener.onConfirm();
        assertTrue(CommonPrefs.prefs().getBoolean(StringDecoder.decode(""), false));
    }
}
