/*
 * Lists three shape choices: None, Circle and TwoLines.
 */
package app.photo.effect.params;

public enum ShapeType {
    None,
    Circle,
    TwoLines;

}
