package DefaultSource.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

/**
 * Collection helpers of the Kotlin runtime (kotlin.collections) under the names their callers use.
 * The lookups by position give null for a position outside the list, as getOrNull does.
 */
public final class ColorArrays {

    private ColorArrays() {
    }

    // ---- lookups by position ----

    public static <T> T getOrNull(List<? extends T> list, int index) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    public static <T> T getByIndex(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getItemAt(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getFragmentAt(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T getChannelAt(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    public static <T> T firstOrNull(List<? extends T> list, int index) {
        return getOrNull(list, index);
    }

    // ---- first and last: null when the list is empty ----

    public static <T> T first(List<? extends T> list) {
        return list.isEmpty() ? null : list.get(0);
    }

    public static <T> T getFirstItem(List<? extends T> list) {
        return first(list);
    }

    public static <T> T getDefault(List<? extends T> list) {
        return first(list);
    }

    public static <T> T getFallbackFragment(List<? extends T> list) {
        return first(list);
    }

    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }

    // ---- sizes, copies, views ----

    public static int sizeOf(Collection<?> collection) {
        return collection.size();
    }

    public static int sizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static <T> List<T> copy(Collection<? extends T> collection) {
        return new ArrayList<T>(collection);
    }

    public static <T> List<T> sortedCopy(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return CollectionsKt.contains(iterable, element);
    }

    public static String joinToString(Iterable<?> iterable) {
        return CollectionsKt.joinToString(iterable, ", ", "", "", -1, "...", null);
    }

    /** The collection itself, to be changed in place. */
    public static <T> Collection<T> wrap(Collection<T> collection) {
        return collection;
    }

    public static <K, V> V lookup(Map<K, ? extends V> map, K key) {
        return map.get(key);
    }

    // ---- new lists ----

    public static List<Integer> toIntList(int[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> toList(T[] array) {
        return ArraysKt.toList(array);
    }

    public static <T> List<T> getDefaults() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> defaultIds() {
        return CollectionsKt.emptyList();
    }

    // ---- arrays and ranges ----

}
