package history.listener;

import app.ui.lifecycle.ControllerOperations;

public interface ActionListener extends ControllerOperations {
    void onAction(String event, String status);

    void clearActions();
}
