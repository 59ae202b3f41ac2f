package history.listener;

import app.ui.lifecycle.Closable;
import app.render.common.model.transform.TransformParams;

public interface TransformListener extends Closable {
    void onTransformChanged(TransformParams params);

    void onStart();

    void onEnd();

    void onScale(float scale);

    void onRelease();

    void onStickerClick();
}
