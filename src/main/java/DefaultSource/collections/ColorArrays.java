package DefaultSource.collections;

import java.util.Collection;
import java.util.Map;

/**
 * What is left of a stand-in for kotlin.collections: the helpers that the Kotlin compiler turns into
 * plain Java calls, with no public stdlib member of their own. Everything else calls
 * kotlin.collections.CollectionsKt and ArraysKt.
 */
public final class ColorArrays {

    private ColorArrays() {
    }

    public static int sizeOf(Collection<?> collection) {
        return collection.size();
    }

    /** The collection itself, to be changed in place. */
    public static <T> Collection<T> wrap(Collection<T> collection) {
        return collection;
    }

    public static <K, V> V lookup(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }
}
