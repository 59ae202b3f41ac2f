package history.listener;

import app.ui.lifecycle.Closable;

public interface StateListener extends Closable {
    void onReady();
}
