package tasks;

import bolts.Continuation;

// The tree's name for Bolts' task continuation (then(Task) after a task completes).
public interface TaskContinuation<TTaskResult, TContinuationResult> extends Continuation<TTaskResult, TContinuationResult> {
}
