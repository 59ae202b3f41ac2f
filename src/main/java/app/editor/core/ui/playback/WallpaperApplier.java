package app.editor.core.ui.playback;

import android.app.Activity;
import android.graphics.Bitmap;

/** Sets a still picture as the wallpaper (the wallpaper preview hands it the loaded picture). */
public interface WallpaperApplier {
    void apply(Activity activity, String imageUrl, Bitmap bitmap, String itemId, boolean fromSet, int channelId);
}
