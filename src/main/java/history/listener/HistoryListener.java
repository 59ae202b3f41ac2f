package history.listener;

import app.base.common.editor.adapter.EditHistoryItem;
import app.ui.lifecycle.Managed;

public interface HistoryListener extends Managed {
    void onRemove(int position);

    void onSlotChanged(EditHistoryItem item);

    void onValueChanged(int position, float opacity, int edit);
}
