package app.base.common.core.ui.editor;


/**
 * Counters kept in preferences, by key.
 */
public final class BaseEditorFragment {

}
