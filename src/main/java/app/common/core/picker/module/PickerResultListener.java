package app.common.core.picker.module;

import android.content.Context;

import java.util.List;

/**
 * Receives the images picked in the image picker.
 */
public interface PickerResultListener {
    void onImagesSelected(Context context, List<String> paths, int count, boolean isSaved);
}
