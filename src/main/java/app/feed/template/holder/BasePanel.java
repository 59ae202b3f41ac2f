/*
 * Wraps a ToolPanelView as a list row, so the same view serves as both the item view and the
 * controller that bind drives.
 */
package app.feed.template.holder;

import app.base.common.DefaultSource.PanelItem;
import app.base.common.tools.panel.ToolPanelView;
import app.shell.activity.BaseListAdapter;

public final class BasePanel extends BaseListAdapter.BaseViewHolder {
    public final ToolPanelView controller;

    public BasePanel(ToolPanelView panelView) {
        super(panelView);
        this.controller = panelView;
    }

    /**
     * Hands the item and its position to the panel view, in that order.
     */
    public final void bind(PanelItem item, int position) {
        ToolPanelView panelView = this.controller;
        panelView.attach(item);
        panelView.setPosition(position);
    }
}
