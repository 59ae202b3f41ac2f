package app.editor.wallpaper.ui.playback;

import android.app.WallpaperManager;
import android.widget.Toast;

import app.base.common.StringDecoder;
import app.editor.core.ui.playback.WallpaperApplier;
import app.platform.content.sink.AppEventLogger;

/**
 * The wallpaper preview's setter of still wallpapers: the picture the page hands it becomes the
 * home-screen wallpaper through the system's WallpaperManager, and the result is logged.
 */
public final class PlaybackController {
    public static final PlaybackController INSTANCE = new PlaybackController();

    public WallpaperApplier state = (activity, imageUrl, bitmap, itemId, fromSet, channelId) -> {
        boolean done;
        try {
            WallpaperManager.getInstance(activity).setBitmap(bitmap);
            done = true;
        } catch (Exception e) {
            done = false;
        }
        AppEventLogger.logEvent(StringDecoder.decode(""), itemId, String.valueOf(done));
        if (done) {
            Toast.makeText(activity, StringDecoder.decode(""), Toast.LENGTH_SHORT).show();
        }
    };

    public final WallpaperApplier getState() {
        return state;
    }
}
