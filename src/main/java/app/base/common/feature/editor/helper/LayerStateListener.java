package app.base.common.feature.editor.helper;

import app.module.common.common.common.layer.EditorLayer;

/**
 * Receives lifecycle and layer state; isFirst and isLast mark the ends of a sequence.
 */
public interface LayerStateListener {

    void onAttach();

    void onBind(EditorLayer layer);

    void onDetach();

    void onShow();

    void onStateChanged(EditorLayer layer, int posX, boolean isFirst, boolean isLast);
}
