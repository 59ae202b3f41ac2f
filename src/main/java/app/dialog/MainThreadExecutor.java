package app.dialog;

import app.handler.MainThreadPoster;

/** Runs work on the main thread, at once (next loop) or after a delay: the tree's MainThreadPoster, as one object. */
public final class MainThreadExecutor extends MainThreadPoster {
    public static final MainThreadExecutor INSTANCE = new MainThreadExecutor();

    public final void post(Runnable runnable) {
        handler.post(runnable);
    }
}
