package app.camera;

import android.app.Activity;
import android.content.Intent;

import app.base.core.data.common.PickerConfig;

/**
 * The entry of the photo picker the editor host opens for a result (the picture's address as the
 * result's data): the system's picture picker, asked for one image.
 */
public final class GalleryActivity {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void start(Activity activity, PickerConfig config) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !config.singleChoice);
            activity.startActivityForResult(intent, config.requestCode);
        }
    }
}
