package app.download2;

import app.shell.activity.BaseLayoutActivity;

public class ItemHolder implements BaseLayoutActivity {
    public final MusicPhotoItem item;

    public ItemHolder(MusicPhotoItem item) {
        this.item = item;
    }

    public final MusicPhotoItem getItem() {
        return this.item;
    }
}
