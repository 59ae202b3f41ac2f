/*
 * Forwards commands to panels kept in a SparseArray keyed by int id, such as clicks, binding,
 * text, counts, list data, refresh and indicator hiding. Every forwarding method looks the panel
 * up first and does nothing when no panel is registered for that id, and the Integer overloads
 * also ignore a null id. clearAll walks the whole array to detach click, long-click and drag
 * handlers.
 */
package app.catalog.ui;

import android.util.SparseArray;

import java.util.List;

import app.catalog.feature.screen.form.fields.list.model.ListItem;
import app.catalog.feature.screen.form.fields.list.model.ListSection;
import app.catalog.feature.screen.form.ui.list.BasePanel;
import app.common.feature.PanelData;

public final class StateRegistry {

    /**
     * Kept by reference, so panels the caller adds to or removes from the same array are seen by
     * later lookups.
     */
    public final SparseArray<BasePanel> items;

    public StateRegistry(SparseArray<BasePanel> panels) {
        this.items = panels;
    }

    /**
     * Unboxing happens only after the null check, so a null id is a no-op instead of an exception.
     */
    public void clickItem(Integer idRes) {
        if (idRes != null) {
            int id = idRes;
            BasePanel panel = items.get(id);
            if (panel != null) {
                panel.performClick();
            }
        }
    }

    public void bindItem(int idRes, String name, PanelData item) {
        BasePanel panel = items.get(idRes);
        if (panel != null) {
            panel.bind(name, item);
        }
    }

    public void setItemText(int idRes, String name, String text) {
        BasePanel panel = items.get(idRes);
        if (panel != null) {
            panel.setText(name, text);
        }
    }

    public void setItemCount(int idRes, String name, int count) {
        BasePanel panel = items.get(idRes);
        if (panel != null) {
            panel.setCount(name, count);
        }
    }

    // Clears the handlers of every registered panel
    public final void clearAll() {

        SparseArray<BasePanel> array = items;
        int size = array.size();

        // An empty array returns here because the do-while below would otherwise read index 0
        // before testing the bound.
        if (size <= 0) {
            return;
        }

        int current = 0;

        do {
            int next = current + 1;

            array.keyAt(current);
            BasePanel panel = array.valueAt(current);
            panel.setOnClick(null);
            panel.setOnLongClick(null);
            panel.setOnDrag(null);

            // Stops after the last index, so with size 3 the indices 0, 1 and 2 are each cleared
            // once.
            if (next >= size) {
                return;
            }
            current = next;

        } while (true);
    }


    public void updateList(int id, List<ListSection> panels, boolean isRefresh, boolean robotMode) {
        BasePanel panel = items.get(id);
        if (panel != null) {
            panel.setData(panels, isRefresh);
        }
    }

    public void submitList(int id, List<? extends ListItem> items, boolean isRefresh) {

        BasePanel panel = this.items.get(id);
        if (panel != null) {
            panel.submit(items, isRefresh);
        }
    }

    public void refreshItem(Integer idRes) {
        if (idRes != null) {
            int id = idRes;
            BasePanel panel = items.get(id);

            if (panel != null) {
                panel.refresh();
            }
        }
    }


    public void dismissIndicator(Integer idRes) {

        if (idRes != null) {
            int id = idRes;
            BasePanel panel = items.get(id);
            if (panel != null) {
                panel.hideIndicator();
            }
        }
    }

}
