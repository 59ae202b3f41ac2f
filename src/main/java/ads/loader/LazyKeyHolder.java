package ads.loader;

import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import app.base.common.StringDecoder;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LazyKeyHolder {

    public final String key;
    public final Lazy cache;
    public final ReentrantLock mutex;

    public LazyKeyHolder(String key) {
        this.key = key;
        this.cache = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyKeyHolder$1.INSTANCE);
        this.mutex = new ReentrantLock();
    }

    // Looks the value up once under the lock and caches it; an empty value is treated as absent.
    public final String getKey() {
        String value = cache().get();
        if (value == null) {
            ReentrantLock lock = mutex;
            lock.lock();
            try {
                value = cache().get();
                if (value == null) {
                    value = StringDecoder.decode(key);
                    if (value.length() == 0) {
                        value = null;
                    }
                    cache().set(value);
                }
            } finally {
                lock.unlock();
            }
        }
        return value;
    }

    public final AtomicReference<String> cache() {
        return (AtomicReference<String>) cache.getValue();
    }

    public LazyKeyHolder(String key, DefaultConstructorMarker marker) {
        this(key);
    }

}
