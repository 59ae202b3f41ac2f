package ads.adapter;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-shot gate: only the first call runs its action, even under simultaneous access.
 */
public final class OnceRunner {
    public static final OnceRunner instance = new OnceRunner();

    public static final AtomicBoolean ran = new AtomicBoolean(false);
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * Runs the action exactly once, absorbing any subsequent event silently.
     */
    public void runOnce(AdDisplayPolicy.Event event,
                        Function1<? super AdDisplayPolicy.Event, Unit> action) {
        Lock lock = OnceRunner.lock;
        lock.lock();
        try {
            if (ran.get()) return;
            ran.compareAndSet(false, true);
        } finally {
            lock.unlock();
        }
        action.invoke(event);
    }
}
