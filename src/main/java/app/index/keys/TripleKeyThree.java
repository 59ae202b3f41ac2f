/*
 * Keys a map by three ints, ordered by first, then second, then third, each step returning the
 * first nonzero comparison; equals is compareTo giving 0.
 */
package app.index.keys;

import AnimationCache.keys.Key;

/**
 * <p>A triple of three {@code int} values; suitable for use as a HashMap or TreeMap key.</p>
 */
public final class TripleKeyThree extends Key<TripleKeyThree> {
  public int first, second, third;

  public TripleKeyThree(int id, int first, int second, int third) {
    super(id);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof TripleKeyThree))
      return false;
    return compareTo((TripleKeyThree) other) == 0;
  }

  @Override
  public int hashCode() {
    return KeyUtils.Hashing.showIndicatorView(first, second, third);
  }

  @Override
  public int compareTo(final TripleKeyThree other) {
    int cmp;
    // Assigning cmp inside the test makes one comparison per field: (1,2,9) against (1,3,0)
    // returns at second.
    if ((cmp = KeyUtils.Analytics.compareInt(first, other.first)) != 0)
      return cmp;
    if ((cmp = KeyUtils.Analytics.compareInt(second, other.second)) != 0)
      return cmp;
    return KeyUtils.Analytics.compareValue(third, other.third);
  }
}
