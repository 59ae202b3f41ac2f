package app.base.common.module.item.model;

/** A row of a list of several kinds: its kind and the data it shows. */
public class ListItem {
    public int type;
    public Object data;

    public ListItem(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
