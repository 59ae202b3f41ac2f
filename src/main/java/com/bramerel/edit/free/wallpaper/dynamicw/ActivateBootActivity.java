/*
 * Shows a full-screen activity with transparent bars that plays a hand-touch Lottie animation and
 * closes when the content area is tapped. onCreate sets the theme and layout, configures the bars,
 * wires the tap handler, and then places the animation by changing its RelativeLayout margins. The
 * margin values depend on the SDK level and on RomUtils checks. Every view lookup goes through
 * findCachedView, which stores findViewById results in viewCache.
 */
package com.bramerel.edit.free.wallpaper.dynamicw;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.bramerel.edit.free.wallpaper.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.LoopingLottieView;

import com.gyf.immersionbar.BarHide;

import app.base.common.StringDecoder;
import app.graphics.bitmap.RomUtils;
import app.graphics.bitmap.ScreenUtils;
import app.statusbar.core.StatusBarHelper;

public final class ActivateBootActivity extends Activity {
    /**
     * Maps a view id to its view; findCachedView fills it on demand and stores only non-null
     * results.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Passing 0 and 0 to overridePendingTransition straight after finish removes the exit
     * animation.
     */
    public static final void finishWithoutTransition(ActivateBootActivity activity, View view) {
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView, so the layout inflates with it.
        this.setTheme(R.style.ActivateBootActivity);
        this.setContentView(R.layout.activity_activate_boot);
        this.setupStatusBar();
        ((RelativeLayout) this.findCachedView(R.id.rlContent)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                finishWithoutTransition(ActivateBootActivity.this, it);
            }
        });
        LottieAnimationView lottieView = (LoopingLottieView) this.findCachedView(R.id.lottie_view);
        // The image asset folder is set before the animation, so the animation's image layers are
        // looked up there.
        lottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
        lottieView.setAnimation(R.raw.activate_boot_hand_touch);
        RelativeLayout.LayoutParams layoutParams = null;
        // position the hand animation depending on the system version and ROM
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            ViewGroup.LayoutParams lp = ((LoopingLottieView) this.findCachedView(R.id.lottie_view)).getLayoutParams();
            // If the params are not RelativeLayout params, layoutParams stays null and the margins
            // are left unchanged.
            if (lp instanceof RelativeLayout.LayoutParams)
                layoutParams = (RelativeLayout.LayoutParams) lp;
            RelativeLayout.LayoutParams params = layoutParams;
            if (params != null) {
                params.bottomMargin = (int) ScreenUtils.dp2px(this, 0.0F);
                // Half the screen width plus 40dp; for example, a 1080px-wide screen at density 3
                // gives 540 + 120 = 660px.
                params.leftMargin = (int) (ScreenUtils.getScreenWidth(this) / 2 + ScreenUtils.dp2px(this, 40.0F));
            }
        } else {
            // On API 23 and up, isRomType1 is checked before isRomTypeDisplay, so a device
            // matching both gets the first placement.
            if (RomUtils.isRomType1()) {
                ViewGroup.LayoutParams lp = ((LoopingLottieView) this.findCachedView(R.id.lottie_view)).getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams)
                    layoutParams = (RelativeLayout.LayoutParams) lp;
                RelativeLayout.LayoutParams params = layoutParams;
                if (params != null) {
                    // Lifts the animation 360dp above the bottom and moves it 20dp right of
                    // centre.
                    params.bottomMargin = (int) ScreenUtils.dp2px(this, 360.0F);
                    params.leftMargin = (int) (ScreenUtils.getScreenWidth(this) / 2 + ScreenUtils.dp2px(this, 20.0F));
                }
            } else if (RomUtils.isRomTypeDisplay()) {
                ViewGroup.LayoutParams lp = ((LoopingLottieView) this.findCachedView(R.id.lottie_view)).getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams)
                    layoutParams = (RelativeLayout.LayoutParams) lp;
                RelativeLayout.LayoutParams params = layoutParams;
                if (params != null) {
                    params.bottomMargin = (int) ScreenUtils.dp2px(this, 0.0F);
                    // Places the animation 30dp from the left edge instead of relative to the
                    // screen centre.
                    params.leftMargin = (int) ScreenUtils.dp2px(this, 30.0F);
                }
            } else {
                ViewGroup.LayoutParams lp = ((LoopingLottieView) this.findCachedView(R.id.lottie_view)).getLayoutParams();
                if (lp instanceof RelativeLayout.LayoutParams)
                    layoutParams = (RelativeLayout.LayoutParams) lp;
                RelativeLayout.LayoutParams params = layoutParams;
                if (params != null) {
                    // Changes only the left margin; the bottom margin keeps the layout's value.
                    params.leftMargin = (int) (ScreenUtils.getScreenWidth(this) / 2 + ScreenUtils.dp2px(this, 20.0F));
                }
            }

        }
    }

    /**
     * Makes both bars transparent, hides the status bar and turns on light status-bar mode, then
     * calls apply() after all the setters.
     */
    public final void setupStatusBar() {
        StatusBarHelper helper = StatusBarHelper.get(this);
        helper.setStatusBarColor(R.color.transparent);
        helper.setNavigationBarColor(R.color.transparent);
        helper.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        helper.setLightStatusBar(true);
        helper.apply();
    }

    /**
     * Returns the cached view if there is one; otherwise it calls findViewById and caches the
     * result only when it is non-null, so a missing id is searched again on every call.
     */
    public View findCachedView(int i) {
        Map<Integer, View> cache = this.viewCache;
        View view = cache.get(i);
        if (view == null) {
            view = findViewById(i);
            if (view != null) {
                cache.put(i, view);
            }
        }
        return view;
    }


}
