package app.base.common.ui.indicator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONArray;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplayUtils$7
extends Lambda<Item>
implements Function1<Integer, Item> {
    public final JSONArray array;

    public DisplayUtils$7(JSONArray jSONArray) {
        super(1);
        this.array = jSONArray;
    }

    @Override
    public Item invoke(Integer index) {
        return invoke(((Number) index).intValue());
    }

    @NotNull
    public final Item invoke(int n) {
        final Item item = new Item();
        item.loadFrom(array.optString(n));
        return item;
    }
}
