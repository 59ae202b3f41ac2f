package app.base.common.cache.disk.impl.listeners;

import app.base.common.cache.disk.impl.cache.Fallback;
import app.base.common.cache.disk.impl.common.Error;

/**
 * A unit of work run off the main thread: it takes a request, and reports its result, success or
 * error to its callback; the fallback gives what to use when it fails.
 */
public abstract class BackgroundLoadTask<Q extends BackgroundLoadTask.Request, P extends BackgroundLoadTask.Result> {
    public Q param;
    public Callback<P> callback;
    public Fallback fallback;

    public interface Request {
    }

    public interface Result {
    }

    public interface Callback<P extends Result> {
        void onSuccess(P result);

        void showIndicatorView(Error error);

        void onResult(P result);
    }

    public void setParam(Q param) {
        this.param = param;
    }

    public void setCallback(Callback<P> callback) {
        this.callback = callback;
    }

    public void setFallback(Fallback fallback) {
        this.fallback = fallback;
    }

    /** Runs the work with the request; failures go to the callback as an Error. */
    public final void run() {
        try {
            execute(param);
        } catch (Exception e) {
            if (callback != null) {
                callback.showIndicatorView(new Error(e));
            }
        }
    }

    public abstract void execute(Q param) throws Exception;
}
