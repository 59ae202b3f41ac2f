package app.base.common.feature.editor.helper;

import app.module.common.common.common.layer.Layer;

/**
 * Receives lifecycle and layer state; isFirst and isLast mark the ends of a sequence.
 */
public interface LayerStateListener {

    void onAttach();

    void onBind(Layer layer);

    void onDetach();

    void onShow();

    void onStateChanged(Layer layer, int posX, boolean isFirst, boolean isLast);
}
