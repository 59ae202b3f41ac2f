package app.base.core.data.asset.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * How a loaded picture asset is decoded, and the overlays drawn on it.
 */
public final class AssetConfig {
    public boolean enabled;
    public Object firstOverlay;
    public Object secondOverlay;

    public final boolean isEnabled() {
        return enabled;
    }

    public final Bitmap decode(byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }

    @SuppressWarnings("unchecked")
    public final <T> T getFirstOverlay() {
        return (T) firstOverlay;
    }

    @SuppressWarnings("unchecked")
    public final <T> T getSecondOverlay() {
        return (T) secondOverlay;
    }
}
