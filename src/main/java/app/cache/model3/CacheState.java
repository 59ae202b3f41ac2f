package app.cache.model3;

/**
 * Where a cached item's picture stands (written: PhotoEntry names it): nothing cached, the original, or only the
 * thumbnail.
 */
public enum CacheState {
    NONE,
    ORIGINAL,
    THUMBNAIL
}
