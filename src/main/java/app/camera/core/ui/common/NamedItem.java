package app.camera.core.ui.common;

/**
 * An entry that shows under a name (a tab title, a category name).
 */
public interface NamedItem {
    String getName();
}
