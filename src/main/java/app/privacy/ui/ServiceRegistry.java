/*
 * The holders in the other files and the register and get methods all take the same ReentrantLock
 * before touching the insertion-ordered map, so reads and writes from different threads do not
 * overlap.
 */
package app.privacy.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.internal.Intrinsics;
import app.base.common.StringDecoder;

// Process-wide map from a service type to its implementation, guarded by one lock.
public final class ServiceRegistry {

    public static final Map<Class<?>, Object> registry = new LinkedHashMap<>();
    public static final ReentrantLock lock = new ReentrantLock();
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    public final <T> void register(Class<? extends T> clazz, T obj) {
        Intrinsics.checkNotNull(clazz, StringDecoder.decode("CARNMB8HC1ow"));
        // A null object is ignored, so any entry already stored for the class stays in place.
        if (obj == null) {
            return;
        }
        final Lock lock = ServiceRegistry.lock;
        lock.lock();
        try {
            INSTANCE.getRegistry().put(clazz, obj);
        } finally {
            lock.unlock();
        }
    }

    /**
     * Code that reads or writes the map directly must hold this lock, as the holders do.
     */
    public final ReentrantLock getLock() {
        return lock;
    }

    public final Map<Class<?>, Object> getRegistry() {
        return registry;
    }

    public final <T> T get(Class<? extends T> clazz) {
        Intrinsics.checkNotNull(clazz, StringDecoder.decode("CARNMB8HC1ow"));
        final Lock lock = ServiceRegistry.lock;
        lock.lock();
        try {
            // The cast is unchecked, so a value of the wrong type only fails with
            // ClassCastException where the caller uses it.
            final T obj = (T) INSTANCE.getRegistry().get(clazz);
            if (obj == null) {
                final String name = clazz.getName();
                Intrinsics.checkNotNullExpressionValue(name, StringDecoder.decode("AQNXIQgTDFg2CAFEVzQABA=="));
                throw new MissingServiceException(name);
            }
            return obj;
        } finally {
            lock.unlock();
        }
    }

    public static final class MissingServiceException extends RuntimeException {

        public MissingServiceException(String service) {
            // The message is the class name followed by a fixed suffix.
            super(Intrinsics.stringPlus(service, StringDecoder.decode("QR1YJk0vJW11HwQNUCYZBBhcMU0YD010")));
        }
    }
}
