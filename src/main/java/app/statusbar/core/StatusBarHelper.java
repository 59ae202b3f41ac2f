package app.statusbar.core;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

/**
 * The screens' status and navigation bar set-up: a chain of settings on an ImmersionBar for one
 * activity or fragment, applied by apply(). Colours are colour resources.
 */
public final class StatusBarHelper {

    public final ImmersionBar bar;

    public StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    // --- the helper of an activity or a fragment ---

    public static StatusBarHelper with(Activity activity) {
        return new StatusBarHelper(ImmersionBar.with(activity));
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public static StatusBarHelper with(DialogFragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public static StatusBarHelper of(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper from(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper from(Fragment fragment) {
        return with(fragment);
    }

    public static StatusBarHelper create(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper get(Activity activity) {
        return with(activity);
    }

    public static StatusBarHelper attach(DialogFragment fragment) {
        return with(fragment);
    }

    // --- a view that stands where the status bar is gets its height ---

    public static void setup(Activity activity, View statusBarView) {
        ImmersionBar.setStatusBarView(activity, statusBarView);
    }

    public static void bindStatusBar(Activity activity, View statusBarView) {
        ImmersionBar.setStatusBarView(activity, statusBarView);
    }

    public static void fitStatusBar(Activity activity, View statusBarView) {
        ImmersionBar.setStatusBarView(activity, statusBarView);
    }

    public static int getStatusBarHeight(Fragment fragment) {
        return ImmersionBar.getStatusBarHeight(fragment);
    }

    // --- status bar colour ---

    public StatusBarHelper setStatusBarColor(int colorRes) {
        bar.statusBarColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarColor(int colorRes) {
        return setStatusBarColor(colorRes);
    }

    public StatusBarHelper setStatusColor(int colorRes) {
        return setStatusBarColor(colorRes);
    }

    public StatusBarHelper setColor(int colorRes) {
        return setStatusBarColor(colorRes);
    }

    public StatusBarHelper setColorRes(int colorRes) {
        return setStatusBarColor(colorRes);
    }

    public StatusBarHelper setBackgroundColor(int colorRes) {
        return setNavigationBarColor(colorRes);
    }

    // --- navigation bar colour ---

    public StatusBarHelper setNavigationBarColor(int colorRes) {
        bar.navigationBarColor(colorRes);
        return this;
    }

    public StatusBarHelper navigationBarColor(int colorRes) {
        return setNavigationBarColor(colorRes);
    }

    public StatusBarHelper setNavigationColor(int colorRes) {
        return setNavigationBarColor(colorRes);
    }

    public StatusBarHelper setAccent(int colorRes) {
        return setNavigationBarColor(colorRes);
    }

    public StatusBarHelper setColorAccent(int colorRes) {
        return setNavigationBarColor(colorRes);
    }

    // --- dark icons on a light bar ---

    public StatusBarHelper setLightStatusBar(boolean light) {
        bar.statusBarDarkFont(light);
        return this;
    }

    public StatusBarHelper setLightStatus(boolean light) {
        return setLightStatusBar(light);
    }

    public StatusBarHelper setLightMode(boolean light) {
        return setLightStatusBar(light);
    }

    public StatusBarHelper setLight(boolean light) {
        return setLightStatusBar(light);
    }

    public StatusBarHelper setLightIcons(boolean light) {
        return setLightStatusBar(light);
    }

    public StatusBarHelper setLightNavigation(boolean light) {
        bar.navigationBarDarkIcon(light);
        return this;
    }

    public StatusBarHelper setTextColor(int colorRes) {
        bar.flymeOSStatusBarFontColor(colorRes);
        return this;
    }

    public StatusBarHelper statusBarTextColor(int colorRes) {
        return setTextColor(colorRes);
    }

    // --- hidden bars, full screen, layout under the bars ---

    public StatusBarHelper hideBar(BarHide mode) {
        bar.hideBar(mode);
        return this;
    }

    public StatusBarHelper setFlags(BarHide mode) {
        return hideBar(mode);
    }

    public StatusBarHelper addFlags(BarHide mode) {
        return hideBar(mode);
    }

    public StatusBarHelper setSystemUiVisibility(BarHide mode) {
        return hideBar(mode);
    }

    public StatusBarHelper setFullScreen(boolean fullScreen) {
        bar.fullScreen(fullScreen);
        return this;
    }

    public StatusBarHelper setTransparent(boolean transparent) {
        if (transparent) {
            bar.transparentStatusBar();
        }
        return this;
    }

    public StatusBarHelper setTranslucent(boolean translucent) {
        return setTransparent(translucent);
    }

    public StatusBarHelper fitsSystemWindows(boolean fits) {
        bar.fitsSystemWindows(fits);
        return this;
    }

    /** Content drawn under the status bar: the bar no longer pads the content. */
    public StatusBarHelper setOverlay(boolean overlay) {
        return fitsSystemWindows(!overlay);
    }

    public StatusBarHelper setEnabled(boolean enabled) {
        bar.navigationBarEnable(enabled);
        return this;
    }

    public void apply() {
        bar.init();
    }

    public void init() {
        bar.init();
    }
}
