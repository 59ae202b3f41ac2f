package app.base.common.grid.model;

import app.base.common.DefaultSource.NamedItem;

/**
 * A subject (a tab) of the template page: its id, name, and the id of its newest template.
 */
public final class TemplateSubjectItem implements NamedItem {
    public final int id;
    public final String name;
    public final int maxId;

    public TemplateSubjectItem(int id, String name, int maxId) {
        this.id = id;
        this.name = name;
        this.maxId = maxId;
    }

    public final int getId() {
        return id;
    }

    public final int getMaxId() {
        return maxId;
    }

    @Override
    public String getName() {
        return name;
    }
}
