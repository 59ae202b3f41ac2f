package app.base.common.core.module;

/**
 * Keeps the material group and item the user has open (null when none), for the reports of the
 * screens that show them.
 */
public final class ModuleManager {
    public static final Companion Companion = new Companion();
    public static final ModuleManager instance = new ModuleManager();

    public ItemInfo currentItem;
    public GroupInfo currentGroup;

    public static final class Companion {
        public final ModuleManager getInstance() {
            return instance;
        }
    }

    public final ItemInfo getCurrentItem() {
        return currentItem;
    }

    public final GroupInfo getCurrentGroup() {
        return currentGroup;
    }
}
