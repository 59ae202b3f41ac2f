/*
 * Supplies a shared fixed pool of two background threads and ways to run work on the Android main
 * thread. One lazily created singleton owns both the pool and a main-thread Handler, and the
 * static main-thread executor routes every task through that singleton's postToMain.
 */
package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@RestrictTo(LIBRARY_GROUP)
public class AppExecutors {

  public static Executor mainThreadExecutor() {return MAIN_THREAD_EXECUTOR;}

  /**
   * This executor always posts, even when called on the main thread, so the task runs on a later
   * pass of the main looper and never inline.
   */
  public static final @NonNull Executor MAIN_THREAD_EXECUTOR = new Executor() {

    @Override
    public void execute(Runnable runnable) {
      AppExecutors.getInstance().postToMain(runnable);
    }
  };
  public static volatile AppExecutors instance;

  public final Object handlerLock = new Object();

  public final ExecutorService backgroundExecutor = Executors.newFixedThreadPool(2);
  public volatile @Nullable Handler mainHandler;

  /**
   * The unlocked read of the volatile field is the fast path; the second null check under the
   * class lock stops two racing first callers from each building an instance.
   */
  public static @NonNull AppExecutors getInstance() {
    if (instance != null) {
      return instance;
    } else {
      synchronized (AppExecutors.class) {
        if (instance == null) {
          instance = new AppExecutors();
        }
        return instance;
      }
    }
  }

  public void executeInBackground(Runnable runnable) {
    backgroundExecutor.execute(runnable);
  }

  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == Thread.currentThread();
  }

  /**
   * The Handler is built on first use with the same double-checked pattern, locking on
   * handlerLock, so concurrent first posts share one Handler.
   */
  public void postToMain(Runnable runnable) {
    if (mainHandler == null) {
      synchronized(handlerLock) {
        if (mainHandler == null) {
          mainHandler = new Handler(Looper.getMainLooper());
        }
      }
    }
    mainHandler.post(runnable);
  }

  /**
   * Unlike postToMain, this runs the task immediately and synchronously when the caller is already
   * on the main thread.
   */
  public void runOnMainThread(@NonNull Runnable runnable) {
    if (isMainThread()) {
      runnable.run();
    } else {
      postToMain(runnable);
    }
  }

}
