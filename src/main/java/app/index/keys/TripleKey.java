/*
 * Keys a map by three ints, ordered by first, then third, then second; equals holds exactly when
 * compareTo returns 0.
 */
package app.index.keys;

import AnimationCache.keys.Key;

/**
 * <p>A triple of three {@code int} values; suitable for use as a HashMap or TreeMap key.</p>
 */
public final class TripleKey extends Key<TripleKey> {
  public int first, second, third;

  /**
   * The fields are public and mutable, so changing one while the key is in a map alters its hash.
   */
  public TripleKey(int id, int first, int second, int third) {
    super(id);
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof TripleKey))
      return false;
    return compareTo((TripleKey) other) == 0;
  }

  @Override
  public int hashCode() {
    return KeyUtils.Hashing.showIndicatorView(first, second, third);
  }

  @Override
  public int compareTo(final TripleKey other) {
    // For (1,9,2) against (1,0,3), first ties and third decides at 2 versus 3, so second is never
    // compared.
    if (first != other.first)
      return KeyUtils.Analytics.compareInt(first, other.first);
    if (third != other.third)
      return KeyUtils.Analytics.compareInt(third, other.third);
    return KeyUtils.Analytics.compareInt(second, other.second);
  }
}
