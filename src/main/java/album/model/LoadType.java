package album.model;

/**
 * What the album data manager has (re)loaded, as its callbacks are told.
 */
public enum LoadType {
    IMAGES,
    ALBUMS,
    RECENT,
    MEDIA,
    VIDEOS,
    DATE,
    REFRESH,
    ALL
}
