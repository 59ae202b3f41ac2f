package activity.tracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.ReadLock;
import java.util.concurrent.locks.ReentrantReadWriteLock.WriteLock;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * Keeps an ordered list of live activities, most recently created, started or resumed first, and
 * tracks whether the app is in the foreground.
 */
public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    // The decoded value is discarded; the call runs before the fields below are set up
    static {
        StringDecoder.decode("IAlNPBsIHkAAGQgGSg==");
    }

    public static final ActivityTracker INSTANCE = new ActivityTracker();
    public static final LinkedList<Activity> activities = new LinkedList<>();
    public static final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    public static int startedCount;
    public static int pendingConfigChanges;
    public static boolean inBackground;
    public static final List<ForegroundListener> listeners = new ArrayList();

    // Uses validOnly = true when bit 0 of mask is set
    public static Activity findTopActivityWithDefaults(ActivityTracker tracker, boolean validOnly, int mask, Object unused) {
        // Bit 0 of mask forces validOnly to true: mask 1 gives true whatever is passed, mask 0
        // keeps the caller's value.
        return tracker.findTopActivity((mask & 1) != 0 ? true : validOnly);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
        moveToFront(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
        ReentrantReadWriteLock reentrantReadWriteLock = rwLock;
        // A read lock cannot be upgraded to the write lock, so this thread's read holds are
        // dropped first to avoid waiting on itself.
        int resetHoldCout = resetHoldCout(reentrantReadWriteLock);
        WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            activities.remove(activity);
        } finally {
            // Read holds are taken back while the write lock is still held, so the thread is never
            // left without a lock.
            resetLocks(reentrantReadWriteLock, resetHoldCout);
            writeLock.unlock();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
        moveToFront(activity);
        // Only the first resume after going to the background notifies listeners.
        if (inBackground) {
            inBackground = false;
            notifyListeners(activity, true);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
        // While in the background a started activity is not moved to the front; the later resume
        // moves it.
        if (!inBackground) {
            moveToFront(activity);
        }
        // A negative count means a stop caused by a configuration change is pending. The matching
        // start cancels it, so a rotation leaves startedCount unchanged.
        if (pendingConfigChanges < 0) {
            pendingConfigChanges++;
        } else {
            startedCount++;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNull(activity, StringDecoder.decode("AAlNPBsIHkA="));
        // A stop for a configuration change is recorded as pending instead of lowering
        // startedCount, so rotation never reports the app as backgrounded.
        if (activity.isChangingConfigurations()) {
            pendingConfigChanges--;
            return;
        }
        int i = startedCount - 1;
        startedCount = i;
        // Using <= 0 instead of == 0 still reports the background if the count has dropped below
        // zero.
        if (i <= 0) {
            inBackground = true;
            notifyListeners(activity, false);
        }
    }

    public final void register(Application application) {
        Intrinsics.checkNotNull(application, StringDecoder.decode("ABpJ"));
        ReentrantReadWriteLock reentrantReadWriteLock = rwLock;
        int resetHoldCout = resetHoldCout(reentrantReadWriteLock);
        WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            // The list is cleared before callbacks are registered, so only activities seen from
            // now on are tracked.
            activities.clear();
        } finally {
            resetLocks(reentrantReadWriteLock, resetHoldCout);
            writeLock.unlock();
        }
        application.registerActivityLifecycleCallbacks(this);
    }

    public final void moveToFront(Activity activity) {
        // Membership and the head are checked without the lock; only the change itself is locked.
        if (activities.contains(activity)) {
            if (!Intrinsics.areEqual(activities.getFirst(), activity)) {
                ReentrantReadWriteLock reentrantReadWriteLock = rwLock;
                int resetHoldCout = resetHoldCout(reentrantReadWriteLock);
                WriteLock writeLock = reentrantReadWriteLock.writeLock();
                writeLock.lock();
                try {
                    LinkedList<Activity> list = activities;
                    list.remove(activity);
                    list.addFirst(activity);
                } finally {
                    resetLocks(reentrantReadWriteLock, resetHoldCout);
                    writeLock.unlock();
                }
            }
        } else {
            ReentrantReadWriteLock reentrantReadWriteLock2 = rwLock;
            int resetHoldCout2 = resetHoldCout(reentrantReadWriteLock2);
            WriteLock writeLock2 = reentrantReadWriteLock2.writeLock();
            writeLock2.lock();
            try {
                activities.addFirst(activity);
            } finally {
                resetLocks(reentrantReadWriteLock2, resetHoldCout2);
                writeLock2.unlock();
            }
        }
    }

    /**
     * Returns the live shared list, not a copy. When it is empty it is first seeded from
     * ActivityCollector.
     */
    public final List<Activity> getActivities() {
        if (activities.size() != 0) {
            return (List) activities;
        }
        List activities2 = ActivityCollector.getActivities();
        Intrinsics.checkExpressionValueIsNotNull(activities2, StringDecoder.decode("Bg9NFA4VA088GQgPShcUMw9fOQgCHhF8"));
        ReentrantReadWriteLock reentrantReadWriteLock = rwLock;
        int resetHoldCout = resetHoldCout(reentrantReadWriteLock);
        WriteLock writeLock = reentrantReadWriteLock.writeLock();
        writeLock.lock();
        try {
            activities.addAll(activities2);
        } finally {
            resetLocks(reentrantReadWriteLock, resetHoldCout);
            writeLock.unlock();
        }
        return (List) activities;
    }

    @SuppressLint({"ObsoleteSdkInt"})
    public final boolean isActivityValid(Activity activity) {
        // isDestroyed exists only from API 17; on older versions only null and isFinishing rule an
        // activity out.
        return (activity == null || activity.isFinishing() || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())) ? false : true;
    }

    /**
     * A true value reports a move to the foreground and false a move to the background.
     */
    public final void notifyListeners(Activity activity, boolean z) {
        if (!listeners.isEmpty()) {
            for (ForegroundListener foregroundListener : listeners) {
                if (z) {
                    foregroundListener.onActivityStarted(activity);
                } else {
                    foregroundListener.onActivityStopped(activity);
                }
            }
        }
    }

    public final Activity findTopActivity(boolean validOnly) {
        // Fetched before the read lock is taken, because getActivities may take the write lock.
        List<Activity> list = getActivities();
        ReadLock readLock = ActivityTracker.rwLock.readLock();
        readLock.lock();
        try {
            // Walks from the front, so the most recent matching activity wins. Returns null on an
            // empty list or when validOnly is set and none is valid.
            for (Activity activity : list) {
                if (ActivityTracker.INSTANCE.isActivityValid(activity) || !validOnly) {
                    return activity;
                }
            }
            return null;
        } finally {
            readLock.unlock();
        }
    }

    // Releases this thread's read holds so the write lock can be taken; returns how many were released
    private static final int resetHoldCout(ReentrantReadWriteLock reentrantReadWriteLock) {
        // A thread holding the write lock may take it again, so no read holds are released in that
        // case.
        int readHoldCount = 0;
        if (reentrantReadWriteLock.getWriteHoldCount() == 0) {
            readHoldCount = reentrantReadWriteLock.getReadHoldCount();
        }
        for (int i = 0; i < readHoldCount; i++) {
            reentrantReadWriteLock.readLock().unlock();
        }
        return readHoldCount;
    }

    // Takes back the read holds released by resetHoldCout
    private static final void resetLocks(ReentrantReadWriteLock reentrantReadWriteLock, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            reentrantReadWriteLock.readLock().lock();
        }
    }
}
