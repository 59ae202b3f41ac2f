package app.base.core.util.picker;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads the thumbnails of the photo picker.
 */
public final class PickerImageLoader {

    public void load(ImageView view, String path) {
        Glide.with(view).load(path).centerCrop().into(view);
    }
}
