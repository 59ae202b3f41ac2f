/*
 * Array helpers: a null-or-empty test and a copy that converts an array into a new array whose
 * runtime component type is a given class.
 */
package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.lang.reflect.Array;
import java.util.Objects;

/**
 * Utilities for working with arrays
 */
@RestrictTo(LIBRARY_GROUP)
public final class ArrayUtils {

  public static <T> boolean isEmpty(@Nullable T[] array) {
    return array == null || array.length == 0;
  }

  @SuppressWarnings("unchecked")
  public static @NonNull <D, S> D[] copyToType(@NonNull Class<D> type, @NonNull S[] source) {
    Objects.requireNonNull(type);
    Objects.requireNonNull(source);
    // Array.newInstance makes an array whose runtime type really is D[], not Object[]; an empty
    // source yields an empty array of that type.
    D[] copy = (D[]) Array.newInstance(type, source.length);
    // The cast to D is unchecked; an element not assignable to type fails when stored into the
    // typed array.
    for (int i = 0; i < source.length; ++i) {
      //noinspection unchecked
      copy[i] = (D) source[i];
    }
    return copy;
  }
}
