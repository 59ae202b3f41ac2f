package app.core.base.feature.editor.panel;

import app.shared.common.common.common.renderer.EditRendererBean;
import app.tab.common.TabInfo;

/** The adjust panel's listener. */
public interface AdjustPanelListener {
    void close();

    EditRendererBean getEditRendererBean();

    void onAdjustStart();

    void onConfirm();

    void onStateChanged(TabInfo state);

    void onReset();

    void onRestore(EditRendererBean bean);
}
