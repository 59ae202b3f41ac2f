package history.listener;

import history.model.ColorAdjustParams;
import app.ui.lifecycle.Closable;

public interface TouchListener extends Closable {
    ColorAdjustParams getParams();

    void onDrag(int pointerId);

    void onTap(int index);

    void onDoubleTap();

    void onDragEnd();


    void onParamsChanged(ColorAdjustParams params);


    void onTouchDown();

    void onTouchUp();
}
