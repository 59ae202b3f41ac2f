package app.common.core.base.stats.page;

/**
 * A page that reports its name, and is told when the user leaves it.
 */
public interface TrackablePage {
    String getPageName();

    void onPageLeave();

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static String getPageName(TrackablePage page) {
            return page.getClass().getSimpleName();
        }

        public static void onPageLeave(TrackablePage page) {
        }
    }
}
