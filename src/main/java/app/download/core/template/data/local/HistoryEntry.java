package app.download.core.template.data.local;

import app.lib.base.common.editor.config.model.params.TemplateParams;

/** A template the user made before: its id and name, its editor parameters and its saved picture. */
public class HistoryEntry {
    public String id;
    public String name;
    public TemplateParams templateParams = new TemplateParams();
    public String previewPath;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public TemplateParams getTemplateParams() {
        return templateParams;
    }

    public String getPreviewPath() {
        return previewPath;
    }
}
