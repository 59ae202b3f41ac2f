package app.base.common.core.sticker.edit.panel.item;

import app.base.common.core.editor.stickers.Sticker;
import app.base.common.core.images.Folder;

public class StickerPanelItem {
    public String title;
    public int type;
    public boolean selected;
    public Sticker sticker;
    public Folder folder;

    public int getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Folder getFolder() {
        return folder;
    }

    public void setFolder(Folder folder) {
        this.folder = folder;
        this.type = 1;
    }

    public void setSticker(Sticker sticker) {
        this.sticker = sticker;
        this.type = 2;
    }

    public String getTitle() {
        return title;
    }

    public Sticker getSticker() {
        return sticker;
    }
}
