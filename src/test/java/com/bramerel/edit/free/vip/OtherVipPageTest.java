package com.bramerel.edit.free.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.FrameLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieCompositionCache;
import com.lanbezo.camerahorcts.AppStart;
import com.lanbezo.camerahorcts.R;

import app.camera.MainActivity;
import app.launch.core.PrivacyStartupGate;
import kotlin.Unit;

/** The other version's VIP page runs on the H5 purchase page: its close action goes home and ends the page. */
@RunWith(RobolectricTestRunner.class)
public class OtherVipPageTest {
    private ActivityController<VipBuyActivity> controller;

    private VipBuyActivity open(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        AppStart.emptySplashAnimation();
        controller = Robolectric.buildActivity(VipBuyActivity.class, intent.setClass(app, VipBuyActivity.class)).setup();
        return controller.get();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        VipBuyActivity.Companion.setOnFinishCallback(null);
        LottieCompositionCache.getInstance().clear();
    }

    @Test
    public void closingThePurchasePageGoesHomeAndEndsThePage() {
        List<String> finished = new ArrayList<>();
        VipBuyActivity.Companion.setOnFinishCallback(() -> {
            finished.add("finished");
            return Unit.INSTANCE;
        });
        VipBuyActivity page = open(new Intent());

        // the purchase page's loading cancel: its listener runs the close action the page handed in
        page.buyFragment.binding.txtLoadingCancel.performClick();

        assertEquals(MainActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertEquals("[finished]", finished.toString());
        assertTrue(page.isFinishing());
    }

    /** The purchase page's loading cover only names its animation as it shows (nothing plays it): it plays from there. */
    @Test
    public void theLoadingAnimationPlays() {
        VipBuyActivity page = open(new Intent());

        LottieAnimationView loading = page.buyFragment.binding.lottie;
        loading.getDrawable().setVisible(true, false);
        assertTrue(loading.isAnimating());
    }

    @Test
    public void aPanelHeightShowsThePageAsABottomPanel() {
        // the extras' keys are hidden strings: the height stands under the empty key
        VipBuyActivity page = open(new Intent().putExtra("", 600f));

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) page.findViewById(R.id.fragment_container).getLayoutParams();
        assertEquals(600, params.height);
    }
}
