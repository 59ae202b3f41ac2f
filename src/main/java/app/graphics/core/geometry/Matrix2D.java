/*
 * Six-float 2D affine matrix that multiply and toArray treat as the 3x3 matrix with rows (a b 0),
 * (c d 0), (x y 1). The Companion builds translation and scale matrices, and multiply chains
 * matrices into new instances without touching either operand. toArray exports the full 3x3 form.
 * Fields are public and mutable, and equality and hashing both work on the float bit patterns.
 */
package app.graphics.core.geometry;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

// Affine transformation matrix 2D
public final class Matrix2D {
  final public static Matrix2D IDENTITY = new Matrix2D(1f, 0f, 0f, 1f, 0f, 0f);

  public static final Companion Companion = new Companion((DefaultConstructorMarker)null);

  public float a;
  public float b;
  public float c;
  public float d;
  public float x;
  public float y;

  public float getA() {
    return this.a;
  }

  public float getB() {
    return this.b;
  }

  public float getC() {
    return this.c;
  }

  public float getD() {
    return this.d;
  }

  public float getX() {
    return this.x;
  }

  public float getY() {
    return this.y;
  }

  public Matrix2D(float a, float b, float c, float d, float x, float y) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.x = x;
    this.y = y;
  }

  public Matrix2D multiply(Matrix2D other) {
    // Row-by-row product of this and other. With points as row vectors, the result applies this
    // first, then other, so translate(2, 3).multiply(scale(2, 2)) gives x = 4, y = 6.
    return new Matrix2D(this.a * other.a + this.b * other.c, this.a * other.b + this.b * other.d, this.c * other.a + this.d * other.c, this.c * other.b + this.d * other.d, this.x * other.a + this.y * other.c + other.x, this.x * other.b + this.y * other.d + other.y);
  }

  public float[] toArray() {
    // Nine values in row order, with the fixed third column 0, 0, 1.
    return new float[]{this.a, this.b, 0.0F, this.c, this.d, 0.0F, this.x, this.y, 1.0F};
  }

  public Matrix2D(float a, float b, float c, float d, float x, float y, int mask, DefaultConstructorMarker constructorMarker) {
    // Each set mask bit replaces its argument with the identity default: bit 1 sets a=1, bit 2
    // sets b=0, bit 4 sets c=0, bit 8 sets d=1, bit 16 sets x=0 and bit 32 sets y=0.
    this((mask & 1) != 0 ? 1.0F : a, (mask & 2) != 0 ? 0.0F : b, (mask & 4) != 0 ? 0.0F : c, (mask & 8) != 0 ? 1.0F : d, (mask & 16) != 0 ? 0.0F : x, (mask & 32) != 0 ? 0.0F : y);
  }

  public Matrix2D() {
    // Mask 63 sets all six bits, so the no-argument matrix is the identity, not all zeros.
    this(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 63, (DefaultConstructorMarker)null);
  }

  public int hashCode() {
    int x = Float.floatToIntBits(this.a);
    x = x * 31 + Float.floatToIntBits(this.b);
    x = x * 31 + Float.floatToIntBits(this.c);
    x = x * 31 + Float.floatToIntBits(this.d);
    x = x * 31 + Float.floatToIntBits(this.x);
    x = x * 31 + Float.floatToIntBits(this.y);
    return x;
  }

  public String toString() {
    return "Matrix2D(a=" + this.a + ", b=" + this.b + ", c=" + this.c + ", d=" + this.d + ", x=" + this.x + ", y=" + this.y + ')';
  }

  public static final class Companion {
    public Matrix2D translate(float tx, float ty) {
      return new Matrix2D(1.0F, 0.0F, 0.0F, 1.0F, tx, ty);
    }

    public Matrix2D scale(float sx, float sy) {
      return new Matrix2D(sx, 0.0F, 0.0F, sy, 0.0F, 0.0F);
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker constructorMarker) {
      this();
    }
  }

  @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Matrix2D)) return false;

        Matrix2D o = (Matrix2D) other;

        // Boxed comparison gives Float.equals semantics, matching the floatToIntBits hash: NaN
        // equals NaN, and 0.0 differs from -0.0.
        if (!Intrinsics.areEqual((Object) this.a, (Object) o.a)) return false;
        if (!Intrinsics.areEqual((Object) this.b, (Object) o.b)) return false;
        if (!Intrinsics.areEqual((Object) this.c, (Object) o.c)) return false;
        if (!Intrinsics.areEqual((Object) this.d, (Object) o.d)) return false;
        if (!Intrinsics.areEqual((Object) this.x, (Object) o.x)) return false;
        if (!Intrinsics.areEqual((Object) this.y, (Object) o.y)) return false;

        return true;
    }
}
