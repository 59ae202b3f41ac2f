package com.lanbezo.camerahorcts;

import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.airbnb.lottie.LottieAnimationView;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.BooleanSupplier;

/**
 * The tests' waits for background work, each with an upper bound: a job that breaks fails its test with what
 * did not happen, instead of hanging the run. The bound is generous, so a working job never reaches it.
 */
public final class Waits {
    public static final int SECONDS = 30;

    private Waits() {
    }

    /** Spins till the condition holds. */
    public static void until(String what, BooleanSupplier condition) {
        until(what, condition, false);
    }

    /** Spins till the condition holds, running the main looper's due tasks between checks. */
    public static void untilIdle(String what, BooleanSupplier condition) {
        until(what, condition, true);
    }

    /**
     * Whether the animation plays once its composition has loaded. The host leaves windows unseen, so the
     * drawable is shown here, as a window showing the animation would.
     */
    public static boolean playing(String what, LottieAnimationView view) {
        untilIdle(what + "'s loading", () -> view.getComposition() != null);
        view.getDrawable().setVisible(true, false);
        return view.isAnimating();
    }

    private static void until(String what, BooleanSupplier condition, boolean idle) {
        long start = System.nanoTime();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() - start > TimeUnit.SECONDS.toNanos(SECONDS)) {
                throw new AssertionError(what + " did not happen within " + SECONDS + " s");
            }
            if (idle) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            Thread.onSpinWait();
        }
    }

    /** The future's value once it is done; its job's failure is thrown as it came. */
    public static <T> T done(String what, Future<T> future) {
        try {
            return future.get(SECONDS, TimeUnit.SECONDS);
        } catch (TimeoutException e) {
            throw new AssertionError(what + " did not happen within " + SECONDS + " s");
        } catch (ExecutionException e) {
            if (e.getCause() instanceof RuntimeException) {
                throw (RuntimeException) e.getCause();
            }
            if (e.getCause() instanceof Error) {
                throw (Error) e.getCause();
            }
            throw new AssertionError(what + " failed", e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(what + " was interrupted", e);
        }
    }

    /**
     * Runs out the events the test left on the analytics thread (one thread: a no-op after them joins them) and
     * on the uploaders' threads while its app is there: run later, with no app, their build fails, and the app's
     * crash handler finishes whatever page the next test has opened.
     */
    public static void analyticsLogged() {
        done("the analytics thread's logging", tracker.core.AnalyticsExecutor.executor.submit(() -> { }));
        // it hands them on to the uploaders, each a HandlerThread of its own: run out what is due there too
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            Looper looper = thread instanceof HandlerThread ? ((HandlerThread) thread).getLooper() : null;
            FutureTask<Void> ran = new FutureTask<>(() -> { }, null);
            boolean posted;
            try {
                posted = looper != null && new Handler(looper).post(ran);
            } catch (IllegalStateException died) {
                // a thread that died on an event (its paused looper refuses the post) has nothing more to run
                posted = false;
            }
            if (posted) {
                // nor has one whose looper takes the post after its thread died
                until("the work due on thread " + thread.getName(), () -> ran.isDone() || !thread.isAlive());
            }
        }
    }

    /** Waits for the thread's end. */
    public static void joined(String what, Thread thread) {
        try {
            thread.join(TimeUnit.SECONDS.toMillis(SECONDS));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(what + " was interrupted", e);
        }
        if (thread.isAlive()) {
            throw new AssertionError(what + " did not happen within " + SECONDS + " s");
        }
    }
}
