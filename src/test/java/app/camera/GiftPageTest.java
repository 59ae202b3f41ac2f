package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import com.lanbezo.camerahorcts.R;

import app.launch.core.PrivacyStartupGate;

/**
 * The reward-ad gift page, opened as the route table's three gift routes open it. Its gift types,
 * its action code and the types it hands on are hidden strings (all ""): the page takes the "act at
 * once" path, finds the type among those it can not open, says so and closes, starting no page.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPageTest {

    @Before
    @After
    public void reset() {
        GiftActivity.lastSubmitTime = 0L;
    }

    @Test
    public void aGiftItCanNotOpenIsToldAndThePageCloses() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Intent route = new Intent(RuntimeEnvironment.getApplication(), GiftActivity.class);
        GiftActivity page = Robolectric.buildActivity(GiftActivity.class, route).setup().get();

        assertTrue(page.isFinishing());
        assertNull(shadowOf(page).getNextStartedActivity());
        assertEquals(page.getString(R.string.cs_gift_unavailable, ""), ShadowToast.getTextOfLatestToast());
    }

    /** The page's status bar takes the accent its code gives it (the black that follows is the navigation bar's). */
    @Test
    public void theStatusBarIsTheAccent() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        Intent route = new Intent(RuntimeEnvironment.getApplication(), GiftActivity.class);
        GiftActivity page = Robolectric.buildActivity(GiftActivity.class, route).setup().get();

        assertEquals(page.getColor(org.lorvaria.mediation.kwad.R.color.colorAccent), page.getWindow().getStatusBarColor());
    }
}
