package app.cache.pool;

import static app.base.common.StringDecoder.decode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import ads.core.model.AdLoadCallback;
import ads.core.model.AdController;
import ads.core.model.AdIdentity;
import ads.core.model.AdLoader;
import ads.core.model.AdMetadata;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import activity.tracker.AdEventLogger;
import activity.tracker.Outcome;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

public interface ScopedCache<C extends AdMetadata, T extends AdController<?, C>> extends AdLoader<C, T> {
    Stores INSTANCE = Stores.INSTANCE;

    T find(Object id);

    boolean contains(Object id);

    void put(Object id, T controller);

    void attach(Object id, Function0<? extends C> metadataProvider);

    final class CacheOps {
        public static <C extends AdMetadata, T extends AdController<?, C>> boolean contains(ScopedCache<C, T> cache,
                                                                                           Object id) {
            Intrinsics.checkNotNullParameter(cache, decode(""));
            Intrinsics.checkNotNullParameter(id, decode(""));

            releaseInstance(cache, id);
            Stores.getLock().readLock().lock();
            try {
                Map map = (Map) Stores.instanceMap(ScopedCache.INSTANCE).get(keyOf(cache));
                return Intrinsics.areEqual((Object) (map == null ? null : map.containsKey(id)), (Object) true);
            } finally {
                Stores.getLock().readLock().unlock();
            }
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> void put(ScopedCache<C, T> cache,
                                                                                    Object id,
                                                                                    T controller) {
            Intrinsics.checkNotNullParameter(cache, decode(""));
            Intrinsics.checkNotNullParameter(id, decode(""));
            Intrinsics.checkNotNullParameter(controller, decode(""));
            releaseInstance(cache, id);
            // Drop this thread's read holds before taking the write lock; they are restored afterwards.
            ReentrantReadWriteLock lock = Stores.getLock();
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; ++i) {
                readLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            try {
                Map instances = Stores.instanceMap(ScopedCache.INSTANCE);
                Object key = keyOf(cache);
                Object entries = instances.get(key);
                if (entries == null) {
                    entries = new LinkedHashMap<>();
                    instances.put(key, entries);
                }

                ((Map) entries).put(id, controller);
            } finally {
                for (int i = 0; i < readHoldCount; ++i) {
                    readLock.lock();
                }

                writeLock.unlock();
            }

        }

        public static void logRequest(Object id, boolean preload, ScopedCache cache) {
            Intrinsics.checkNotNullParameter(id, decode(""));
            Intrinsics.checkNotNullParameter(cache, decode(""));
            AdEventLogger.log(AdEventLogger.INSTANCE, decode(""), decode("") + id
                    + decode("") + preload
                    + decode(""), null, 4, null);
            removeCallback(cache, id);
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> Outcome request(ScopedCache<C, T> cache,
                Object id,
                Function0<? extends C> metadataProvider,
                boolean preload,
                AdLoadCallback<T> callback) {
            Intrinsics.checkNotNullParameter(cache, decode(""));
            Intrinsics.checkNotNullParameter(id, decode(""));
            Intrinsics.checkNotNullParameter(metadataProvider, decode(""));
            Intrinsics.checkNotNullParameter(callback, decode(""));
            AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                    + decode("") + preload
                    + decode(""));
            T cached = cache.find(id);
            Outcome outcome;
            if (cached != null) {
                AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                        + decode("") + preload
                        + decode(""));
                callback.onUpdate(cached);
                return Outcome.NO_OP.resolve();
            } else {
                AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                        + decode("") + preload
                        + decode(""));
                if (hasFlag(cache, id)) {
                    AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                            + decode("") + preload
                            + decode(""));
                    putCallback(cache, id, callback);
                    outcome = () -> logRequest(id, preload, cache);
                } else {
                    AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                            + decode("") + preload
                            + decode(""));
                    if (preload) {
                        AdEventLogger.INSTANCE.debug(decode(""), decode("") + id
                                + decode(""));
                        putCallback(cache, id, callback);
                        cache.attach(id, metadataProvider);
                        outcome = () -> finish(id, cache);
                    } else {
                        AdIdentity error = new AdIdentity(FlowState.NOT_READY_STATE,
                                new ErrorInfo(null,
                                        decode("") + id
                                                + decode("")));
                        AdEventLogger.log(AdEventLogger.INSTANCE, decode(""), error.toString(), null, 4, null);
                        callback.onResult(error);
                        outcome = Outcome.NO_OP.resolve();
                    }
                }
            }

            return outcome;
        }

        public static final AdLoadCallback takeCallback(ScopedCache cache, Object id) {
            return removeCallback(cache, id);
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> void putCallback(ScopedCache<C, T> cache,
                Object id,
                AdLoadCallback<T> callback) {
            synchronized (Stores.pendingMap(ScopedCache.INSTANCE)) {
                Object key = keyOf(cache);
                Map pending = Stores.pendingMap(ScopedCache.INSTANCE);
                Map map = (Map) pending.get(key);
                if (map == null) {
                    map = new LinkedHashMap<>();
                    pending.put(key, map);
                }

                if (callback == null) throw new NullPointerException(decode(""));
                map.put(id, callback);
            }

        }

        public static <C extends AdMetadata, T extends AdController<?, C>> boolean hasFlag(ScopedCache<C, T> cache,
                Object id) {
            synchronized (cache) {
                Map flags = (Map) Stores.flagMap(ScopedCache.INSTANCE).get(keyOf(cache));
                return Intrinsics.areEqual(flags == null ? null : (Boolean) flags.get(id), true);
            }
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> void resolve(ScopedCache<C, T> cache,
                Object id,
                Function0<? extends C> metadataProvider) {
            Intrinsics.checkNotNullParameter(cache, decode(""));
            Intrinsics.checkNotNullParameter(id, decode(""));
            Intrinsics.checkNotNullParameter(metadataProvider, decode(""));
            AdEventLogger.INSTANCE.debug(decode(""), decode("") + id + ".");
            if (cache.contains(id)) {
                AdEventLogger.log(AdEventLogger.INSTANCE, decode(""),
                        decode("") + id + decode(""),
                        null,
                        4,
                        null);
            } else {
                if (hasFlag(cache, id)) {
                    AdEventLogger.log(AdEventLogger.INSTANCE, decode(""),
                            decode("") + id + decode(""),
                            null,
                            4,
                            null);
                } else {
                    storeFlag(cache, id, true);
                    AdEventLogger.INSTANCE.debug(decode(""), decode("") + id + decode(""));
                    cache.load(metadataProvider.invoke(), new AdLoadCallback<T>() {
                        @Override
                        public void onResult(AdIdentity error) {
                            Intrinsics.checkNotNullParameter(error, decode(""));
                            AdEventLogger.INSTANCE.debug(decode(""), decode("") + id + ".");
                            setFlag(cache, id, false);
                            AdLoadCallback pending = takeCallback(cache, id);
                            if (pending != null) {
                                pending.onResult(error);
                            }

                        }

                        @Override
                        public void onUpdate(T controller) {
                            Intrinsics.checkNotNullParameter(controller, decode(""));
                            AdEventLogger.INSTANCE.debug(decode(""), decode("") + id + ".");
                            setFlag(cache, id, false);
                            AdLoadCallback pending = takeCallback(cache, id);
                            if (pending == null) {
                                ReentrantReadWriteLock lock = Stores.getLock();
                                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();

                                int readHoldCount;
                                if (lock.getWriteHoldCount() == 0) {
                                    readHoldCount = lock.getReadHoldCount();
                                } else {
                                    readHoldCount = 0;
                                }

                                for (int i = 0; i < readHoldCount; ++i) {
                                    readLock.unlock();
                                }

                                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                                writeLock.lock();

                                try {
                                    cache.put(id, controller);
                                } finally {
                                    for (int i = 0; i < readHoldCount; ++i) {
                                        readLock.lock();
                                    }

                                    writeLock.unlock();
                                }
                            } else {
                                pending.onUpdate(controller);
                            }

                        }
                    });
                }
            }
        }

        public static void finish(Object id, ScopedCache cache) {
            Intrinsics.checkNotNullParameter(id, decode(""));
            Intrinsics.checkNotNullParameter(cache, decode(""));
            AdEventLogger.log(AdEventLogger.INSTANCE, decode(""), decode("") + id
                    + decode(""), null, 4, null);
            removeCallback(cache, id);
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> void storeFlag(ScopedCache<C, T> cache,
                Object id,
                boolean value) {
            synchronized (cache) {
                Map flags = Stores.flagMap(ScopedCache.INSTANCE);
                Object key = keyOf(cache);
                Object entries = flags.get(key);
                if (entries == null) {
                    entries = new LinkedHashMap<>();
                    flags.put(key, entries);
                }

                ((Map) entries).put(id, value);
            }

        }

        public static <C extends AdMetadata, T extends AdController<?, C>> T remove(ScopedCache<C, T> cache,
                Object id) {
            Intrinsics.checkNotNullParameter(cache, decode(""));
            Intrinsics.checkNotNullParameter(id, decode(""));
            releaseInstance(cache, id);
            ReentrantReadWriteLock lock = Stores.getLock();
            ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
            int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;
            for (int i = 0; i < readHoldCount; ++i) {
                readLock.unlock();
            }

            ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
            writeLock.lock();
            T result;
            try {
                Map map = (Map) Stores.instanceMap(ScopedCache.INSTANCE).get(keyOf(cache));
                AdController removed = map == null ? null : (AdController) map.remove(id);
                result = removed instanceof AdController ? (T) removed : null;
            } finally {
                for (int i = 0; i < readHoldCount; ++i) {
                    readLock.lock();
                }

                writeLock.unlock();
            }

            return result;
        }

        public static final void setFlag(ScopedCache cache, Object id, boolean value) {
            storeFlag(cache, id, value);
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> AdLoadCallback<T> removeCallback(ScopedCache<C, T> cache,
                                                                                                         Object id) {
            synchronized (Stores.pendingMap(ScopedCache.INSTANCE)) {
                Map map = (Map) Stores.pendingMap(ScopedCache.INSTANCE).get(keyOf(cache));
                Object removed = null;
                if (map != null) {
                    removed = (AdLoadCallback) map.remove(id);
                }

                return removed instanceof AdLoadCallback ? (AdLoadCallback) removed : null;
            }
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> Class<? extends AdLoader<C, T>> keyOf(ScopedCache<C, T> cache) {
            return (Class) cache.getClass();
        }

        public static <C extends AdMetadata, T extends AdController<?, C>> void releaseInstance(ScopedCache<C, T> cache,
                Object id) {
            Object key = keyOf(cache);
            Stores.getLock().readLock().lock();
            AdController controller;
            try {
                Map map = (Map) Stores.instanceMap(ScopedCache.INSTANCE).get(key);
                controller = map == null ? null : (AdController) map.get(id);
            } finally {
                Stores.getLock().readLock().unlock();
            }

            // An entry that is no longer valid is dropped under the write lock.
            if (controller != null && !controller.isReady()) {
                ReentrantReadWriteLock lock = Stores.getLock();
                ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
                int readHoldCount = lock.getWriteHoldCount() == 0 ? lock.getReadHoldCount() : 0;

                for (int i = 0; i < readHoldCount; ++i) {
                    readLock.unlock();
                }

                ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
                writeLock.lock();

                try {
                    Map map = (Map) Stores.instanceMap(ScopedCache.INSTANCE).get(key);
                    if (map != null) {
                        map.remove(id);
                    }
                } finally {
                    for (int i = 0; i < readHoldCount; ++i) {
                        readLock.lock();
                    }

                    writeLock.unlock();
                }

            }
        }
    }

    public static final class Stores {
        public static final Stores INSTANCE;
        public static final Lazy<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdController<?, ?>>>> instances$delegate;
        public static final ReentrantReadWriteLock lock;
        public static final Lazy<Map<Class<? extends AdLoader<?, ?>>, Map<Object, Boolean>>> flags$delegate;
        public static final Lazy<Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdLoadCallback<AdController<?, ?>>>>> pending$delegate;

        static {
            // Property references for the three lazily created stores.
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Stores.class),
                    decode(""),
                    decode("")));
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Stores.class),
                    decode(""),
                    decode("")));
            Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Stores.class),
                    decode(""),
                    decode("")));
            INSTANCE = new Stores();
            instances$delegate = LazyKt.lazy(InstanceMapSupplier.INSTANCE);
            lock = new ReentrantReadWriteLock();
            flags$delegate = LazyKt.lazy(FlagMapSupplier.INSTANCE);
            pending$delegate = LazyKt.lazy(PendingMapSupplier.INSTANCE);
        }

        public static final Map pendingMap(Stores stores) {
            return stores.getPendingMap();
        }

        public static final ReentrantReadWriteLock getLock() {
            return lock;
        }

        public static final Map flagMap(Stores stores) {
            return stores.getFlagMap();
        }

        public static final Map instanceMap(Stores stores) {
            return stores.getInstanceMap();
        }

        public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdLoadCallback<AdController<?, ?>>>> getPendingMap() {
            return pending$delegate.getValue();
        }

        public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, AdController<?, ?>>> getInstanceMap() {
            return instances$delegate.getValue();
        }

        public final Map<Class<? extends AdLoader<?, ?>>, Map<Object, Boolean>> getFlagMap() {
            return flags$delegate.getValue();
        }
    }
}
