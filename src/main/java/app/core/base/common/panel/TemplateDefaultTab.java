package app.core.base.common.panel;

/**
 * The tab the template page opens on when a link names no known category.
 */
public final class TemplateDefaultTab {

    public static int getDefault() {
        return 0;
    }
}
