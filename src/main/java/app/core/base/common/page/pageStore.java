package app.core.base.common.page;

/** The page count the reward dialog's over-limit offer compares with the stored count (nothing in the tree raises it). */
public final class pageStore {
    public static final pageStore INSTANCE = new pageStore();

    public int pageCount;

    public pageStore getInstance() {
        return this;
    }

    public int getPageCount() {
        return pageCount;
    }
}
