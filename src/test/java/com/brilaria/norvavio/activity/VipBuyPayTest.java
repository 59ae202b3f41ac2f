package com.brilaria.norvavio.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.airbnb.lottie.model.LottieCompositionCache;
import com.brilaria.norvavio.R;
import com.lanbezo.camerahorcts.AppStart;

import app.analytics.events2.AccountSession;
import app.view.layout.binding.VipBugFragmentBinding;
import app.launch.core.PrivacyStartupGate;

/**
 * The VIP page's pay button runs its purchase onto the billing stand-in: it ends unpaid, the user is told
 * the network failed, and stays without VIP.
 */
@RunWith(RobolectricTestRunner.class)
public class VipBuyPayTest {
    private ActivityController<VipBuyActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        LottieCompositionCache.getInstance().clear();
    }

    /** Opens the VIP page as the app does, the privacy terms agreed. */
    private VipBuyActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        PrivacyStartupGate.Companion.agree(app);
        // the page's animation is named by a hidden string too: an empty one stands for it
        AppStart.emptySplashAnimation();
        controller = Robolectric.buildActivity(VipBuyActivity.class,
                new Intent(app, VipBuyActivity.class)).setup();
        return controller.get();
    }

    @Test
    public void aPurchaseOnTheVipPageEndsUnpaid() {
        VipBuyActivity page = open();
        app.core.main.dialog.WebPayBridge pay = page.contentFragment.webDialog;
        assertNotNull(pay);

        List<String> outcome = new ArrayList<>();
        pay.startPay(0, "vip_month", "vip", () -> {
            outcome.add("paid");
            return kotlin.Unit.INSTANCE;
        }, () -> {
            outcome.add("failed");
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("[failed]", outcome.toString());
        assertEquals(page.getString(R.string.cm_vip_net_not_ok), ShadowToast.getTextOfLatestToast());
        assertFalse(AccountSession.INSTANCE.getCurrentItem().isVip());
    }

    /** The page's loading cover, and the failure cover a load error shows, say what they are. */
    @Test
    public void theLoadingAndFailureCoversShowTheirWords() {
        VipBugFragmentBinding binding = open().contentFragment.binding;
        assertTrue(binding.txtLoading.getText().length() > 0);

        controller.get().contentFragment.progressWrapper.onPageError(-2, "", "");
        assertEquals(android.view.View.VISIBLE, binding.loadFailLayout.getVisibility());
        assertTrue(binding.tvCropFailedTitle.getText().length() > 0);
        assertTrue(binding.tvCropFailedDesc.getText().length() > 0);
        assertTrue(binding.tvByHand.getText().length() > 0);
    }
}
