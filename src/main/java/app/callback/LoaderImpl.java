/*
 * Runs one load at a time through TransferBroadcasts, turns the cloud file list into DownloadInfo
 * objects and hands the outcome to the caller's Box on the UI thread. The loading flag is set on
 * entry and cleared only inside the posted UI-thread tasks, so it stays true until the callback
 * has run. On a null result, an analytics event is sent and the callback gets failure with code
 * -1.
 */
package app.callback;

import android.content.Context;

import bolts.Task;

import app.nox.util.AnalyticsEvents;
import app.nox.util.NeptuneSender;

import callback.promo.download.DownloadInfo;

import app.net.LoadResult;
import core.tasks.transfer.Analytics;
import app.cache.update.TransferBroadcasts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class LoaderImpl implements Loader {

    //
    // Companion
    //

    public static LoaderImpl instance;

    //
    // Fields
    //

    public volatile boolean loading;

    //
    // Methods
    //

    public static LoaderImpl getInstance() {
        // Creation happens under the class lock, so threads that arrive together on the first call
        // share one instance.
        synchronized (LoaderImpl.class) {
            if (instance == null) {
                synchronized (LoaderImpl.class) {
                    if (instance == null) {
                        instance = new LoaderImpl();
                    }
                }
            }
            return instance;
        }
    }


    //
    // Loader
    //

    @Override
    public synchronized void load(final Context context, final String name, final Loader.Box callback) {
        // A call made while a load is in flight returns at once, and its callback is never
        // invoked.
        if (loading) {
            return;
        }
        // The flag is set while the method's lock is held, so two threads cannot both get past the
        // check.
        loading = true;
        TransferBroadcasts.requestLoad(context, new TransferBroadcasts.ResultCallback() {
            @Override
            public void onResult(final LoadResult loadResult) {
                if (loadResult != null) {
                    // The file list is read from TransferBroadcasts on the thread the result
                    // arrives on; it is not taken from loadResult.
                    final List<Analytics> ai = TransferBroadcasts.getCloudFiles(context);
                    final List<DownloadInfo> infos = new ArrayList<>();
                    for (Analytics i : ai) {
                        infos.add(new DownloadInfo(i));
                    }

                    Task.call(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            int code = loadResult.code;
                            // a result code of 0 means success
                            callback.onResult(code == 0, code, infos);
                            // The flag is cleared only after the callback returns, so a load
                            // started from inside onResult is still refused.
                            setLoading(LoaderImpl.this, false);
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                } else {
                    // Reports the failed load for this name with -1 as its code and the other
                    // fields zeroed or false.
                    NeptuneSender.sendIfAllowed(67297653, AnalyticsEvents.buildEvent(
                            name,
                            -1,
                            0L,
                            0,
                            false,
                            0
                    ), true);
                    Task.call(new Callable<Void>() {
                        @Override
                        public Void call() throws Exception {
                            callback.onResult(false, -1, null);
                            setLoading(LoaderImpl.this, false);
                            return null;
                        }
                    }, Task.UI_THREAD_EXECUTOR);
                }
            }
        });
    }

    /**
     * Returns the value just assigned; load() ignores it.
     */
    public static boolean setLoading(LoaderImpl loader, boolean loading) {
        return loader.loading = loading;
    }
}
