package app.base.common.ui.indicator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.annotations.NotNull;

public final class DisplayUtils$2
extends Lambda<Boolean>
implements Function1<Item, Boolean> {
    public static final DisplayUtils$2 INSTANCE = new DisplayUtils$2();

    public DisplayUtils$2() {
        super(1);
    }

    @NotNull
    @Override
    public final Boolean invoke(@NotNull Item item) {
        return item.isChecked();
    }
}
