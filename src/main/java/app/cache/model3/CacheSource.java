package app.cache.model3;

/**
 * The cache a PhotoEntry is read from (written: PhotoEntry names it; UNKNOWN is its default): the original, the
 * thumbnail, or not known.
 */
public enum CacheSource {
    UNKNOWN,
    ORIGINAL,
    THUMBNAIL
}
