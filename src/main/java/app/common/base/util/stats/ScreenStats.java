package app.common.base.util.stats;

/**
 * Records the screens' clicks (track) and views (view); the *$default forms take the values, then
 * the mask of the values left to their defaults and a marker.
 */
public final class ScreenStats {
    private ScreenStats() {
    }

    public static void track$default(String name, Object... valuesMaskMarker) {
        app.common.lib.util.stats.StartScreenStats.logClick$default(name, valuesMaskMarker);
    }

    public static void view$default(String name, Object... valuesMaskMarker) {
        app.common.lib.util.stats.StartScreenStats.logEvent$default(name, valuesMaskMarker);
    }
}
