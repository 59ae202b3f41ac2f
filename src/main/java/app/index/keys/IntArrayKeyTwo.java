/*
 * Keys a map by an int array, ordered first by length and then by the first differing element;
 * equals goes through compareTo and hashCode through the contents.
 */
package app.index.keys;

import AnimationCache.keys.Key;
import java.util.Arrays;

/**
 * <p>An arbitrary-sized array of {@code int} values; suitable for use as a HashMap or TreeMap key.</p>
 */
public class IntArrayKeyTwo extends Key<IntArrayKeyTwo> {

  public int[] values;

  public IntArrayKeyTwo(int id, final int[] values) {
    super(id);
    // The caller's array is held as is, so mutating it after insertion shifts the key's hash.
    this.values = values;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof IntArrayKeyTwo))
      return false;
    return compareTo((IntArrayKeyTwo) other) == 0;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(values);
  }

  @Override
  public int compareTo(final IntArrayKeyTwo other) {
    final int len = values.length;
    final int len2 = other.values.length;
    if (len != len2)
      return KeyUtils.Analytics.compareInt(len, len2);
    // Equal lengths fall through to here: {4,1} against {4,7} is settled at index 1.
    for (int i = 0; i < len; i++) {
      if (values[i] != other.values[i])
        return KeyUtils.Analytics.compareInt(values[i], other.values[i]);
    }
    return 0;
  }

}
