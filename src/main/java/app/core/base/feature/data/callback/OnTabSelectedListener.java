package app.core.base.feature.data.callback;

import app.tab.panel.TabPage;

/** Told when a tab of the editor's tab bar is picked. */
public interface OnTabSelectedListener {
    void onTabSelected(TabPage page);
}
