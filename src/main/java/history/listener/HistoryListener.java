package history.listener;

import app.base.common.editor.adapter.AdSlot2;
import app.ui.lifecycle.Managed;

public interface HistoryListener extends Managed {
    void onRemove(int position);

    void onSlotChanged(AdSlot2 item);

    void onValueChanged(int position, float opacity, int edit);
}
