package app.core.base.feature.editor.api;

import android.util.SparseArray;

import app.core.base.feature.editor.base.AdjustPanelView;
import app.core.base.feature.editor.common.FilterPanelView;
import app.core.base.feature.editor.sticker.TabPresenter;

/**
 * The editor's context that its pages share: the filter and adjust panels, the tab bar, the panels'
 * listeners by tab id, and who is told before a change (for undo).
 */
public class Callbacks {
    public interface ChangeListener {
        void beforeChange();
    }

    public ChangeListener changeListener;
    public FilterPanelView filterPanel = new FilterPanelView();
    public AdjustPanelView adjustPanel = new AdjustPanelView();
    public TabPresenter tabPresenter;
    public final SparseArray<Object> panelListeners = new SparseArray<>();

    public FilterPanelView getFilterPanel() {
        return filterPanel;
    }

    public AdjustPanelView getAdjustPanel() {
        return adjustPanel;
    }

    public void setTabPresenter(TabPresenter presenter) {
        tabPresenter = presenter;
    }

    public void registerPanelListener(int tabId, Object listener) {
        panelListeners.put(tabId, listener);
    }
}
