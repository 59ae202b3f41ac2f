package app.base.common.DefaultSource;

/**
 * An item shown by its name (a category, a tab).
 */
public interface NamedItem {
    String getName();
}
