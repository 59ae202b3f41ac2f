package app.core.ui.fragment;

import java.util.HashSet;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Progress update notifications for registered observers.
 */
public final class ProgressNotifier {
    public static final Lazy<ProgressNotifier> lazyInstance = LazyKt.lazy(ProgressNotifier$1.companion);

    public static final Companion companion = new Companion(null);

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ProgressNotifier getInstance() {
            return (ProgressNotifier) getLazyInstance().getValue();
        }
    }

    public interface MediaObserver {
        void onProgressChanged(int progress);
    }

    public int progress;
    public HashSet<MediaObserver> listeners = new HashSet<>();

    public int maxValue = 1;

    public ProgressNotifier() {
    }

    public ProgressNotifier(DefaultConstructorMarker marker) {
        this();
    }

    public final int getMaxValue() {
        return maxValue;
    }

    public final void addListener(MediaObserver listener) {
        listeners.add(listener);
    }

    public final void removeListener(MediaObserver listener) {
        listeners.remove(listener);
    }

    public final void clearListeners() {
        listeners.clear();
    }

    public final void setProgress(int i) {
        progress = i;

        for (MediaObserver listener : listeners) {
            listener.onProgressChanged(i);
        }
    }

    /** The store's display mode; the first tab reports what it shows unless it is 2. */
    public int mode;

    public final int getMode() {
        return mode;
    }

    public final int getProgress() {
        return progress;
    }

    public static final Lazy getLazyInstance() {
        return lazyInstance;
    }
}
