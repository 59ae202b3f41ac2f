package app.core.base.feature.editor.base;

import app.shared.common.common.common.renderer.EditRendererBean;
import app.tab.common.TabInfo;
import app.tab.panel.TabPage;

/** The adjust panel (tab 71002): the settings it edits. */
public class AdjustPanelView implements TabPage {
    public final TabInfo tabInfo = new TabInfo(71002);
    public EditRendererBean rendererBean;

    @Override
    public TabInfo getTabInfo() {
        return tabInfo;
    }

    public void reset() {
        rendererBean = null;
    }

    public void setRendererBean(EditRendererBean bean) {
        rendererBean = bean;
    }

    public void refresh() {
    }
}
