package app.startup2;

import adapter.holder.Item;

/**
 * Stateless singleton item with no fields.
 */
public final class EmptyItem implements Item {
    public static final EmptyItem INSTANCE = new EmptyItem();
    private EmptyItem() {}
}
