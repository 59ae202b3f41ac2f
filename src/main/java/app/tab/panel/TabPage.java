package app.tab.panel;

import app.tab.common.TabInfo;

/** A page of the editor's tab bar. */
public interface TabPage {
    TabInfo getTabInfo();
}
