package app.promo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.account.core.promo.vip.state.PromoFlags;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.R;

/** The free VIP offer sheet: an account that is not VIP gets no free VIP, and taking the offer, or giving it up, closes it. */
@RunWith(RobolectricTestRunner.class)
public class FreeReceiveDialogTest {
    /** Pages close at once until the privacy agreement is accepted (the start gate): it is. */
    @Before
    public void agree() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
    }

    private int told;

    @After
    public void tearDown() {
        PromoFlags.ok = true;
    }

    /** The offer shown over the page, as the page shows it; its pending action counts in told. */
    private FreeReceiveDialog shownOver(FragmentActivity page) {
        FreeReceiveDialog dialog = new FreeReceiveDialog();
        dialog.pendingKey = () -> told++;
        dialog.showIfNotShown(page.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void withoutVipTheOfferIsClosedWhenTaken() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shownOver(activity).getView().findViewById(R.id.tvFreeReceive).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(PromoFlags.ok);
        assertEquals(activity.getString(R.string.xm), ShadowToast.getTextOfLatestToast());
        assertEquals(1, told);
        assertTrue(activity.isFinishing());

        // giving the offer up closes it too
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shownOver(other).getView().findViewById(R.id.tvGiveUp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, told);
        assertTrue(other.isFinishing());
    }
}
