/*
 * Keys a map by three ints ordered by first, third, then second, with equals defined as compareTo
 * giving 0 and the hash taken over all three fields.
 */
package app.index.keys;

import AnimationCache.keys.Key;

/**
 * <p>A triple of three {@code int} values; suitable for use as a HashMap or TreeMap key.</p>
 */
public final class TripleKeyTwo extends Key<TripleKeyTwo> {
  public int first, second, third;

  public TripleKeyTwo(int id, int first, int second, int third) {
    super(id);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof TripleKeyTwo))
      return false;
    return compareTo((TripleKeyTwo) other) == 0;
  }

  @Override
  public int hashCode() {
    return KeyUtils.Hashing.showIndicatorView(first, second, third);
  }

  @Override
  public int compareTo(final TripleKeyTwo other) {
    if (first != other.first)
      return KeyUtils.Analytics.compareInt(first, other.first);
    // With first tied, third decides: (5,0,1) against (5,9,4) compares 1 with 4 and ignores
    // second.
    if (third != other.third)
      return KeyUtils.Analytics.compareInt(third, other.third);
    return KeyUtils.Analytics.compareInt(second, other.second);
  }
}
