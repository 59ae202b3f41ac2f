/*
 * Stand-in for the app's string decoder of this package: it decodes nothing; the strings pass
 * through the project's StringDecoder stand-in unchanged.
 */
package app.base.common.util;

public final class StringDecoder2 {

    public static String decode(String s) {
        return app.base.common.StringDecoder.decode(s);
    }

    /** dp to whole pixels of the device's display. */
    public static int dp(float dp) {
        return (int) (dp * android.content.res.Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
