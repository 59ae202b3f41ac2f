package history.listener;

import history.model.ColorAdjustParams;
import app.ui.lifecycle.Closable;

public interface ColorAdjustListener extends Closable {
    ColorAdjustParams getParams();

    void onUpdate();

    void onParamsChanged(ColorAdjustParams params);
}
