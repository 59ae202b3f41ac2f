package app.model.common.core.common;

/**
 * A feed item's kind: its type code and, for some types, a sub type (written: the tree names it and
 * holds none; only the members its callers read).
 */
public class FeedItemType {
    public long type;
    public int subType;

    public final long getType() {
        return type;
    }

    public final int getSubType() {
        return subType;
    }
}
