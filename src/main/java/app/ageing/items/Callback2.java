package app.ageing.items;

import java.util.ArrayList;
import java.util.List;

/** The options of an age / gender effect page, as its item lists them. */
public final class Callback2 {
    public final List<StringDecoder2> items = new ArrayList<>();

    public final void setItems(List<StringDecoder2> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public final List<StringDecoder2> getItems() {
        return this.items;
    }
}
