/*
 * Builds a four-tab home screen on BaseTabFragment: getTabs supplies the first tab and getTab2 to
 * getTab4 the rest, each pairing a static binder method, used as a TabStyle, with a newly made
 * content fragment. Each binder loads two icon drawables, a label string and two colors and hands
 * them to the shared DEFAULT_BINDER. Fetching an indicator through getTabIndicator also restyles
 * the status bar through setStatusBar, so positions 0 and 3 get white in both places and the
 * others the cv indicator color with a black bar. The views map is emptied when the fragment's
 * view is destroyed.
 */
package app.base.common.home;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import ads.adapter.BaseTabFragment;

import util.Pair2;
import util.Tuples;
import util.collections.Preconditions2;
import util.runtime.check.Checks;

import app.mywork.common.ui.fragment.AdSlot2;

import app.ui.binding.BaseBindingFragment;
import app.base.common.home.tab.page.TabPageFragment;

import app.statusbar.util.StatusBarHelper;

import app.mywork.fragment.MenuFragment;

import sdk.AppContextHolder;

public final class Analytics2 extends BaseTabFragment {

    /**
     * Styles the first tab; both drawables must resolve, since Checks.checkNotNull stops here
     * before applyIconStyle could receive a null. The label and the o3 and e6 colors follow the
     * two icons in applyIconStyle's argument order, which the other three binders repeat.
     */
    public static final void bindFirstTab(Context context, TabLayout.Tab tab, boolean isSelected) {
        BaseTabFragment.TabViewBinder binder = BaseTabFragment.DEFAULT_BINDER;
        Drawable pressed = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.ar5);
        Checks.checkNotNull(pressed);
        Drawable selected = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.ar8);
        Checks.checkNotNull(selected);
        binder.applyIconStyle(
            tab,
            context,
            isSelected,
            pressed,
            selected,
            context.getString(com.lanbezo.camerahorcts.R.string.aod),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.o3),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.e6)
        );
    }

    @Override
    public List<Pair2<TabStyle, Fragment>> getTabs() {
        // The list holds one pair only, the first tab with a MenuFragment; the other three tabs
        // come from getTab2 to getTab4. A new MenuFragment is made on each call.
        return Preconditions2.of(
            Tuples.FragmentTab((TabStyle) Analytics2::bindFirstTab, new MenuFragment())
        );
    }

    /**
     * Same steps as bindFirstTab with its own icons and label; the two colors are the same as the
     * first tab's.
     */
    public static final void bindSecondTab(Context context, TabLayout.Tab tab, boolean isSelected) {
        BaseTabFragment.TabViewBinder binder = BaseTabFragment.DEFAULT_BINDER;
        Drawable pressed = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.ar_);
        Checks.checkNotNull(pressed);
        Drawable selected = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.arg);
        Checks.checkNotNull(selected);
        binder.applyIconStyle(
            tab,
            context,
            isSelected,
            pressed,
            selected,
            context.getString(com.lanbezo.camerahorcts.R.string.a7a),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.o3),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.e6)
        );
    }

    @Override
    public Pair2<TabStyle, Fragment> getTab2() {
        // The method reference fits TabStyle because its parameters (Context, TabLayout.Tab,
        // boolean) match that type; each call creates a fresh AdSlot2.
        return Tuples.FragmentTab((TabStyle) Analytics2::bindSecondTab, new AdSlot2());
    }

    /**
     * Differs from the first two binders in its first color, which comes from the mediation
     * library's white resource instead of o3.
     */
    public static final void bindThirdTab(Context context, TabLayout.Tab tab, boolean isSelected) {
        BaseTabFragment.TabViewBinder binder = BaseTabFragment.DEFAULT_BINDER;
        Drawable pressed = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.aqy);
        Checks.checkNotNull(pressed);
        Drawable selected = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.aqz);
        Checks.checkNotNull(selected);
        binder.applyIconStyle(
            tab,
            context,
            isSelected,
            pressed,
            selected,
            context.getString(com.lanbezo.camerahorcts.R.string.a79),
            ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.qmui_config_color_white),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.e6)
        );
    }

    @Override
    public Pair2<TabStyle, Fragment> getTab3() {
        // Pairs the third binder with a new BaseBindingFragment on every call.
        return Tuples.FragmentTab((TabStyle) Analytics2::bindThirdTab, new BaseBindingFragment());
    }

    /**
     * Uses the same two colors as bindThirdTab; only the icons and label differ.
     */
    public static final void bindFourthTab(Context context, TabLayout.Tab tab, boolean isSelected) {
        BaseTabFragment.TabViewBinder binder = BaseTabFragment.DEFAULT_BINDER;
        Drawable pressed = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.arh);
        Checks.checkNotNull(pressed);
        Drawable selected = AppCompatResources.getDrawable(context, com.lanbezo.camerahorcts.R.drawable.ari);
        Checks.checkNotNull(selected);
        binder.applyIconStyle(
            tab,
            context,
            isSelected,
            pressed,
            selected,
            context.getString(com.lanbezo.camerahorcts.R.string.a7c),
            ContextCompat.getColor(context, org.lorvaria.mediation.kwad.R.color.qmui_config_color_white),
            ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.e6)
        );
    }

    @Override
    public Pair2<TabStyle, Fragment> getTab4() {
        return Tuples.FragmentTab((TabStyle) Analytics2::bindFourthTab, new TabPageFragment());
    }

    // Tabs 0 and 3 get a white background; the others use the cv color.
    @Override
    public Drawable getTabIndicator(int position) {
        // Runs before the indicator is chosen, so asking for any position also restyles the status
        // bar; for example position 2 gives a cv indicator and a black bar.
        setStatusBar(position);
        if (position != 0 && position != 3) {
            // The color is resolved with the context from AppContextHolder, not the fragment's
            // own.
            Context context = AppContextHolder.AppBase.CoreSdk.getContext();
            return new ColorDrawable(ContextCompat.getColor(context, com.lanbezo.camerahorcts.R.color.cv));
        } else {
            // -1 as an ARGB int is 0xFFFFFFFF, opaque white, so no color lookup or context is
            // needed here.
            return new ColorDrawable(-1);
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the cached entries in views are dropped once the view
        // hierarchy is gone.
        clearViews();
    }

    /**
     * Integer-keyed view cache kept in insertion order; this class never adds to it, and
     * clearViews empties it.
     */
    public Map<Integer, View> views = new LinkedHashMap();
    
    @Override
    public void clearViews() {
        views.clear();
    }

    public final void setStatusBar(int position) {
        StatusBarHelper bar = StatusBarHelper.of(this);
        // Icon tint and text color are resolved from the same two keys, so both always get the
        // same color.
        bar.setIconTint(StatusBarColors.resolveColor(StatusBarColors.Key.iconColorKey,
                StatusBarColors.Key.textColorKey));
        bar.setTextColor(StatusBarColors.resolveColor(StatusBarColors.Key.iconColorKey,
                StatusBarColors.Key.textColorKey));
        // Positions 0 and 3 are the ones getTabIndicator gives a white indicator, so the bar
        // background follows the same split.
        if (position == 0 || position == 3) {
            bar.setBackgroundColor(org.lorvaria.mediation.kwad.R.color.white);
        } else {
            bar.setBackgroundColor(org.lorvaria.mediation.kwad.R.color.black);
        }
        // Called only after every setter, so it sees the tint, text color and background chosen
        // above.
        bar.apply();
    }
}
