package history.listener;

import app.base.common.editor.adapter.EditHistoryItem;
import app.ui.lifecycle.ControllerOperations;

public interface HistoryListener extends ControllerOperations {
    void onRemove(int position);

    void onSlotChanged(EditHistoryItem item);

    void onValueChanged(int position, float opacity, int edit);
}
