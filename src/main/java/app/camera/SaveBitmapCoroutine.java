/*
 * Writes a bitmap to storage through BitmapFileSaver as a one-step coroutine body and returns
 * saveBitmap's String result unchanged. ProcessBitmapCoroutine runs it on Dispatchers.IO and
 * treats a null or empty result as no saved file. As with the sibling coroutines, invoke runs a
 * fresh copy built by create with Unit as the starting result, and the body completes without
 * suspending.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.lib.core.feature.io.util.BitmapFileSaver;
import kotlinx.coroutines.CoroutineScope;

public final class SaveBitmapCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    public final Bitmap $bitmap;
    public int label;
    public final CameraActivity cameraActivity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super String> p2) {
        return ((SaveBitmapCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveBitmapCoroutine(this.cameraActivity, this.$bitmap, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid, because the body never suspends; any other label means the
        // instance was resumed after it had finished.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure($result);
        // The String result needs no Boxing, unlike the Boolean-returning coroutines; the false
        // flag is passed to saveBitmap as is.
        return BitmapFileSaver.saveBitmap(this.cameraActivity, this.$bitmap, false);
    }

    public SaveBitmapCoroutine(CameraActivity cameraActivity, Bitmap bitmap, Continuation<? super SaveBitmapCoroutine> continuation) {
        // Arity 2 matches Function2: the scope plus the continuation.
        super(2, (Continuation) continuation);
        this.cameraActivity = cameraActivity;
        this.$bitmap = bitmap;
    }
}
