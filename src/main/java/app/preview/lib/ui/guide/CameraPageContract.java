package app.preview.lib.ui.guide;

import app.lib.core.core.core.filter.Filter;

/**
 * The camera page as the controls around its preview see it.
 */
public final class CameraPageContract {
    private CameraPageContract() {
    }

    public interface Companion {
        /** Opens the album to pick a picture instead of taking one. */
        void onOpenPicker();

        /** Shows the preview through the given filter (the default one for null). */
        void setFilter(Filter filter);

        /** The device turned to the given angle (0..359). */
        void onOrientation(int degree);

        /** The crop of the preview changed. */
        void onCropTypeChanged();

        void onCameraMode(int status);
    }
}
