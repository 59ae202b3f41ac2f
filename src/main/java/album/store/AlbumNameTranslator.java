package album.store;

/**
 * The names shown for albums in Chinese: the album lists (AlbumListAdapter, AlbumSelectPanel) ask it
 * for a folder's name; it knows none here, so null, and the folder's own name stands.
 */
public final class AlbumNameTranslator {
    public static final AlbumNameTranslator INSTANCE = new AlbumNameTranslator();

    public final String decodeName(String name) {
        return null;
    }
}
