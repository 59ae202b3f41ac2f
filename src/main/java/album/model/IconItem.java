package album.model;

/**
 * An album list entry that shows an icon (a sample picture) instead of a media item.
 */
public final class IconItem {
    public final int iconResId;

    public IconItem(int iconResId) {
        this.iconResId = iconResId;
    }

    public final int getIconResId() {
        return iconResId;
    }
}
