package app.core.base.feature.editor.common;

import app.render.base.base.base.filter.FilterItem;
import app.tab.common.TabInfo;
import app.tab.panel.TabPage;

/** The filter panel (tab 71001): the filter selected and its strength. */
public class FilterPanelView implements TabPage {
    public final TabInfo tabInfo = new TabInfo(71001);
    public FilterItem selectedFilter;
    public float percent;

    @Override
    public TabInfo getTabInfo() {
        return tabInfo;
    }

    public void reset() {
        selectedFilter = null;
        percent = 0f;
    }

    public void setSelectedFilter(FilterItem filter) {
        selectedFilter = filter;
    }

    public void setPercent(float percent) {
        this.percent = percent;
    }

    public void refresh() {
    }

    public void release() {
        reset();
    }
}
