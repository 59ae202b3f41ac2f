package history.listener;

import history.model.Companion;
import app.ui.lifecycle.Closable;

public interface TouchListener extends Closable {
    Companion getParams();

    void onDrag(int pointerId);

    void onTap(int index);

    void onDoubleTap();

    void onDragEnd();


    void onParamsChanged(Companion params);


    void onTouchDown();

    void onTouchUp();
}
