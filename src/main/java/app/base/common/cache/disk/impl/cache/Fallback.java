package app.base.common.cache.disk.impl.cache;

/**
 * What a loader falls back on when its work fails (e.g. the cached copy).
 */
public interface Fallback {
}
