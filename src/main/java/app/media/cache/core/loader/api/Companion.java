package app.media.cache.core.loader.api;

public interface Companion<V> {

    void clear();

    void release();

}
