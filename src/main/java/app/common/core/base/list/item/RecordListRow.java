package app.common.core.base.list.item;

/**
 * A row of the history list: its type (4096 is the page's header row) and what it shows.
 */
public final class RecordListRow {
    public final int type;
    public final Object data;

    public RecordListRow(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public final Object getData() {
        return data;
    }
}
