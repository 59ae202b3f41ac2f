package app.base.core.common.checker;

/**
 * The check behind the ads' page-limit flag (PageLimitPrefs.isFlagged). What it checked is not in the
 * tree and nothing asks the flag, so it flags nothing.
 */
public final class PageLimitChecker {
    public static final Companion Companion = new Companion();
    public static final PageLimitChecker instance = new PageLimitChecker();

    public static final class Companion {
        public final PageLimitChecker getInstance() {
            return instance;
        }
    }

    public final boolean check() {
        return false;
    }
}
