/*
 * Coroutine body that checkPromo launches on the IO dispatcher. It checks SharedFlags for the
 * stored context and passes the page number to the view model's loadPage, which republishes it on
 * the main dispatcher. create copies the captured context and view model into a new instance, and
 * invoke runs that copy from label 0. The body never suspends, so one pass finishes it.
 */
package app.ad.core.promo.viewmodel;

import android.content.Context;

import concurrent.core.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import DefaultSource.Result;

import app.common.core.util.StringDecoder2;
import app.common.core.util.flags.SharedFlags;

public final class PayloadWriter extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Only 0 is handled; the default branch throws for any other value.
     */
    public int label;
    public final Context $context;
    public final Companion $viewModel;

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                Result.checkFailure(obj);
                // Page 1 when the flag is off, page 2 when it is on.
                if (!SharedFlags.INSTANCE.isEnabled(this.$context)) {
                    // Returns right away so that the off case does not also request page 2.
                    this.$viewModel.loadPage(1);
                    return Unit.INSTANCE;
                }
                this.$viewModel.loadPage(2);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(StringDecoder2.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    public PayloadWriter(Context context, Companion companion, Continuation<? super PayloadWriter> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$viewModel = companion;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new PayloadWriter(this.$context, this.$viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((PayloadWriter) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
