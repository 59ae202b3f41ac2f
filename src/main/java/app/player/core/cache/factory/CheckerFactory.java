package app.player.core.cache.factory;

import android.content.Context;

import app.shell.util.BitmapChecker;

/** The app's one video proxy cache, made on first use. */
public final class CheckerFactory {
    public static final CheckerFactory INSTANCE = new CheckerFactory();

    private BitmapChecker checker;

    public synchronized BitmapChecker getChecker(Context context) {
        if (checker == null) {
            checker = new BitmapChecker();
        }
        return checker;
    }
}
