package app.puzzle.resource.common.layout.pattern;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.layout.guide.LayoutGuide.Alignment;

public class EventTracker extends BasePanel {
    public EventTracker(int mode) {
        super(mode);
        // The tag is the decoded prefix followed by the mode number, so each mode yields a
        // distinct tag.
        setTag(StringDecoder.decode("UEcPeA==") + mode);
    }

    @Override
    public void applyLayout() {
        // each mode sets up its own frame and guide points
        switch (mode) {
            // Modes 0 and 1 only reorder items 0 to 2 and add no frame or guide points.
            case 0:
                setOrder(0, 1, 2);
                break;
            case 1:
                setOrder(0, 2, 1);
                break;
            // Modes 2 to 5 repeat one pattern with the frame proportions and alignment rotated.
            // The two points land on the items named in each addPoint call.
            case 2:
                setFrame(0, 2f / 3f, .5f);
                addPoint(3, Alignment.HORIZONTAL, .5f);
                addPoint(2, Alignment.HORIZONTAL, .5f);
                break;
            case 3:
                setFrame(0, .5f, 2f / 3f);
                addPoint(3, Alignment.VERTICAL, .5f);
                addPoint(1, Alignment.VERTICAL, .5f);
                break;
            case 4:
                setFrame(0, .5f, 1f / 3f);
                addPoint(2, Alignment.VERTICAL, .5f);
                addPoint(0, Alignment.VERTICAL, .5f);
                break;
            case 5:
                setFrame(0, 1f / 3f, .5f);
                addPoint(1, Alignment.HORIZONTAL, .5f);
                addPoint(0, Alignment.HORIZONTAL, .5f);
                break;
            // Mode 6 gives item 0 a single vertical point and places items 1 to 5 in one
            // horizontal range.
            case 6:
                addPoint(0, Alignment.VERTICAL, .8f);
                addRange(1, 5, Alignment.HORIZONTAL);
                break;
            case 7:
                addPoint(0, Alignment.VERTICAL, .25f);
                addPoint(1, Alignment.VERTICAL, 2f / 3f);
                addPoint(1, Alignment.HORIZONTAL, .25f);
                addPoint(2, Alignment.HORIZONTAL, 2f / 3f);
                addPoint(4, Alignment.HORIZONTAL, .5f);
                break;
            // Modes 8, 10 and 12 set a span instead of a full frame, each with one horizontal and
            // one vertical point.
            case 8:
                setSpan(0, 1f / 3f);
                addPoint(1, Alignment.HORIZONTAL, .5f);
                addPoint(4, Alignment.VERTICAL, .5f);
                break;
            case 9:
                setFrame(0, 2f / 3f, 1f / 3f);
                addPoint(3, Alignment.HORIZONTAL, .5f);
                addPoint(0, Alignment.VERTICAL, .5f);
                break;
            case 10:
                setSpan(0, 2f / 3f);
                addPoint(2, Alignment.HORIZONTAL, .5f);
                addPoint(1, Alignment.VERTICAL, .5f);
                break;
            case 11:
                setFrame(0, 1f / 3f, 2f / 3f);
                addPoint(3, Alignment.VERTICAL, .5f);
                addPoint(0, Alignment.HORIZONTAL, .5f);
                break;
            case 12:
                setSpan(0, 1f / 3f);
                addPoint(2, Alignment.VERTICAL, .5f);
                addPoint(1, Alignment.HORIZONTAL, .5f);
                break;
            // Any mode outside 0 to 12, negative values included, gets the same frame and points
            // as mode 2.
            default:
                setFrame(0, 2f / 3f, .5f);
                addPoint(3, Alignment.HORIZONTAL, .5f);
                addPoint(2, Alignment.HORIZONTAL, .5f);
                break;
        }
    }

    @Override
    public int getCount() {
        // Returns 12 regardless of mode, so it does not depend on which branch applyLayout took.
        return 4 * 3;
    }
}
