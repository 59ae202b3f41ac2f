package app.base.core.common.tricks.select.list.data;

import java.util.List;

import app.base.core.common.tricks.select.list.TrickShowItem;

public final class ListSection {
    public final String title;
    public final List<TrickShowItem> items;
    
    public ListSection(String title, List<TrickShowItem> items) {
        this.title = title;
        this.items = items;
    }
    
    public final List<TrickShowItem> getItems() {
        return this.items;
    }
    
    public final String getTitle() {
        return this.title;
    }
}
