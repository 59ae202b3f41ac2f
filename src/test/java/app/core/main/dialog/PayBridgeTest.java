package app.core.main.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.brilaria.norvavio.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.barrage.loader.BarrageCommentLoader;
import app.launch.core.AppLauncher;
import kotlin.Unit;

/**
 * The VIP page's pay bridge: a purchase goes to the loader, which places no order here; the user is
 * told the network failed, the page gets control back, and nothing counts as paid.
 */
@RunWith(RobolectricTestRunner.class)
public class PayBridgeTest {

    @Test
    public void aPurchaseReportsTheFailureAndStaysUnpaid() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        StatusBarHelper bridge = new StatusBarHelper(activity, new BarrageCommentLoader());
        boolean[] paid = {false};
        boolean[] over = {false};
        bridge.startPay(1, "vip_month", "vip", () -> {
            paid[0] = true;
            return Unit.INSTANCE;
        }, () -> {
            over[0] = true;
            return Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(over[0]);
        assertFalse(paid[0]);
        assertEquals(activity.getString(R.string.cm_vip_net_not_ok), ShadowToast.getTextOfLatestToast());
    }
}
