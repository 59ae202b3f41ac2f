package app.common.core.base.data.template.entity.item;

import app.download.core.template.data.local.HistoryEntry;

/**
 * A made template of the history list as its click reports it: the entry, its id, title (its name),
 * subtitle, icon (its preview) and how many pictures it holds.
 */
public final class TemplateResult {
    public final HistoryEntry entry;

    public TemplateResult(HistoryEntry entry) {
        this.entry = entry;
    }

    public final HistoryEntry getEntry() {
        return entry;
    }

    public final String getId() {
        return entry.getId();
    }

    public final String getTitle() {
        return entry.getName();
    }

    public final String getSubtitle() {
        return entry.getTemplateParams() != null ? entry.getTemplateParams().getTitle() : null;
    }

    public final String getIcon() {
        return entry.getPreviewPath();
    }

    public final int getCount() {
        return entry.getPreviewPath() != null ? 1 : 0;
    }
}
