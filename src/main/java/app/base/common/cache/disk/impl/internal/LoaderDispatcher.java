package app.base.common.cache.disk.impl.internal;

import android.os.Handler;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.jvm.internal.DefaultConstructorMarker;
import app.base.common.cache.disk.impl.cache.Fallback;
import app.base.common.cache.disk.impl.common.Error;
import app.base.common.cache.disk.impl.listeners.BackgroundLoadTask;

public final class LoaderDispatcher {
    /**
     * Handler() binds to the looper of the thread that builds the panel, so every posted
     * notification runs on that thread, and a thread without a looper cannot build one.
     */
    public Handler handler = new Handler();
    /**
     * A cached pool starts a new thread whenever no idle one is free and reuses idle threads, so
     * concurrent loaders never wait in a queue.
     */
    public ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newCachedThreadPool();

    public static volatile LoaderDispatcher instance;

    public static final Companion companion = new Companion(null);

    /**
     * Wraps a loader callback so that every notification is posted back
     * through the owning panel's handler.
     */
    public static final class AppContextHolder2<P extends BackgroundLoadTask.Result> implements BackgroundLoadTask.Callback<P> {
        public LoaderDispatcher basePanel;

        public BackgroundLoadTask.Callback<P> callback;

        public AppContextHolder2(LoaderDispatcher basePanel, BackgroundLoadTask.Callback<P> callback) {
            this.basePanel = basePanel;
            this.callback = callback;
        }

        @Override
        public void onSuccess(P result) {
            LoaderDispatcher panel = basePanel;
            if (panel != null) {
                panel.postSuccess(result, callback);
            }
        }

        @Override
        public void showIndicatorView(Error error) {
            LoaderDispatcher panel = basePanel;
            if (panel != null) {
                panel.postError(error, callback);
            }
        }

        @Override
        public void onResult(P result) {
            LoaderDispatcher panel = basePanel;
            if (panel != null) {
                panel.postResult(result, callback);
            }
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The first caller creates the instance, so its thread decides where callbacks are
         * delivered.
         */
        public final LoaderDispatcher getInstance() {
            if (LoaderDispatcher.getCurrentInstance() == null) {
                synchronized (LoaderDispatcher.class) {
                    if (LoaderDispatcher.getCurrentInstance() == null) {
                        LoaderDispatcher.instance = new LoaderDispatcher(null);
                    }
                }
            }
            return LoaderDispatcher.getCurrentInstance();
        }
    }

    public LoaderDispatcher() {
    }

    public LoaderDispatcher(DefaultConstructorMarker marker) {
        this();
    }

    public static final LoaderDispatcher getCurrentInstance() {
        return instance;
    }

    /**
     * A null callback is allowed and simply gets no notification.
     */
    public static final void notifyError(BackgroundLoadTask.Callback callback, Error error) {
        if (callback != null) {
            callback.showIndicatorView(error);
        }
    }

    public static final void notifySuccess(BackgroundLoadTask.Callback callback, BackgroundLoadTask.Result result) {
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    public static final void notifyResult(BackgroundLoadTask.Callback callback, BackgroundLoadTask.Result result) {
        if (callback != null) {
            callback.onResult(result);
        }
    }

    public static final void runLoader(BackgroundLoadTask loader) {
        if (loader != null) {
            loader.run();
        }
    }

    public final <P extends BackgroundLoadTask.Result> void postResult(P data, BackgroundLoadTask.Callback<P> callback) {
        handler.post(() -> notifyResult(callback, data));
    }

    public final <P extends BackgroundLoadTask.Result> void postSuccess(P data, BackgroundLoadTask.Callback<P> callback) {
        handler.post(() -> notifySuccess(callback, data));
    }

    public final <P extends BackgroundLoadTask.Result> void postError(Error error, BackgroundLoadTask.Callback<P> callback) {
        handler.post(() -> notifyError(callback, error));
    }

    /**
     * The parameter, the wrapped callback and the fallback are all set before the loader is
     * submitted, so the worker thread sees them when run starts. The caller's callback is never
     * handed to the loader directly, so its results always come back through the handler.
     */
    public final <Q extends BackgroundLoadTask.Request, P extends BackgroundLoadTask.Result> void execute(BackgroundLoadTask<Q, P> loader, Q param, Fallback fallback, BackgroundLoadTask.Callback<P> callback) {
        if (loader != null) {
            loader.setParam(param);
        }
        if (loader != null) {
            loader.setCallback(new AppContextHolder2<>(this, callback));
        }
        if (loader != null) {
            loader.setFallback(fallback);
        }
        ThreadPoolExecutor pool = executor;
        if (pool != null) {
            // A null loader is still submitted, and runLoader then does nothing.
            pool.execute(() -> runLoader(loader));
        }
    }
}
