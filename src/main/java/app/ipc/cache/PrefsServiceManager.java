package app.ipc.cache;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the binder of a named service: each registered fetcher is asked in turn for the name, and the
 * first binder found is turned into its interface by the caller's factory. No fetcher for the name
 * gives null.
 */
public final class PrefsServiceManager {

    /** Answers the binder of the names it serves, null for any other. */
    public interface ServiceFetcher {
        IBinder fetch(Context context, String name);
    }

    /** Turns a binder into the caller's interface. */
    public interface InterfaceFactory {
        IInterface create(IBinder binder);
    }

    private static final CopyOnWriteArrayList<ServiceFetcher> FETCHERS = new CopyOnWriteArrayList<>();

    private PrefsServiceManager() {
    }

    public static void register(ServiceFetcher fetcher) {
        if (fetcher != null) {
            FETCHERS.addIfAbsent(fetcher);
        }
    }

    public static IBinder getService(Context context, String name) {
        for (ServiceFetcher fetcher : FETCHERS) {
            IBinder binder = fetcher.fetch(context, name);
            if (binder != null) {
                return binder;
            }
        }
        return null;
    }

    public static IInterface getInterface(Context context, String name, InterfaceFactory factory) {
        IBinder binder = getService(context, name);
        return binder != null ? factory.create(binder) : null;
    }
}
