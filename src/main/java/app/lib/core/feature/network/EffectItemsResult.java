package app.lib.core.feature.network;

import java.util.ArrayList;
import java.util.List;

/**
 * The items an effect server answer holds.
 */
public final class EffectItemsResult<T> {
    public final List<T> items;

    public EffectItemsResult(List<T> items) {
        this.items = items != null ? items : new ArrayList<>();
    }

    public final List<T> getItems() {
        return items;
    }
}
