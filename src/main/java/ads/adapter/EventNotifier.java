package ads.adapter;

import java.util.Observable;
import java.util.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Singleton notifier that broadcasts {@link AdDisplayPolicy.Event} to all
 * registered observers.
 */
public final class EventNotifier extends Observable {
    public static final EventNotifier instance = new EventNotifier();

    /** Pushes the event to all observers. */
    public void notifyEvent(AdDisplayPolicy.Event event) {
        setChanged();
        super.notifyObservers(event);
    }

    public void subscribe(EventObserver observer) {
        super.addObserver(observer);
    }

    /**
     * Convenience base class that casts raw [Observable]/[Object] arguments
     * into the strongly-typed parameters expected by concrete implementations.
     */
    public abstract static class EventObserver implements Observer {
        @Override
        public final void update(Observable observable, Object arg) {
            Intrinsics.checkNotNull(arg, StringDecoder.decode(""));
            AdDisplayPolicy.Event event = (AdDisplayPolicy.Event) arg;
            Intrinsics.checkNotNull(observable, StringDecoder.decode(""));
            update((EventNotifier) observable, event);
        }

        public abstract void update(EventNotifier notifier, AdDisplayPolicy.Event event);
    }
}
