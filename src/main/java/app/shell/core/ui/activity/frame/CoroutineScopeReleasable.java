package app.shell.core.ui.activity.frame;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.shell.base.activity.BaseCallback.LifecycleHost;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;

/**
 * A releasable whose coroutines live in a main-thread scope. The host is held weakly, so the scope
 * never keeps an activity or fragment alive.
 */
public abstract class CoroutineScopeReleasable implements LifecycleReleasable {
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();
    public WeakReference<LifecycleHost> hostRef;

    @Override
    public void attach(LifecycleHost host) {
        hostRef = new WeakReference<>(host);
    }

    @Override
    public void detach(LifecycleHost host) {
        if (hostRef != null) hostRef.clear();
        hostRef = null;
    }

    public LifecycleHost getHost() {
        // Null both after detach and once the host has been garbage-collected, so callers must
        // check the result.
        return hostRef != null ? hostRef.get() : null;
    }

    @Override
    public void release() {
        // Cancelling the scope is final: after release, launchOnIo and launchOnMain start nothing
        // that runs.
        CoroutineScopeKt.cancel(scope, null);
    }

    public final void launchOnIo(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        // The coroutine runs on the IO dispatcher but belongs to the main scope, so release()
        // cancels it too.
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnalyticsTaskIo(block, null));
    }

    public final void launchOnMain(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnalyticsTaskMain(block, null));
    }
}
