package app.picker.core.gallery.base;

/**
 * The panel the album picker's host hands to the picker page.
 */
public interface PickerHostPanel {
}
