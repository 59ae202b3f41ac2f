/*
 * Callbacks that receive the affected EditorLayer when a layer is added, removed or updated.
 */
package app.base.common.feature.editor.helper;

import app.module.common.common.common.layer.EditorLayer;

public interface LayerChangeListener {

    void onAdd(EditorLayer element);

    void onRemove(EditorLayer element);

    void onUpdate(EditorLayer element);
}
