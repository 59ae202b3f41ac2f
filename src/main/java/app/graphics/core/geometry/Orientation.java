package app.graphics.core.geometry;

/**
 * How an image is turned (and mirrored) relative to its upright view, as the camera and EXIF
 * report it.
 */
public enum Orientation {
    UP,
    UP_MIRRORED,
    DOWN,
    DOWN_MIRRORED,
    LEFT,
    LEFT_MIRRORED,
    RIGHT,
    RIGHT_MIRRORED
}
