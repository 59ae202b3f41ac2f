package app.base.common.core.module;

/**
 * The material item the user has open, by its id.
 */
public final class ItemInfo {
    public int id;

    public final int getId() {
        return id;
    }
}
