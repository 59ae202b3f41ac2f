/*
 * Coroutine body that returns the main templates page from Api; BaseActivity's tab load runs it
 * first on the IO dispatcher. invoke creates a fresh copy and runs it at once, returning the page
 * directly since nothing suspends. Anything fetchTemplates throws, checked or not, reaches the
 * caller unchanged, which lets the caller catch ApiException and switch to the cached source.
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

public final class LoadTemplatesFetch extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super PageResult<TemplateSubjectItem>>, Object> {
    public int label;

    public LoadTemplatesFetch(Continuation<? super LoadTemplatesFetch> continuation) {
        super(2, (Continuation) continuation);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadTemplatesFetch((Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super PageResult<TemplateSubjectItem>> continuation) {
        return ((LoadTemplatesFetch) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The catch rethrows every throwable as it is, without wrapping.
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int i = this.label;
            if (i == 0) {
                ResultKt.throwOnFailure(obj);
                return Api.INSTANCE.fetchTemplates();
            }
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
