package app.base.common.editor.adapter;

/** The editor's history item that HistoryListener.onSlotChanged is handed; no member of it is read. */
public class EditHistoryItem {
}
