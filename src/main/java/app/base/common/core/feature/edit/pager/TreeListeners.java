/*
 * Provides a static register entry point for TreeListener instances.
 */
package app.base.common.core.feature.edit.pager;

public final class TreeListeners {
    public static void register(TreeListener listener) {
    }
}
