package app.ads.nativead.core;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

public class NativeAdHookRegistry {
    /**
     * Copy-on-write, so a caller iterating the list sees a snapshot even while items are added.
     */
    public final CopyOnWriteArrayList<NativeAdHook> items = new CopyOnWriteArrayList<>();

    public NativeAdHookRegistry() {
        // These lists are created but never kept.
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
        new CopyOnWriteArrayList<>();
    }

    public static NativeAdHookRegistry getInstance() {
        return Instance.getInstance();
    }

    @NonNull
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public Collection<NativeAdHook> getItems() {
        // The lock only guards returning the reference. Callers get the live list, not a copy.
        synchronized (items) {
            return items;
        }
    }

    /**
     * The instance is created once, during class initialization of this holder.
     */
    public static class Instance {
        public static final NativeAdHookRegistry instance = new NativeAdHookRegistry();

        public static NativeAdHookRegistry getInstance() {
            return instance;
        }
    }

}
