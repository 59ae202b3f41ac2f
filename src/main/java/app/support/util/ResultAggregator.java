/*
 * Gathers one outcome from each of several result sources and calls a completion callback once
 * every source has settled. Each source gets a callback, run through the main-thread executor,
 * that stores a response in the slot matching its position. A failure either retries on a copy of
 * the source or, when the retries are used up, stores the failure in that slot. A shared countdown
 * of unsettled sources fires the completion callback when it reaches zero.
 */
package app.support.util;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

@RestrictTo(LIBRARY_GROUP)
public final class ResultAggregator {

  public final ResultSource<?, ?>[] sources;
  /**
   * Indexed like sources; each slot ends up holding either the response or the final failure
   * object.
   */
  public final Object[] results;
  /**
   * Starts at the number of sources and drops by one as each source settles.
   */
  public final AtomicInteger remaining;
  /**
   * Retries left for each source, seeded from that source's getCount.
   */
  public final AtomicInteger[] counters;

  public interface ResultSource<ResponseT, FailureT> {

    int getCount();

    void addCallback(@NonNull ResultCallback<? super ResponseT, ? super FailureT> callback, boolean replay);

    @NonNull ResultSource<? extends ResponseT, ? extends FailureT> copy();
  }

  public interface CompletionCallback {

    void onComplete(@NonNull Object[] results);
  }

  /**
   * Re-dispatches each response or failure onto the executor, so the wrapped callback runs there
   * rather than on the thread that reported it.
   */
  public static class ExecutorCallback<ResponseT, FailureT> implements
      ResultCallback<ResponseT, FailureT> {

    @NonNull
    public final Executor executor;
    @NonNull
    public final ResultCallback<ResponseT, FailureT> callback;

    public ExecutorCallback(@NonNull Executor executor, @NonNull ResultCallback<ResponseT, FailureT> callback) {
      this.executor = executor;
      this.callback = callback;
    }

    @SuppressWarnings("unchecked")
    private void dispatchResponse(ResultSource source, Object response) {
      this.callback.onResponse(source, (ResponseT) response);
    }

    @SuppressWarnings("unchecked")
    private void dispatchFailure(ResultSource source, Object failure) {
      this.callback.onFailure(source, (FailureT) failure);
    }

    @Override
    public void onResponse(@NonNull ResultSource<? extends ResponseT, ? extends FailureT> caller, @NonNull ResponseT response) {
      this.executor.execute(() -> {
        dispatchResponse(caller, response);
      });
    }

    @Override
    public void onFailure(@NonNull ResultSource<? extends ResponseT, ? extends FailureT> caller, @NonNull FailureT failure) {
      this.executor.execute(() -> {
        dispatchFailure(caller, failure);
      });
    }
  }

  /**
   * Each settled source calls this; the call that takes the count from one to zero passes the
   * shared results array to the callback.
   */
  public final void completeIfDone(CompletionCallback callback) {
      if (remaining.decrementAndGet() == 0) {
        callback.onComplete(results);
      }

    }

  public interface ResultCallback<ResponseT, FailureT> {
    void onResponse(@NonNull ResultSource<? extends ResponseT, ? extends FailureT> source, @NonNull ResponseT response);

    void onFailure(@NonNull ResultSource<? extends ResponseT, ? extends FailureT> source, @NonNull FailureT failure);
  }

  public ResultAggregator(@NonNull ResultSource<?, ?> ... sources) {
    this.sources = sources;
    this.results = new Object[sources.length];
    this.remaining = new AtomicInteger(sources.length);
    counters = new AtomicInteger[sources.length];
    for (int i = 0; i < counters.length; ++i) {
      counters[i] = new AtomicInteger(sources[i].getCount());
    }
  }

  public void addCallback(@NonNull CompletionCallback callback) {
    for (int index = 0; index < this.sources.length; ++index) {
      ResultSource<?, ?> source = this.sources[index];
      int sourceIndex = index;
      ResultCallback<Object, Object> callback1 = new ResultCallback<Object, Object>() {

        @Override
        public void onResponse(@NonNull ResultSource<?, ?> source, @NonNull Object response) {
          results[sourceIndex] = response;
          completeIfDone(callback);
        }

        @Override
        public void onFailure(@NonNull ResultSource<?, ?> source, @NonNull Object failure) {
          AtomicInteger counter = counters[sourceIndex];
          // Worked case: with getCount 2, the first failure reads 2 and retries, the second reads
          // 1 and retries, and the third reads 0 and records the failure, so three attempts in
          // all.
          int current = counter.getAndDecrement();
          // Retry on a fresh copy while attempts remain; record the failure once they run out.
          if (current == 0) {
            results[sourceIndex] = failure;
            completeIfDone(callback);
          } else if (current > 0) {
            // The retry reuses this same callback, so sourceIndex and the result slot stay fixed.
            // Here source is the failing one passed in, so each retry copies the latest copy.
            source.copy().addCallback(new ExecutorCallback<>(AppExecutors.mainThreadExecutor(), (ResultCallback<Object, Object>) this), true);

          }

        }
      };
      // The first registration passes replay false; retries pass true.
      source.addCallback(new ExecutorCallback<>(AppExecutors.mainThreadExecutor(), callback1), false);
    }

  }


}
