/*
 * Places one image whose position and size are picked from the inherited state value, and tags the
 * panel with a decoded prefix followed by the constructor's argument.
 */
package app.core.base.common.graphics.pattern;

import app.base.common.StringDecoder;
import app.core.base.common.graphics.layout.ImageLayout.Position;

public class SingleImagePanel extends BaseCollagePattern {

    /**
     * Used only by state 1 and the default case, so a change must happen before build() runs.
     */
    public float scale=0.5f;

    public SingleImagePanel(int i) {
        super(i);
        setTag(StringDecoder.decode("UEcLeA==") + i);
    }

    @Override
    public int getLayerCount() {
        return 6;
    }

    @Override
    public void build() {
        // States 2 to 5 use fixed one-third or two-thirds scales; any state outside 1 to 5,
        // including 0, takes the centred default.
        switch (state) {
            case 1:
                addImage(0, Position.RIGHT, scale);
                break;
            case 2:
                addImage(0, Position.CENTER, 0.33333334f);
                break;
            case 3:
                addImage(0, Position.CENTER, 0.6666667f);
                break;
            case 4:
                addImage(0, Position.RIGHT, 0.33333334f);
                break;
            case 5:
                addImage(0, Position.RIGHT, 0.6666667f);
                break;
            default:
                addImage(0, Position.CENTER, scale);
                break;
        }
    }
}
