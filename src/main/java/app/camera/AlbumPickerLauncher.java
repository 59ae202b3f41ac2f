package app.camera;

import android.app.Activity;

import album.model.AlbumPickerSettings;

/**
 * Opens the album picker for a request a screen built.
 */
public final class AlbumPickerLauncher {
    public static final Instance INSTANCE = new Instance();

    private AlbumPickerLauncher() {
    }

    public static final class Instance {
        public final void request(Activity activity, AlbumPickerSettings settings) {
            CameraActivity.Companion.start(activity, settings);
        }
    }
}
