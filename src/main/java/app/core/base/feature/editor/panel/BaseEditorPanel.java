package app.core.base.feature.editor.panel;

import app.photo.model.AbstractViewController;

/**
 * The editor pages' base: a page of the tree's page base (its operation is the editor's callback),
 * with the host it is shown in, the source it was opened from, and its end.
 */
public abstract class BaseEditorPanel<T> extends AbstractViewController<T> {
    public Object host;
    public String source;

    public void onDestroy() {
    }
}
