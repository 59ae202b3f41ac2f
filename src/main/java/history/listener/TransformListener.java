package history.listener;

import app.ui.lifecycle.Closable;
import app.gesture.anim.model.tree.ZoomListener;
import app.render.common.model.transform.TransformParams;

public interface TransformListener extends Closable {
    void onTransformChanged(TransformParams params);

    void onStart();

    void onEnd();

    void onScale(float scale);

    void onRelease();

    void onStickerClick();

    void onRotateClick();

    void onFlipClick();

    void onConfirm();

    void setZoomListener(ZoomListener listener);
}
