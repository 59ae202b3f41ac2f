package AnimationCache.keys;

/**
 * The base of the index keys of app/index/keys (written: the tree names it, holds none): a key made with
 * an id, ordered against keys of its own kind.
 */
public abstract class Key<T> implements Comparable<T> {
    public final int id;

    public Key(int id) {
        this.id = id;
    }
}
