package app.base.core.common.config;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The start mode of the app and the things that the exit dialog offers before the app is left.
 */
public final class CollectionUtils {
    public static final CollectionUtils INSTANCE = new CollectionUtils();

    public AppLauncherMode mode = AppLauncherMode.MAIN;
    public final List<Object> items = new ArrayList<>();

    public final boolean isEnabled(AppLauncherMode mode) {
        return this.mode == mode;
    }

    public final Collection<Object> getList(Activity activity) {
        return new ArrayList<>(items);
    }
}
