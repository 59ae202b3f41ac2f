package app.graphics.pattern;

import android.util.Log;

import app.base.common.StringDecoder;
import app.puzzle.resource.common.adapter.patterns.base.PatternItem;

public abstract class BaseCellPattern extends PatternItem {

    public int mode;

    static {
        StringDecoder.decode("Lx9UNwgTOU0nDAgNUSEhABNWIBk=");
    }

    /**
     * An out-of-range mode is only logged; it is still stored and used.
     */
    public BaseCellPattern(int mode) {
        super();
        // This is a virtual call made during construction. It is correct only because the
        // subclasses return constants.
        if (mode >= getCount()) {
            Log.e(StringDecoder.decode("Lx9UNwgTOU0nDAgNUSEhABNWIBk="),
                    StringDecoder.decode("Lx9UNwgTOU0nDAgNUSEhABNWIBlbSk09CEEHViYZQR5RMAAESlo6GA8eGTweQQ==") + getCount() + StringDecoder.decode("QUZAOhhBGVE6GA0OGTkIFUpNPQgMDxkzHw4HGWVNFQUZ") + (getCount() - 1) + StringDecoder.decode("QUQ="));
        }
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    public abstract int getCount();

}
