package app.shell.core.common.tapposition.view;

import app.shell.core.common.tapposition.items.ActionResult;

public interface TapPositionActionCallback {
    void onResult(ActionResult result);
    void start();
    void stop();
}
