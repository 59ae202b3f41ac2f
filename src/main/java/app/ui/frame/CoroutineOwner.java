package app.ui.frame;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * A presenter that runs its work in a coroutine scope of its own, on the main thread, with the view
 * it serves attached; release() cancels whatever is still running and lets the view go.
 *
 * @param <V> the view the presenter serves
 */
public abstract class CoroutineOwner<V> {

    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(
            SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getMain()));

    public V owner;

    public void attachView(V view) {
        this.owner = view;
    }

    public V getOwner() {
        return owner;
    }

    /** The attached view, as the presenters name it (null once released). */
    public V getView() {
        return owner;
    }

    /** Starts the block in the presenter's scope. */
    public final Job launch(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        return BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public void release() {
        CoroutineScopeKt.cancel(scope, null);
        owner = null;
    }
}
