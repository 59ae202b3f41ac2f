package app.base.core.common.tricks.select.list.data;

import java.util.List;

import app.base.core.common.tricks.select.list.Companion;

public final class ListSection {
    public final String title;
    public final List<Companion> items;
    
    public ListSection(String title, List<Companion> items) {
        this.title = title;
        this.items = items;
    }
    
    public final List<Companion> getItems() {
        return this.items;
    }
    
    public final String getTitle() {
        return this.title;
    }
}
