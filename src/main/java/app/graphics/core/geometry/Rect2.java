/*
 * Axis-aligned rectangle held as an origin point plus a size, with helpers for its corners and
 * fractional points. transform maps the corners through a Matrix2D and rebuilds a normalized
 * rectangle with Companion.fromCorners. computeFit derives a scale-and-translate Matrix2D that
 * places this rectangle in a target according to a ScaleOption's fill mode and its horizontal and
 * vertical alignment.
 */
package app.graphics.core.geometry;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Rect2 {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    //zero rectangle
    static {
        new Rect2(0f, 0f, 0f, 0f);
    }

    final public ControlPoint origin;
    final public FloatSize size;

    public ControlPoint getOrigin() {
        return origin;
    }
    public float getWidth() { return size.getWidth(); }
    public float getHeight() { return size.getHeight(); }

    public Rect2(ControlPoint origin, FloatSize size) {
        this.origin = origin;
        this.size = size;
    }

    public Rect2(float x, float y, float width, float height) {
        this(new ControlPoint(x, y), new FloatSize(width, height));
    }

    /**
     * This is the corner opposite the origin; with a negative size it lies left of or above the
     * origin.
     */
    public ControlPoint getMax() {
        return new ControlPoint(origin.getX() + size.getWidth(),
                origin.getY() + size.getHeight());
    }

    /**
     * fx and fy are fractions of the width and height: (0,0) is the origin, (1,1) the max corner,
     * and values outside 0..1 extrapolate. For origin (10,20) and size (200,100), the fractions
     * (0.5,1) give (110,120).
     */
    public ControlPoint getPointAt(float fx, float fy) {
        return new ControlPoint(origin.getX() + size.getWidth() * fx,
                origin.getY() + size.getHeight() * fy);
    }

    public Rect2 transform(Matrix2D matrix) {
        // Only these two corners are mapped, so the result spans their images; fromCorners
        // reorders any axis flipped by a negative scale.
        ControlPoint min = this.getOrigin().transform(matrix);
        ControlPoint max = this.getMax().transform(matrix);

        return Rect2.Companion.fromCorners(min, max);
    }

    public Matrix2D computeFit(Rect2 toRect2, ScaleOption scaleOption) {
        float offsetX = this.getOrigin().getX();
        float offsetY = this.getOrigin().getY();

        float selfWidth = this.getWidth();
        float selfHeight = this.getHeight();

        float targetWidth = toRect2.getWidth();
        float targetHeight = toRect2.getHeight();

        float scaleX;
        float scaleY;

        // With FillMode.none both scales stay 1 and the matrix only translates to line up the
        // anchors.
        if (scaleOption.getFillMode() != FillMode.none) {
            // only the aspect modes keep the ratio; any other mode scales each axis on its own
            boolean aspectFill;
            switch (scaleOption.getFillMode()) {
                case aspectFillInside:
                case aspectFillOutside:
                case aspectFillWidth:
                case aspectFillHeight:
                    aspectFill = true;
                    break;
                default:
                    aspectFill = false;
                    break;
            }
            if (!aspectFill) {
                // The axes scale independently; a zero source width or height gives Infinity or
                // NaN rather than an exception, since this is float division.
                scaleX = targetWidth / selfWidth;
                scaleY = targetHeight / selfHeight;
            }
            else
            {
                float scale;
                switch (scaleOption.getFillMode()) {
                    case aspectFillInside:
                        // Picks the limiting axis so the whole source fits: fitting 200x100 into
                        // 100x100 compares ratios 2 > 1, so scale = 100/200 = 0.5 and the result
                        // is 100x50.
                        if (selfWidth / selfHeight > targetWidth / targetHeight)
                            scale = targetWidth / selfWidth;
                        else
                            scale = targetHeight / selfHeight;
                        break;
                    case aspectFillOutside:
                        // The reversed test picks the larger scale so the source covers the
                        // target: the same 200x100 into 100x100 gets scale = 100/100 = 1 and stays
                        // 200x100.
                        if (selfWidth / selfHeight < targetWidth / targetHeight)
                            scale = targetWidth / selfWidth;
                        else
                            scale = targetHeight / selfHeight;
                        break;
                    case aspectFillHeight:
                        scale = targetHeight / selfHeight;
                        break;
                    case aspectFillWidth:
                    case stretchFill:
                    case none:
                        scale = targetWidth / selfWidth;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                scaleX = scale;
                scaleY = scale;
            }
        } else {
            scaleX = 1f;
            scaleY = 1f;
        }

        // The origin here is scale*offset - offset, so the translation below, which subtracts
        // offset once more, comes out as the target anchor minus scale*(offset + fraction*size).
        Rect2 transformedRect2 = new Rect2(
                scaleX * offsetX - offsetX,
                scaleY * offsetY - offsetY,
                selfWidth * scaleX,
                selfHeight * scaleY);

        float fromX;
        float fromY;
        float toX;
        float toY;

        switch (scaleOption.getHAlign()) {
            case left: fromX = 0f; break;
            case center:fromX = 0.5f; break;
            case right: fromX = 1f; break;
            default: throw new NoWhenBranchMatchedException();
        }

        switch (scaleOption.getVAlign()) {
            case top: fromY = 0f; break;
            case center: fromY = 0.5f; break;
            case bottom: fromY = 1f; break;
            default: throw new NoWhenBranchMatchedException();
        }

        // The same alignment fractions pick the source anchor here and the target anchor below, so
        // the chosen edge or center of the scaled source lands on the matching one of toRect2.
        ControlPoint sourcePoint = transformedRect2.getPointAt(fromX, fromY);

        switch (scaleOption.getHAlign()) {
            case left: toX = 0f; break;
            case center:toX = 0.5f; break;
            case right: toX = 1f; break;
            default: throw new NoWhenBranchMatchedException();
        }

        switch (scaleOption.getVAlign()) {
            case top: toY = 0f; break;
            case center: toY = 0.5f; break;
            case bottom: toY = 1f; break;
            default: throw new NoWhenBranchMatchedException();
        }

        ControlPoint targetPoint = toRect2.getPointAt(toX, toY);

        // Worked case: source (10,0,200,100), target (0,0,100,100), aspectFillInside, centered.
        // Scale is 0.5, sourcePoint is (45,25) and targetPoint is (50,50), so the translation is
        // (-5,25) and the source center (110,50) maps to (50,50).
        float translateX = (targetPoint.getX() - sourcePoint.getX()) - offsetX;
        float translateY = targetPoint.getY() - sourcePoint.getY() - offsetY;

        return new Matrix2D(scaleX,0f,0f, scaleY,translateX, translateY);
    }

    @Override
    public String toString() {
        return "x: " + origin.getX() +
                ", y: " + origin.getY() +
                ", w: " + size.getWidth() +
                ", h: " + size.getHeight();
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        /** Build a Rect2 (x, y, w, h) from any two opposite corners. */
        public Rect2 fromCorners(ControlPoint p1, ControlPoint p2) {
            float x1, x2, y1, y2;

            // Each axis is ordered on its own, so width and height never come out negative, and
            // equal coordinates give zero size. Corners (5,1) and (2,4) give x 2, y 1, width 3,
            // height 3.
            if(p1.getX() < p2.getX()) {
                x1 = p1.getX();
                x2 = p2.getX();
            } else {
                x1 = p2.getX();
                x2 = p1.getX();
            }

            if (p1.getY() < p2.getY()) {
                y1 = p1.getY();
                y2 = p2.getY();
            } else {
                y1 = p2.getY();
                y2 = p1.getY();
            }

            return new Rect2(x1, y1, x2 - x1, y2 - y1);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Rect2)) return false;

        Rect2 o = (Rect2) other;

        // Defers to ControlPoint and FloatSize equals, matching the hashCode below, which combines
        // their hashes.
        if (!Intrinsics.areEqual(this.origin, o.origin)) return false;
        if (!Intrinsics.areEqual(this.size, o.size)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = this.origin.hashCode();
        result = result * 31 + this.size.hashCode();
        return result;
    }
}
