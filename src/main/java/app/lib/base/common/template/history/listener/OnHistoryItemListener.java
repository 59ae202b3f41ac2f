package app.lib.base.common.template.history.listener;

import app.download.core.template.data.local.HistoryEntry;

/** The history list's row actions: open a made template (to edit or to view) and delete it. */
public interface OnHistoryItemListener {
    void onItemClick(HistoryEntry entry, boolean edit);

    void onDelete(HistoryEntry item);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void onDelete(OnHistoryItemListener listener, HistoryEntry item) {
        }
    }
}
