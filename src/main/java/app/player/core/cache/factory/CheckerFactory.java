package app.player.core.cache.factory;

import android.content.Context;

import app.shell.util.BitmapChecker;

/**
 * The app's video cache proxy, made on first use and shared after.
 */
public final class CheckerFactory {
    public static final CheckerFactory INSTANCE = new CheckerFactory();
    public BitmapChecker checker;

    public final synchronized BitmapChecker getChecker(Context context) {
        if (checker == null) {
            checker = new BitmapChecker();
        }
        return checker;
    }
}
