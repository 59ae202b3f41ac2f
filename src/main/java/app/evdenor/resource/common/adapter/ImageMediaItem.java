package app.evdenor.resource.common.adapter;

public class ImageMediaItem {
    public String path;
    public boolean selected;
    public int index;

    public ImageMediaItem(String path, long modifiedTime) {
        this.path = path;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public String getPath() {
        return this.path;
    }

    public void setIndex(int pieceIndex) {
        this.index = pieceIndex;
    }

    public int getIndex() {
        return this.index;
    }
}
