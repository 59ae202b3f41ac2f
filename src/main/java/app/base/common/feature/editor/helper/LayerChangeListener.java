package app.base.common.feature.editor.helper;

import app.module.common.common.common.layer.Layer;

/**
 * Notified when a layer is added, removed or updated.
 */
public interface LayerChangeListener {

    void onAdd(Layer element);

    void onRemove(Layer element);

    void onUpdate(Layer element);
}
