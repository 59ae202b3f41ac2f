package app.base.common.editor.history.cache.state;

/** The editor history's state that ViewListener.onStateChanged is handed; no member of it is read. */
public class EditHistoryState {
}
