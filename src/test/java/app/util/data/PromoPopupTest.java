package app.util.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.camera.PreviewActivity;
import app.launch.core.PrivacyStartupGate;

@RunWith(RobolectricTestRunner.class)
public class PromoPopupTest {

    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    /**
     * The promo pop-up as the notification helper opens it. The item and the source go under the
     * helper's hidden extra keys, which decode to one empty key, so the source replaces the item
     * and the pop-up, finding no item, closes at once.
     */
    @Test
    public void notificationOpensThePopUpWhichClosesWithoutItsItem() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PromoItem item = new PromoItem("7", "Summer stickers", "c", "https://example.invalid/promo", "", "", true);
        PromoPreviewLauncher.startPreview(host, item, "push");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), started.getComponent().getClassName());

        PreviewActivity popup = Robolectric.buildActivity(PreviewActivity.class, started).setup().get();
        assertEquals(null, popup.sticker);
        assertTrue(popup.isFinishing());
    }
}
