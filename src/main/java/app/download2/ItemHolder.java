package app.download2;

import app.shell.activity.BackPressHandler;

public class ItemHolder implements BackPressHandler {
    public final MusicPhotoItem item;

    public ItemHolder(MusicPhotoItem item) {
        this.item = item;
    }

    public final MusicPhotoItem getItem() {
        return this.item;
    }
}
