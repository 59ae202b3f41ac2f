/*
 * Coroutine body that returns the cached templates page from Api; BaseActivity's tab load runs it
 * on the IO dispatcher only after the main fetch failed with ApiException. invoke creates a fresh
 * copy and runs it at once, and because the body never suspends, its result comes back directly.
 */
package app.base.common.grid.subject.tabs;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.base.common.grid.model.TemplateSubjectItem;
import app.net.client.PageResult;
import app.base.common.grid.template.ui.repository.Api;

public final class LoadCachedTemplatesFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PageResult<TemplateSubjectItem>>, Object> {
    public int label;

    public LoadCachedTemplatesFetch(Continuation<? super LoadCachedTemplatesFetch> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadCachedTemplatesFetch((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PageResult<TemplateSubjectItem>> continuation) {
        return ((LoadCachedTemplatesFetch) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only state 0 is valid: getCachedTemplates is a plain call, so no later state exists, and
        // a resume with any other label throws IllegalStateException.
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            return Api.INSTANCE.getCachedTemplates();
        }
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
}
