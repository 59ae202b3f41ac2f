package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static app.base.common.StringDecoder.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.util.Consumer;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

/**
 * Helpful utilities for sorting through iterables.
 */
@RestrictTo(LIBRARY_GROUP)
public final class IterableUtils {

  /**
   * Identical to {@code Collections.max(Collection, Comparator)} but limited to elements of {@link
   * Comparable} and considering the {@code max} of the list relative to {@code function}
   *
   * @param collection An iterable of which the maximum relative to {@code function} will be
   *     chosen
   * @param function A function upon which to compare iterable elements
   * @param <T> The class of the iterable
   * @param <R> A comparable representation of the underlying elements {@link T}
   * @return The optional maximum element in {@code collection}
   */
  public static @NonNull <T, R extends Comparable<R>> Optional<R> maxBy(
      @NonNull Iterable<T> collection,
      @NonNull Function<T, R> function) {

    // An empty iterable yields absent without calling function; otherwise function runs exactly
    // once per element.
    Iterator<T> iterator = collection.iterator();
    if (!iterator.hasNext()) {
      return Optional.absent();
    }

    // The first mapped value seeds max, so function must not return null for it or compareTo
    // throws.
    R max = function.apply(iterator.next());

    R current;
    while (iterator.hasNext()) {
      current = function.apply(iterator.next());
      // A strict less-than keeps the earliest of equal maxima.
      if (max.compareTo(current) < 0) {
        max = current;
      }
    }
    // fromNullable only matters when the single element maps to null; any later element then
    // throws on compareTo.
    return Optional.fromNullable(max);
  }

  /**
   * An empty iterable sums to 0; a null element throws before anything is added.
   */
  public static double sum(@NonNull Iterable<Double> collection) {
    double sum = 0;
    for (Double item : collection) {
      Preconditions.checkNotNull(item);
      sum += item;
    }
    return sum;
  }

  /**
   * Returns a list containing all elements of the original list that match the given {@code
   * predicate}.
   */
  public static @NonNull <E> List<E> filter(@NonNull List<E> input,
      @NonNull Predicate<? super E> predicate) {
    Objects.requireNonNull(input);
    Objects.requireNonNull(predicate);

    // Always a new list, so the caller may modify it without touching input; order is preserved.
    List<E> filtered = Lists.newArrayList();
    for (E item : input) {
      if (predicate.apply(item)) {
        filtered.add(item);
      }
    }
    return filtered;
  }

  /**
   * Either list may be null or empty; the result is always a new list with list1's elements before
   * list2's.
   */
  public static @NonNull <T> List<T> concat(@Nullable List<T> list1, @Nullable List<T> list2) {
    List<T> result = Lists.newArrayList();
    if (!isEmpty(list1)) {
      result.addAll(list1);
    }
    if (!isEmpty(list2)) {
      result.addAll(list2);
    }
    return result;
  }

  /**
   * Exactly one element must match: a second match throws IllegalArgumentException and no match
   * throws NoSuchElementException.
   */
  public static @NonNull <T> T single(@NonNull Collection<? extends T> collection,
      @NonNull Predicate<T> predicate) {
    Preconditions.checkNotNull(collection);
    Preconditions.checkNotNull(predicate);
    // A separate flag lets a matching null element count as found.
    boolean haveSingle = false;
    T single = null;
    for (T element : collection) {
      if (predicate.apply(element)) {
        if (haveSingle) {
          throw new IllegalArgumentException(decode("IgVVOQgCHlA6A0EJVjsZAANXJk0MBUswTRUCWDtNDgRcdQAAHlo9BA8NGTABBAdcOxlP"));
        }
        single = element;
        haveSingle = true;
      }
    }
    if (!haveSingle) {
      throw new NoSuchElementException(decode("IgVVOQgCHlA6A0EJVjsZAANXJk0PBRkwAQQHXDsZQQdYIQ4JA1cyTRUCXHUdEw9dPA4AHlx7"));
    }
    return single;
  }

  public static boolean isEmpty(@Nullable Collection<?> collection) {
    return collection == null || collection.isEmpty();
  }

  public static <T> void forEachIndexed(@NonNull Collection<T> collection,
      @NonNull Consumer<IndexedValue<T>> action) {
    Objects.requireNonNull(collection);
    Objects.requireNonNull(action);
    // Indices start at 0 and follow the collection's iteration order.
    int index = 0;

    for (T element : collection) {
      action.accept(new IndexedValue<>(index++, element));
    }

  }

  /**
   * Index and value are exposed both as final fields and getters.
   */
  public static final class IndexedValue<T> {

    public final int index;
    public final T value;

    public IndexedValue(int index, T value) {
      this.index = index;
      this.value = value;
    }

    public int getIndex() {
      return this.index;
    }

    public T getValue() {
      return this.value;
    }
  }
}
