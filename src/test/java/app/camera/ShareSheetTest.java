package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class ShareSheetTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /**
     * The share sheet as a result page's builder opens it. Every extra goes under a hidden key, and
     * the hidden keys decode to one empty key, so the last extra (the column count) stands where the
     * sheet reads its page info: the sheet fails to start.
     */
    @Test
    public void builderStartsTheSheetWhoseExtrasCollide() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ShareActivity2.ShareBuilder.create("/sdcard/result.jpg").setText("my picture").startActivity(host));
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ShareActivity2.class.getName(), intent.getComponent().getClassName());
        assertThrows(ClassCastException.class, () -> Robolectric.buildActivity(ShareActivity2.class, intent).setup());
    }

    /** A tap beside the sheet slides it away and closes the sheet. */
    @Test
    public void tapOutsideSlidesTheSheetAwayAndCloses() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ShareActivity2 sheet = Robolectric.buildActivity(ShareActivity2.class, new Intent(host, ShareActivity2.class)).setup().get();
        assertTrue(sheet.recyclerView.getAdapter() != null);
        sheet.findViewById(com.filter.camera.lite.socialshare.R.id.root_view).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
        assertTrue(sheet.isFinishing());
    }
}
