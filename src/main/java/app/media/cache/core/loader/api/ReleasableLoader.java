package app.media.cache.core.loader.api;

public interface ReleasableLoader<V> {

    void clear();

    void release();

}
