package app.base.lib.kit.crop.type;

/**
 * The frame of the camera preview: 3:4, full height (9:16) or square.
 */
public enum CropType {
    RECT(3, 4),
    PORTRAIT(9, 16),
    SQUARE(1, 1);

    public final int width;
    public final int height;

    CropType(int width, int height) {
        this.width = width;
        this.height = height;
    }

}
