/*
 * Starts app initialization off the calling thread. init wraps the Context in a Callable that runs
 * AppInitializer.INSTANCE.onInit and passes it to bolts Task.callInBackground without waiting.
 */
package app.camera.main.feature.core;

import android.content.Context;

import bolts.Task;

import java.util.concurrent.Callable;

import app.base.common.StringDecoder;
import app.base.lib.init.AppInitializer;

public final class AppContextHolder2 {
    public static final AppContextHolder2 INSTANCE;

    static {
        // 解码结果未被使用
        StringDecoder.decode("LAtQOz0ADVwFHwQGVjQJKQ9VJQgT");
        INSTANCE = new AppContextHolder2();
    }

    public static final String runInBackground(Context context) {
        AppInitializer.INSTANCE.onInit(context);
        // The null return only fills the Callable<String> result type.
        return null;
    }

    public final void init(final Context context) {
        Callable<String> c = () -> runInBackground(context);

        // 在后台线程执行初始化
        Task.callInBackground(c);
    }
}
