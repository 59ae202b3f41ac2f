/*
 * Base Android FrameLayout for a tap-position selection panel. It holds one nullable
 * TapPositionPanelCallback and declares a set of setter and lifecycle hooks that do nothing here.
 * A caller can drive any panel through this type, and only the hooks a subclass overrides take
 * effect.
 */
package app.main.lib.feature.tapposition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ageing.items.AgeingOptionItem;
import app.main.lib.feature.tapposition.items.TapPositionItem;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class BaseTapPositionPanel extends FrameLayout {
    /**
     * Nullable. Subclasses check it for null before each call, and GeneralTapPositionPanel clears
     * it in showIndicatorView so later callbacks stop.
     */
    public TapPositionPanelCallback mListener;

    public BaseTapPositionPanel(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        new LinkedHashMap<>();
    }

    public final TapPositionPanelCallback getMListener() {
        return this.mListener;
    }

    public final void setMListener(TapPositionPanelCallback listener) {
        this.mListener = listener;
    }

    // Default-argument form: mask bit 2 replaces attrs with null, bit 4 replaces defStyleAttr with 0.
    public BaseTapPositionPanel(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // GeneralTapPositionPanel passes mask 6 (2 | 4), so both arguments are replaced and the
        // call becomes this(context, null, 0).
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Every hook from here on is an empty default, so calling one on a panel that doesn't override
     * it has no effect.
     */
    public void setTabItems(Map<String, ? extends List<TapPositionItem>> tabTitlesMap, List<String> tabTitles, String selectedTab, boolean isShowProgress) {
    }

    public void setItems(List<TapPositionItem> data, int selectedIndex) {
    }

    public void setShowLoading(boolean showLoading) {
    }

    public void setSelectTapIndex(int index) {

    }

    public void showIndicatorView() {

    }

    public void setSaveButtonVisible(boolean visible) {
    }

    public void setExchangeGenderTitle(String title) {
    }

    public void setChecked(boolean checked) {
    }

    public void setMaterialGroups(Map<String, ? extends List<AgeingOptionItem>> groupedItems, List<String> groups, String selectedGroup, boolean isInit) {
    }

    public void setGroupTabsVisible(boolean visible) {
    }

    public void setExchangeGenderVisible(boolean visible) {
    }

    public void setBottomToolsVisible(boolean visible) {
    }

    public void release() {
    }
}
