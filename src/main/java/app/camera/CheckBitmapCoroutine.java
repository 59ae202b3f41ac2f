/*
 * Runs BitmapChecker.isValid on a captured bitmap as a coroutine body and returns the answer as a
 * boxed Boolean, so a caller can run the check on another dispatcher through withContext. invoke
 * calls create to get a fresh copy bound to the given continuation, then runs invokeSuspend on
 * that copy with Unit as the starting result. The body has no suspension point, so it finishes
 * within its first invokeSuspend call.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.lib.core.feature.image.core.BitmapChecker;
import kotlinx.coroutines.CoroutineScope;

public final class CheckBitmapCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    /**
     * Resume state of the state machine; only 0 is ever valid, because the body never suspends and
     * so never stores another label.
     */
    public int label;
    public final Bitmap $bitmap;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Boolean> p2) {
        return ((CheckBitmapCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CheckBitmapCoroutine(this.$bitmap, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A label other than 0 means the instance is being resumed after it already ran, which
        // this one-step body cannot handle, so it throws.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        // Rethrows a failure handed in as the resume result before the bitmap is touched.
        ResultKt.throwOnFailure($result);
        return Boxing.boxBoolean(BitmapChecker.isValid(this.$bitmap));
    }

    public CheckBitmapCoroutine(Bitmap bitmap, Continuation<? super CheckBitmapCoroutine> continuation) {
        // Arity 2 matches Function2: the coroutine scope plus the continuation.
        super(2, (Continuation) continuation);
        this.$bitmap = bitmap;
    }
}
