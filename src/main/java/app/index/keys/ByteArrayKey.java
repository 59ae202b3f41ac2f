package app.index.keys;

import AnimationCache.keys.Key;
import java.util.Arrays;

/**
 * <p>A byte array; suitable for use as a HashMap or TreeMap key.</p>
 */
public final class ByteArrayKey extends Key<ByteArrayKey> {
  public byte[] data;

  public ByteArrayKey(int id, final byte[] data) {
    super(id);
    // The byte array is held by reference; changing it after use as a key breaks both the hash and
    // the order.
    this.data = data;
  }

  @Override
  public boolean equals(final Object other) {
    if (!(other instanceof ByteArrayKey))
      return false;
    return compareTo((ByteArrayKey) other) == 0;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(data);
  }

  /**
   * <p>A source that reads this key's bytes in order.</p>
   *
   * @return  a source of bytes.
   */
  public KeyUtils.ByteSource byteSource() {
    // Each call returns a fresh source starting at position 0; reading past the last byte throws
    // ArrayIndexOutOfBoundsException.
    return new KeyUtils.ByteSource() {
      public int pos = 0;

      @Override
      public byte readByte() {
        return data[pos++];
      }
    };
  }

  @Override
  public int compareTo(final ByteArrayKey other) {
    return KeyUtils.Analytics.compareBytes(data, other.data);
  }
}
