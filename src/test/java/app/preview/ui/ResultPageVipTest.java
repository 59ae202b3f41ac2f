package app.preview.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.filter.camera.common.pref.CommonSharedPrefs;

import java.time.Duration;
import java.util.Arrays;

import app.camera.ContainerActivity;
import app.camera.base.common.util.PageFragmentBuilder;
import com.lanbezo.camerahorcts.Waits;

/** The result page's paid options open for a VIP only: a user who has seen its guide is no VIP. */
@RunWith(RobolectricTestRunner.class)
public class ResultPageVipTest {

    @Test
    public void theGuideSeenDoesNotMakeTheUserVip() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // as the guide's confirm marks it shown (hidden prefs name and key, as the old VIP flag's)
        CommonSharedPrefs.putBoolean(ResultPageFragment.PREFS_NAME, host, ResultPageFragment.KEY_GUIDE_SHOWN, true);
        ResultPageFragment page = open(host);

        assertFalse(page.isPremium);
    }

    /** The loading overlay only names its animation when it shows: it plays from there. */
    @Test
    public void theLoadingAnimationPlays() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ResultPageFragment page = open(host);

        page.hideLoadingAnim();
        assertTrue(Waits.playing("the loading animation", page.loadingLottie));
    }

    /** The first wait's tip panel only names its animation (later waits resume it): it shows, and plays from there. */
    @Test
    public void theTipPanelAnimationPlays() {
        ResultPageFragment page = open(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        page.showLoadingOverlay();
        assertTrue(page.tipLottie.isShown());
        assertTrue(Waits.playing("the tip animation", page.tipLottie));
    }

    /** A locked option an unpaid user picks hides its result's share bar until the page's unlock answer (reward ad or purchase). */
    @Test
    public void aLockedOptionOpensOnlyOnceUnlocked() {
        ResultPageFragment page = open(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        page.adapter.setItems(Arrays.asList(new MaterialItem(0, 0, "", true),
                new MaterialItem(102, 0, "", false), new MaterialItem(103, 0, "", false)));

        tap(page, 1);
        assertEquals(View.GONE, page.emptyView.getVisibility());
        // what the page's unlock answer (onAdLoaded: reward ad or purchase) does to the chosen option; here its host is no ContainerActivity
        page.adapter.setSelectedChecked(true);
        tap(page, 2);
        tap(page, 1);
        assertEquals(View.VISIBLE, page.emptyView.getVisibility());
    }

    /** The no-result state shows its hint, with its words; the page holds it back till then. */
    @Test
    public void theEmptyStateShowsItsHint() {
        ResultPageFragment page = open(Robolectric.buildActivity(AppCompatActivity.class).setup().get());
        assertEquals(View.GONE, page.tvEmptyHint.getVisibility());

        page.showEmptyState();
        assertEquals(View.VISIBLE, page.tvEmptyHint.getVisibility());
        assertTrue(page.tvEmptyHint.getText().length() > 0);
    }

    /** A picture that fails to load hides the loaded picture's bar and offers its reload (b5i), which loads it again. */
    @Test
    public void aPictureThatFailsToLoadOffersItsReload() {
        ResultPageFragment page = active(open(Robolectric.buildActivity(AppCompatActivity.class).setup().get()));

        page.loadImage("file:///no/such/picture.jpg");
        Waits.until("the failed load", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); // the page's layout sizes the picture's view for Glide
            return page.fallbackView.getVisibility() == View.VISIBLE;
        });
        View reload = page.requireView().findViewById(com.lanbezo.camerahorcts.R.id.b5i);
        assertTrue(reload.isShown());
        reload.performClick();
        assertEquals(View.GONE, page.fallbackView.getVisibility()); // the picture loads again
    }

    /** The page's host: ContainerActivity, which itself does not start here (its layout's colour is a hidden string). */
    private static ResultPageFragment active(ResultPageFragment page) {
        page.host = Robolectric.buildActivity(ContainerActivity.class).get();
        return page;
    }

    private static void tap(ResultPageFragment page, int position) {
        MaterialAdapter.ItemHolder row = page.adapter.onCreateViewHolder(page.rvOptions, 0);
        page.adapter.onBindViewHolder(row, position);
        row.getContainer().performClick();
    }

    /** The page as the simple flow builds it, in the given host. */
    private static ResultPageFragment open(AppCompatActivity host) {
        PageFragmentBuilder builder = new PageFragmentBuilder();
        builder.setUseSimpleFlow(true);
        builder.setPath("");
        ResultPageFragment page = (ResultPageFragment) builder.getFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }
}
