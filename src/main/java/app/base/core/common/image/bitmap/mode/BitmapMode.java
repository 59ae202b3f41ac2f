package app.base.core.common.image.bitmap.mode;

/**
 * What a picked picture is opened for; the type goes into the intent of the page that opens it.
 */
public enum BitmapMode {
    PICK_IMAGE(0),
    PICK_VIDEO(1),
    CROP_IMAGE(2),
    BLUR_IMAGE(3),
    PREVIEW_IMAGE(4);

    public final int type;

    BitmapMode(int type) {
        this.type = type;
    }

    public final int getType() {
        return type;
    }
}
