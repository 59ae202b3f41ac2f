package app.player.core.cache.factory;

import android.content.Context;

import app.shell.util.VideoCacheProxy;

/**
 * The app's video cache proxy, made on first use and shared after.
 */
public final class CheckerFactory {
    public static final CheckerFactory INSTANCE = new CheckerFactory();
    public VideoCacheProxy checker;

    public final synchronized VideoCacheProxy getChecker(Context context) {
        if (checker == null) {
            checker = new VideoCacheProxy();
        }
        return checker;
    }
}
