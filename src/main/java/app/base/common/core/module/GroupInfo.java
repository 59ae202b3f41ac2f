package app.base.common.core.module;

/**
 * The material group the user has open, by its id.
 */
public final class GroupInfo {
    public int id;

    public final int getId() {
        return id;
    }
}
