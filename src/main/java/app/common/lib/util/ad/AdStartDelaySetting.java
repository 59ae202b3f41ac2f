package app.common.lib.util.ad;

/**
 * The delay (in seconds) before the first ad of a session may show (nothing reads it: it is not kept).
 */
public final class AdStartDelaySetting {
    private AdStartDelaySetting() {
    }

    public static void setDelay(int seconds) {
    }
}
