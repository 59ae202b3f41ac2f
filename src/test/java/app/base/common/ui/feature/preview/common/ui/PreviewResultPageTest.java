package app.base.common.ui.feature.preview.common.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.filter.camera.lite.tricks.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.age.list.PrivacyDialogFragment;
import app.base.common.ResultPicView;
import app.launch.core.PrivacyStartupGate;
import com.lanbezo.camerahorcts.Waits;

/**
 * The preview result page: its result view's button asks the privacy dialog, whose continue runs
 * the page's interstitial under the loading cover; the ad's end (here its show error) lifts the cover;
 * the back arrow leaves.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewResultPageTest {

    private AppCompatActivity host;
    private PreviewResultFragment page;

    @After
    public void release() {
        if (page.adManager != null) {
            page.adManager.release();
        }
        if (page.adLoader != null) {
            page.adLoader.destroy();
        }
        Waits.analyticsLogged();
    }

    private PreviewResultFragment open() {
        PrivacyStartupGate.Companion.agree(RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        page = new PreviewResultFragment();
        page.setArguments(new Bundle());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    @Test
    public void theResultButtonAsksThePrivacyDialogThenShowsTheAdUnderTheCover() {
        PreviewResultFragment page = open();
        ViewGroup top = (ViewGroup) page.findView(R.id.fl_top_container);
        assertTrue(top.getChildAt(0) instanceof ResultPicView);

        page.adView.findViewById(R.id.tvFreeView).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PrivacyDialogFragment dialog = null;
        for (androidx.fragment.app.Fragment f : host.getSupportFragmentManager().getFragments()) {
            if (f instanceof PrivacyDialogFragment) {
                dialog = (PrivacyDialogFragment) f;
            }
        }
        assertNotNull(dialog);

        // With no network the interstitial cannot show: its show error ends the ad and lifts the cover.
        shadowOf(host.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        dialog.getView().findViewById(R.id.tv_continue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(page.adManager);
        assertEquals(View.GONE, page.findView(R.id.fl_loading_container).getVisibility());
    }

    @Test
    public void theBackArrowLeavesThroughTheActivity() {
        PreviewResultFragment page = open();
        assertFalse(page.onBackPressed());

        page.findView(R.id.ivResultBack).performClick();
        assertTrue(page.closedByUser);
        assertTrue(host.isFinishing());
    }
}
