package app.base.common.ui.indicator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisplayUtils$5
extends Lambda<JSONObject>
implements Function1<Item, JSONObject> {
    public static final DisplayUtils$5 INSTANCE = new DisplayUtils$5();

    public DisplayUtils$5() {
        super(1);
    }

    @NotNull
    @Override
    public final JSONObject invoke(@NotNull Item item) {
        return item.toJson();
    }
}
