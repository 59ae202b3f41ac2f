/*
 * Mutable four-sided float margin with value-based equality, so two instances with the same edges
 * compare and hash alike.
 */
package app.view.surface.render;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * 描述 外部边距类
 */
public final class Margins   {
    /**
     * The fields are public and mutable, so changing an instance after it is used as a hash key
     * changes its hash.
     */
    public float left, top, right, bottom;

    public Margins(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All four edges start at zero.
     */
    public Margins() {
        this(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /**
     * Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches the
     * bit-based hashCode.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Margins)) return false;
        Margins that = (Margins) other;
        if (Float.compare(left, that.left) != 0) return false;
        if (Float.compare(top, that.top) != 0) return false;
        if (Float.compare(right, that.right) != 0) return false;
        if (Float.compare(bottom, that.bottom) != 0) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Edges are folded in with multiplier 31; for all-zero margins every floatToIntBits is 0,
        // so the hash is 0.
        int result = Float.floatToIntBits(left);
        result = ((result * 31) + Float.floatToIntBits(top));
        result = ((result * 31) + Float.floatToIntBits(right));
        result = ((result * 31) + Float.floatToIntBits(bottom));
        return result;
    }

    @Override
    public String toString() {

        // Joins decoded labels with the four edge values in left, top, right, bottom order and
        // closes with ')'.
        return StringDecoder.decode("NgtVOR0AGlwnKRMLTgcIAh4ROQgHHgQ=") + left + StringDecoder.decode("TUpNOh1c") + top + StringDecoder.decode("TUpLPAoJHgQ=") + right + StringDecoder.decode("TUpbOhkVBVRo") + bottom + ')';
    }

    public final float getLeft() {
        return left;
    }

    public final void setLeft(float left) {
        this.left = left;
    }

    public final float getTop() {
        return top;
    }

    public final void setTop(float top) {
        this.top = top;
    }

    public final float getRight() {
        return right;
    }

    public final void setRight(float right) {
        this.right = right;
    }

    public final float getBottom() {
        return bottom;
    }

    public final void setBottom(float bottom) {
        this.bottom = bottom;
    }



}
