package history.listener;

import app.base.common.editor.history.cache.state.EditHistoryState;
import app.ui.lifecycle.Closable;

public interface ViewListener extends Closable {
    void onReset();

    void onStateChanged(EditHistoryState state);
}
