/*
 * Describes a creator that builds a service from a Context; register stores one provider in
 * ServiceRegistry, under the shared lock, keyed by the ServiceProvider interface itself.
 */
package app.privacy.ui;

import android.content.Context;

import java.util.concurrent.locks.Lock;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

public interface ServiceProvider<T> {

    T createService(Context context);

    final class Registrar {

        public static final Registrar INSTANCE = new Registrar();

        public final void register(ServiceProvider<?> provider) {
            Intrinsics.checkNotNull(provider, StringDecoder.decode("CAdJOQ=="));
            final Lock lock = ServiceRegistry.INSTANCE.getLock();
            lock.lock();
            try {
                // Every provider uses this one key, so each registration replaces the one before
                // it.
                ServiceRegistry.INSTANCE.getRegistry().put(ServiceProvider.class, provider);
            } finally {
                lock.unlock();
            }
        }
    }

    Registrar REGISTRAR = Registrar.INSTANCE;

}
