/*
 * Wraps an int array as a map key ordered by length, then element by element; equals uses
 * compareTo, and the hash comes from the array contents.
 */
package app.index.keys;

import AnimationCache.keys.Key;
import java.util.Arrays;

/**
 * <p>An arbitrary-sized array of {@code int} values; suitable for use as a HashMap or TreeMap key.</p>
 */
public class IntArrayKey extends Key<IntArrayKey> {

  public int[] values;

  public IntArrayKey(int id, final int[] values) {
    super(id);
    // Stored without copying, so editing the array while the key sits in a map breaks lookups.
    this.values = values;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof IntArrayKey))
      return false;
    return compareTo((IntArrayKey) other) == 0;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values);
  }

  @Override
  public int compareTo(final IntArrayKey other) {
    final int len = values.length;
    final int len2 = other.values.length;
    // Lengths decide alone: {1,2,3} against {1,5} reads no element.
    if (len != len2)
      return KeyUtils.Analytics.compareInt(len, len2);
    for (int i = 0; i < len; i++) {
      if (values[i] != other.values[i])
        return KeyUtils.Analytics.compareInt(values[i], other.values[i]);
    }
    return 0;
  }

}
