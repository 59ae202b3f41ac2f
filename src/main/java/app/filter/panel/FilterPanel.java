package app.filter.panel;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.base.common.StringDecoder;
import app.filter.base.common.data.model.FilterItem;
import app.shell.base.activity.BaseCallback.LifecycleHost;

public interface FilterPanel extends LifecycleHost {
    void applyFilter(String filterName, boolean isAnimated);
    void moveItem(FilterItem oldItem, int oldIndex, int newIndex);
    void pendingKey(boolean isPending);
    RecyclerView getRecyclerView();
    String getSelectedName();
    void hideIndicator();

    void refresh();

    void showItems(List<FilterItem> items, boolean append);
    void showMessage(Boolean visible, String message);
    
    final class DefaultImpls {
        public static void showMessage$default(FilterPanel filterPanel, Boolean visible, String message, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException(StringDecoder.decode("Mh9JMB9BCVg5ARJKTjwZCUpdMAsAH1UhTQAYXiAABARNJk0PBU11HhQaSTofFQ9ddQQPSk09BBJKTTQfBg9NeU0HH1c2GQgFV29NDgR/MAgFJlY0CSwFSzAuDgdJOQgVDw=="));
            }
            if ((i & 1) != 0) {
                visible = null;
            }
            if ((i & 2) != 0) {
                message = null;
            }
            filterPanel.showMessage(visible, message);
        }

        public static String getSelectedName(FilterPanel filterPanel) {
            return null;
        }

        public static void hideIndicator(FilterPanel filterPanel) {
        }
    }
}
