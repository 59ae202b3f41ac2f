package com.l.camera.lite.business.newcomer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.ads.hook.AdsManager;

/**
 * The newcomer offer's reward-ad observer: when its page is destroyed it closes the ad dialog still showing
 * and calls off the ad request.
 */
@RunWith(RobolectricTestRunner.class)
public class NewcomerObserverTest {

    @Test
    public void theDestroyedPageClosesTheDialogAndCallsOffTheAd() {
        ActivityController<AppCompatActivity> page = Robolectric.buildActivity(AppCompatActivity.class).setup();
        int[] cancels = new int[1];
        NewcomerGuideAdsManager$showExperienceNewcomerBenefitsRewardedAd$1 observer =
                new NewcomerGuideAdsManager$showExperienceNewcomerBenefitsRewardedAd$1();
        observer.dialog = new AdsManager.AdDialog(page.get());
        observer.request = () -> cancels[0]++;
        page.get().getLifecycle().addObserver(observer);
        observer.dialog.show();

        page.pause();
        assertEquals(0, cancels[0]);
        page.stop().destroy();

        assertFalse(observer.dialog.isShowing());
        assertEquals(1, cancels[0]);
    }
}
