/*
 * Lists six fill modes, from none through stretchFill.
 */
package app.graphics.core.geometry;

public enum FillMode {
    none,
    aspectFillInside,
    aspectFillOutside,
    aspectFillWidth,
    aspectFillHeight,
    stretchFill
}
