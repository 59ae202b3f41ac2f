package app.camera.core.ui.render.sticker;

import android.graphics.Bitmap;

/**
 * A sticker drawn on a picture: its picture and the panel entry it came from.
 */
public abstract class Sticker {

    /** The panel entry a sticker came from; name is its file. */
    public static class Panel {
        public String name;
    }

    public abstract Panel getPanel();

    public abstract Bitmap getBitmap();
}
