package history.listener;

import app.ui.lifecycle.Closable;
import app.graphics.core.geometry.ControlPoint;

public interface SelectionListener extends Closable {
    void onSelect(int position, ControlPoint[] points);

    void onClear();
}
