package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import app.base.core.common.util.PermissionGroup;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class SharedPictureTest {

    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /**
     * A picture shared from another app: without the storage permission the page opens the
     * permission page for a result (9000) and waits; a refusal there (9001) closes it.
     */
    @Test
    public void withoutStorageItOpensThePermissionPageAndARefusalCloses() {
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, shared()).setup().get();
        ShadowActivity.IntentForResult asked = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(PermissionActivity.class.getName(), asked.intent.getComponent().getClassName());
        assertEquals(9000, asked.requestCode);
        assertFalse(page.isFinishing());

        page.onActivityResult(9000, 9001, null);
        assertTrue(page.isFinishing());
    }

    /**
     * With the permission granted the page handles the share and closes; the extra key and action it
     * expects and the uri schemes it knows are hidden strings (all ""), so the system's share is not
     * recognised and the editor does not open.
     */
    @Test
    public void withStorageTheShareIsHandledAndThePageCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionGroup.STORAGE.getPermissions());
        PayResultActivity page = Robolectric.buildActivity(PayResultActivity.class, shared()).setup().get();
        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    private static Intent shared() {
        return new Intent(Intent.ACTION_SEND).setType("image/jpeg")
                .setClassName(RuntimeEnvironment.getApplication(), PayResultActivity.class.getName())
                .putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///sdcard/DCIM/shared.jpg"));
    }
}
