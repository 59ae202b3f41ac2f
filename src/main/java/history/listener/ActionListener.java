package history.listener;

import app.ui.lifecycle.Managed;

public interface ActionListener extends Managed {
    void onAction(String event, String status);

    void clearActions();
}
