package app.base.common.feature.tricks;

/**
 * The key a trick page is known by, from the name it was opened with: for its interstitial and for
 * its statistics (app.shell's TrickPageKeyResolver reads it).
 */
public final class TrickPageKeyResolver {
    public static final TrickPageKeyResolver INSTANCE = new TrickPageKeyResolver();

    public final String buildSpec(String name) {
        return app.shell.core.common.filter.PageTypeKeyResolver.INSTANCE.resolveFilter(name, false);
    }

    public final String fromName(String name) {
        return app.shell.core.common.filter.PageTypeKeyResolver.INSTANCE.resolveFilter(name, false);
    }
}
