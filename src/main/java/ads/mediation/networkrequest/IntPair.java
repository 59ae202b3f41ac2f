package ads.mediation.networkrequest;

import app.base.common.StringDecoder;

/**
 * Simple pair of integers, used as the <em>size</em> in [AdRequestWithSize].
 */
public final class IntPair {
    public final int width;
    public final int height;

    public IntPair(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final int getWidth() {
        return this.width;
    }

    public final int getHeight() {
        return this.height;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntPair)) {
            return false;
        } else {
            IntPair that = (IntPair)other;
            if (this.width != that.width) {
                return false;
            } else {
                return this.height == that.height;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.width;
        result = result * 31 + this.height;
        return result;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + ')';
    }
}
