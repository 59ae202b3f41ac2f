package gallery.feature.media.album.mode;

/**
 * The album title's mode (AlbumSelectPanel): DEFAULT, in which a tap on the title opens or closes
 * the album list. No other mode is set in the tree.
 */
public final class AlbumTitleMode {
    public static final AlbumTitleMode INSTANCE = new AlbumTitleMode();

    public final AlbumTitleMode DEFAULT = this;
}
