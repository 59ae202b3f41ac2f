/*
 * Runs as a coroutine body that asks the reader held by MagicConfig to check one bitmap and
 * returns the answer as a boxed Boolean. With no reader configured the answer is false. create and
 * invoke make a fresh instance per call and run its body at once, so the body always starts in
 * state 0.
 */
package app.base.common.core.age.items;

import android.graphics.Bitmap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.age.list.MagicConfig;
import app.age.list.ReaderActions;

public final class BitmapCheckLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {

    /**
     * Coroutine state; the body never suspends, so only 0 is valid and any other value reaches the
     * exception branch.
     */
    public int label;

    public final Bitmap bitmap;

    @Override
    public final Object invokeSuspend(Object funcArgument) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if ((this.label == 0)) {
            // A failure handed in as the resume value is rethrown before any work is done.
            ResultKt.throwOnFailure(funcArgument);
            ReaderActions reader = MagicConfig.INSTANCE.getReader();
            // A missing reader yields false rather than an error.
            return Boxing.boxBoolean((reader != null) ? reader.checkBitmap(this.bitmap) : false);
        } else {
            throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
    }

    /**
     * Arity 2 matches the Function2 shape: a scope and a continuation.
     */
    public BitmapCheckLambda(Bitmap originalBitmap, Continuation<? super BitmapCheckLambda> continuation) {
        super(2, (Continuation) continuation);
        this.bitmap = originalBitmap;
    }

    @Override
    public final Continuation<Unit> create(Object funcArgument, Continuation<?> completion) {
        // The new instance shares the same bitmap but starts at label 0.
        return (Continuation<Unit>) (Continuation) new BitmapCheckLambda(this.bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Boolean> completion) {
        // Runs the body immediately with Unit as resume value, so the return value is the boxed
        // result itself.
        return ((BitmapCheckLambda) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
