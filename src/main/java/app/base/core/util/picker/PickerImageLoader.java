package app.base.core.util.picker;



/**
 * Loads the thumbnails of the photo picker.
 */
public final class PickerImageLoader {
}
