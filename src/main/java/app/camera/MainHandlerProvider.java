/*
 * Stateless zero-argument function whose shared INSTANCE returns a new Handler bound to the main
 * looper on every call.
 */
package app.camera;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MainHandlerProvider extends Lambda<Handler>
        implements Function0<Handler> {
    public static final MainHandlerProvider INSTANCE = new MainHandlerProvider();

    public MainHandlerProvider() {
        super(0);
    }

    @Override
    public final Handler invoke() {
        // Binding to the main looper makes posted work run on the UI thread, whatever thread calls
        // invoke.
        return new Handler(Looper.getMainLooper());
    }
}
