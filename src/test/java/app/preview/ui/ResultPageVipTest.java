package app.preview.ui;

import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.camera.base.common.util.ResultKt;

/** The result page's paid options open for a VIP only: a user who has seen its guide is no VIP. */
@RunWith(RobolectricTestRunner.class)
public class ResultPageVipTest {

    @Test
    public void theGuideSeenDoesNotMakeTheUserVip() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the guide's confirm marks it shown (hidden prefs name and key, as the old VIP flag's)
        CommonSharedPrefs.putBoolean(ResultPageFragment.PREFS_NAME, host, ResultPageFragment.KEY_GUIDE_SHOWN, true);
        ResultKt builder = new ResultKt();
        builder.setUseSimpleFlow(true);
        builder.setPath("");
        ResultPageFragment page = (ResultPageFragment) builder.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

        assertFalse(page.isPremium);
    }
}
