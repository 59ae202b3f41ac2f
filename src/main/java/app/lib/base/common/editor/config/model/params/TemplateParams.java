package app.lib.base.common.editor.config.model.params;

import java.io.Serializable;

/** What the editor needs of a template: its id, names, tag, source, type and where to save. */
public class TemplateParams implements Serializable {
    public long templateId;
    public String title;
    public String category;
    public String tag;
    public String source;
    public String type;
    public String savePath;

    public long getTemplateId() {
        return templateId;
    }

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getTag() {
        return tag;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }
}
