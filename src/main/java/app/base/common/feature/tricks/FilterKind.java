package app.base.common.feature.tricks;

/**
 * The key a trick page is known by, from the name it was opened with: for its interstitial and for
 * its statistics (app.shell's FilterKind reads it).
 */
public final class FilterKind {
    public static final FilterKind INSTANCE = new FilterKind();

    public final String buildSpec(String name) {
        return app.shell.core.common.filter.FilterKind.INSTANCE.resolveFilter(name, false);
    }

    public final String fromName(String name) {
        return app.shell.core.common.filter.FilterKind.INSTANCE.resolveFilter(name, false);
    }
}
