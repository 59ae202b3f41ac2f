/*
 * Map helpers: a null-or-empty test and a brace-wrapped text form that joins each entry's string
 * with a decoded separator.
 */
package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static app.base.common.StringDecoder.decode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.Iterator;
import java.util.Map;

@RestrictTo(LIBRARY_GROUP)
public final class MapUtils {

  public static boolean isEmpty(@Nullable Map<?, ?> map) {
    return map == null || map.isEmpty();
  }

  public static @NonNull String toDisplayString(@Nullable Map<?, ?> map) {
    // A null map and an empty map both return the same decoded constant, and no builder is made.
    if (isEmpty(map)) {
      return decode("Ghc=");
    }
    Iterator<?> iterator = map.entrySet().iterator();
    StringBuilder sb = new StringBuilder();
    sb.append('{');
    // The first flag is true only on the first pass, so the separator comes between entries: three
    // entries give entry, separator, entry, separator, entry.
    for (boolean first = true; iterator.hasNext(); first = false) {
      if (!first) {
        sb.append(decode("TUo="));
      }
      sb.append(iterator.next());
    }
    sb.append('}');
    return sb.toString();
  }
}
