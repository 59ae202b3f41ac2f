package DefaultSource;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Makes kotlin.Pair values (the Kotlin "a to b") and maps of them, under the names the callers use.
 */
public final class PairFactory {

    private PairFactory() {
    }

    public static <A, B> Pair<A, B> create(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public static <A, B> Pair<A, B> of(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public static <A, B> Pair<A, B> pairOf(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public static <A, B> Pair<A, B> entry(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    public static <A, B> Pair<A, B> type(A first, B second) {
        return new Pair<A, B>(first, second);
    }

    /** A new map that can be changed, holding the pairs in their order. */
    @SafeVarargs
    public static <K, V> Map<K, V> toMap(Pair<? extends K, ? extends V>... pairs) {
        Map<K, V> map = new LinkedHashMap<K, V>();
        for (Pair<? extends K, ? extends V> pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
