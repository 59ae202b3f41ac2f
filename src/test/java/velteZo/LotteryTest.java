package velteZo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.lanbezo.camerahorcts.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.banner.PageLimitPrefs;
import app.camera.util.ClickThrottle;
import app.launch.core.AppLauncher;
import app.ui.widget.blur.dialog.ImageChoiceDialog;

/** The lucky-draw page: draws left, a draw paid in coins and a reward video, the wheel's outcome. */
@RunWith(RobolectricTestRunner.class)
public class LotteryTest {

    @After
    public void tearDown() {
        ClickThrottle.lastClickTime = 0L;
    }

    private LotteryActivity page() {
        AppLauncher.Companion.agree(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(LotteryActivity.class).setup().get();
    }

    private String text(int stringId) {
        return RuntimeEnvironment.getApplication().getString(stringId);
    }

    @Test
    public void thePageShowsTheDrawsLeftAndADrawWithoutCoinsIsRefused() {
        LotteryActivity page = page();
        TextView residue = page.findViewById(com.filter.camera.lite.R.id.tv_residue_num);
        assertEquals("5", residue.getText().toString());
        ClickThrottle.lastClickTime = 0L;
        page.findViewById(com.filter.camera.lite.R.id.iv_start_lottery).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(text(R.string.a98), ShadowToast.getTextOfLatestToast());
        assertNull(page.albumFragment);
    }

    @Test
    public void aRewardVideoThatCannotBeHadEndsTheDrawAndSaysSo() {
        LotteryActivity page = page();
        page.doubleRewardPending = true;
        page.loadRewardAd();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.adRewarded);
        assertFalse(page.doubleRewardPending);
        assertNull(page.albumFragment);
        assertEquals(text(R.string.o4), ShadowToast.getTextOfLatestToast());
        assertEquals(5, PageLimitPrefs.INSTANCE.getRemaining());
    }

    @Test
    public void aDrawUsesOneAndTheWheelsSlotDecidesTheReward() {
        LotteryActivity page = page();
        PageLimitPrefs.INSTANCE.setRemaining(2);
        page.updateLottery();
        assertEquals(4, page.lotteryState);
        assertEquals(1, PageLimitPrefs.INSTANCE.getRemaining());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // slot 6 wins nothing
        assertEquals(0, PageLimitPrefs.INSTANCE.getCount());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown instanceof ImageChoiceDialog);
        shown.dismiss();
        // slot 4 wins three draws
        LotteryActivity.onWheelResult(page, 4);
        assertEquals(3, PageLimitPrefs.INSTANCE.getCount());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
