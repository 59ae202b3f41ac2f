package history.listener;

import history.model.Companion;
import app.ui.lifecycle.Closable;

public interface PageListener extends Closable {
    Companion getParams();

    void onUpdate();

    void onParamsChanged(Companion params);
}
