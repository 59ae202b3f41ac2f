package app.base.common.album.data.core.kit.bean;

/**
 * An entry of an album page's list: the material it shows.
 */
public class AlbumEntry {
    public final AlbumMaterialItem item;

    public AlbumEntry(AlbumMaterialItem item) {
        this.item = item;
    }
}
