/*
 * Provides a static register entry point for PagerTitleListener instances.
 */
package app.base.common.core.feature.edit.pager.callback;

public final class PagerTitleRegistry {
    public static void register(PagerTitleListener listener) {
    }
}
