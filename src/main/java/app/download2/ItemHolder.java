package app.download2;

import app.shell.activity.BackPressHandler;

public class ItemHolder implements BackPressHandler {
    public final PhotoItem item;

    public ItemHolder(PhotoItem item) {
        this.item = item;
    }

    public final PhotoItem getItem() {
        return this.item;
    }
}
