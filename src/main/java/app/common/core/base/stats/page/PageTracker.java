package app.common.core.base.stats.page;

/**
 * A page that reports its name, and is told when the user leaves it.
 */
public interface PageTracker {
    String getPageName();

    void onPageLeave();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getPageName(PageTracker page) {
            return page.getClass().getSimpleName();
        }

        public static void onPageLeave(PageTracker page) {
        }
    }
}
