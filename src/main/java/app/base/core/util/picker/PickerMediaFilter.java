package app.base.core.util.picker;


/**
 * Lets the photo picker show still images only (no GIF, no video).
 */
public final class PickerMediaFilter {
}
