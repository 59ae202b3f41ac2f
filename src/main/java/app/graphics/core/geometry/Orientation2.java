/*
 * Three orientation choices, with none declared first at ordinal 0.
 */
package app.graphics.core.geometry;

public enum Orientation2 {
    none,
    horizontal,
    vertical;
}
