package app.helper;

import app.download.core.template.data.local.HistoryEntry;
import app.lib.base.common.editor.config.model.params.TemplateParams;

/** Turns a history entry into what the template launcher opens: its editor parameters. */
public final class EntryMapper {
    private EntryMapper() {
    }

    public static TemplateParams convert(HistoryEntry entry) {
        return entry.getTemplateParams();
    }
}
