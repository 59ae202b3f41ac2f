package app.category.fragment;

import bolts.Continuation;
import bolts.Task;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LabelFetchContinuation<TTaskResult, TContinuationResult> implements Continuation<String, Void> {
    public LabelFetchContinuation(Function1<? super String, Unit> callback) {
        this.callback = (Function1<String, Unit>) callback;
    }
    public final Function1<String, Unit> callback;

    @Override
    public final Void then(Task<String> task) {
        Function1<String, Unit> callback = this.callback;
        if (callback != null) {
            callback.invoke(task.getResult());
        }
        return null;
    }
}
