package app.common.lib.util.ad;

/**
 * The delay (in seconds) before the first ad of a session may show.
 */
public final class AdManager {
    private static volatile int delay;

    private AdManager() {
    }

    public static void setDelay(int seconds) {
        delay = seconds;
    }
}
