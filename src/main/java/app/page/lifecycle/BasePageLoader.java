/*
 * Keeps a weakly held ContextProvider and one main-thread coroutine scope for subclasses that act
 * as an OrderGateway. attach stores the provider, getProvider reads it back, and detach drops it.
 * runInScope launches work in the scope on the main dispatcher, and release cancels that scope for
 * good. Blocks launched after release start cancelled and do not run, so release belongs at the
 * end of the loader's life.
 */
package app.page.lifecycle;

import java.lang.ref.WeakReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.barrage.loader.OrderGateway;
import app.base.common.StringDecoder;

public abstract class BasePageLoader implements OrderGateway {
    /**
     * The reference is weak, so the loader does not keep the provider alive. It is null before
     * attach and after detach.
     */
    public WeakReference<ContextProvider> contextRef;
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    @Override
    public void attach(ContextProvider context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("FwNcIg=="));
        // A second attach replaces the first reference without clearing it.
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void detach(ContextProvider context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode("FwNcIg=="));
        WeakReference<ContextProvider> weakReference = this.contextRef;
        if (weakReference != null) {
            // The argument is not compared with the stored provider, so detach drops whichever
            // provider is attached.
            weakReference.clear();
        }
        this.contextRef = null;
    }

    @Override
    public void release() {
        // The scope is never rebuilt, so release cannot be undone.
        CoroutineScopeKt.cancel(this.scope, null);
    }

    // Launches the block on the main dispatcher within this holder's scope.
    public final void runInScope(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object> block) {
        Intrinsics.checkNotNullParameter(block, StringDecoder.decode("AwZWNgY="));
        // A null continuation is passed because RunInScopeLambda.create builds the running
        // instance itself.
        BuildersKt.launch(this.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new RunInScopeLambda(block, null));
    }

    public ContextProvider getProvider() {
        WeakReference<ContextProvider> weakReference = this.contextRef;
        if (weakReference != null) {
            // This can still be null while attached, once the provider has been garbage collected.
            return weakReference.get();
        }
        return null;
    }
}
