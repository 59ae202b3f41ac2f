/*
 * Mutable RGB color with public float channels, compared, hashed and printed channel by channel in
 * red, green, blue order.
 */
package app.graphics.core.geometry;

import kotlin.jvm.internal.Intrinsics;

public final class Color2 {
    /**
     * No constructor is declared, so all three channels start at 0.
     */
    public float red, blue, green;

    public float getRed() {
        return red;
    }

    public float getBlue() {
        return blue;
    }

    public float getGreen() {
        return green;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Color2)) return false;

        Color2 o = (Color2) other;

        // Intrinsics.areEqual boxes each channel and uses Float.equals, so NaN equals NaN while
        // 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual((Object) this.red, (Object) o.red)) return false;
        if (!Intrinsics.areEqual((Object) this.green, (Object) o.green)) return false;
        if (!Intrinsics.areEqual((Object) this.blue, (Object) o.blue)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Mixing floatToIntBits values keeps the hash consistent with that bit-level equality.
        int result = Float.floatToIntBits(this.red);
        int multiplier = 31;
        result = result * multiplier + Float.floatToIntBits(this.green);
        result = result * multiplier + Float.floatToIntBits(this.blue);

        return result;
    }

    @Override
    public String toString() {
        return "Color(r=" + this.red + ", g=" + this.green + ", b=" + this.blue + ")";
    }
}
