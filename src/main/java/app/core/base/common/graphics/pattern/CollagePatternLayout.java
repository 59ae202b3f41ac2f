package app.core.base.common.graphics.pattern;

import app.base.common.StringDecoder;
import app.core.base.common.graphics.layout.ImageLayout.Position;

/**
 * Panel whose layout is chosen by state; build() adds images or adjusts offsets, scale or rotation
 * for that state.
 */
public class CollagePatternLayout extends BaseCollagePattern {
    /**
     * The tag is a decoded prefix followed by i, so each index gets its own tag.
     */
    public CollagePatternLayout(int i) {
        super(i);
        setTag(StringDecoder.decode("UEcMeA==") + i);
    }

    @Override
    public int getLayerCount() {
        // States 0 to 16 each have a case in build(), so 17 matches the number of explicit cases.
        return 17;
    }

    @Override
    public void build() {
        switch (state) {
            case 1:
                addImages(0, 5, Position.CENTER);
                break;
            case 2:
                addImage(0, Position.CENTER, 0.75f);
                addImages(1, 4, Position.RIGHT);
                break;
            case 3:
                addImages(0, 5, Position.RIGHT);
                break;
            case 4:
                addImage(0, Position.RIGHT, 0.75f);
                addImages(1, 4, Position.CENTER);
                break;
            case 5:
                addImage(0, Position.RIGHT, 0.25f);
                addImages(0, 4, Position.CENTER);
                break;
            case 6:
                addImage(0, Position.RIGHT, 0.5f);
                addImages(0, 3, Position.CENTER);
                addImage(1, Position.CENTER, 0.5f);
                break;
            case 7:
                addImage(0, Position.RIGHT, 0.5f);
                addImages(1, 3, Position.CENTER);
                addImage(0, Position.CENTER, 0.5f);
                break;
            case 8:
                // State 8 adds no image and only sets rotation on layer 0.
                setRotation(0);
                break;
            case 9:
                // States 9 to 12 change layer 0 before adding one half-scale image; the two offset
                // fractions swap between 9 and 10 and sum to 1.
                setOffsets(0, 0.6666667f, 0.33333334f);
                addImage(0, Position.CENTER, 0.5f);
                break;
            case 10:
                setOffsets(0, 0.33333334f, 0.6666667f);
                addImage(3, Position.CENTER, 0.5f);
                break;
            case 11:
                // The scale values in 11 and 12 are the same thirds used as offsets in 9 and 10.
                setScale(0, 0.6666667f);
                addImage(1, Position.CENTER, 0.5f);
                break;
            case 12:
                setScale(0, 0.33333334f);
                addImage(2, Position.CENTER, 0.5f);
                break;
            case 13:
                addImage(0, Position.CENTER, 0.25f);
                addImages(0, 4, Position.RIGHT);
                break;
            case 14:
                addImage(0, Position.CENTER, 0.5f);
                addImages(0, 3, Position.RIGHT);
                addImage(3, Position.RIGHT, 0.5f);
                break;
            case 15:
                addImage(0, Position.RIGHT, 0.25f);
                addImage(1, Position.RIGHT, 0.6666667f);
                addImage(0, Position.CENTER, 0.5f);
                addImage(2, Position.CENTER, 0.5f);
                break;
            case 16:
                addImage(0, Position.CENTER, 0.25f);
                addImage(1, Position.CENTER, 0.6666667f);
                addImage(0, Position.RIGHT, 0.5f);
                addImage(3, Position.RIGHT, 0.5f);
                break;
            case 0:
                addImage(0, Position.CENTER, 0.5f);
                addImage(0, Position.RIGHT, 0.5f);
                addImages(2, 3, Position.RIGHT);
                break;
            // Any state outside 0 to 16 gets the same layout as state 1.
            default:
                addImages(0, 5, Position.CENTER);
                break;
        }
    }
}
