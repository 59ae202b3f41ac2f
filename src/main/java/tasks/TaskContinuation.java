package tasks;

import bolts.Continuation;
import bolts.Task;

// The tree's name for Bolts' task continuation (then(Task) after a task completes); some callers name its step onComplete.
public interface TaskContinuation<TTaskResult, TContinuationResult> extends Continuation<TTaskResult, TContinuationResult> {

    @Override
    default TContinuationResult then(Task<TTaskResult> task) throws Exception {
        return onComplete(task);
    }

    default TContinuationResult onComplete(Task<TTaskResult> task) throws Exception {
        return null;
    }
}
