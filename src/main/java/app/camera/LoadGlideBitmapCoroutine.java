/*
 * Loads the image at the activity's current image path through Glide as a Bitmap and reports, as a
 * boxed Boolean, whether BitmapChecker accepts it. Like the other one-step coroutine bodies,
 * invoke runs a fresh copy made by create. The load blocks on Glide's future inside invokeSuspend.
 * Any exception thrown while loading or checking becomes false instead of reaching the caller.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.lib.core.feature.image.core.BitmapChecker;
import app.base.common.StringDecoder;

public final class LoadGlideBitmapCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public int label;
    public final CameraActivity cameraActivity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Boolean> p2) {
        return ((LoadGlideBitmapCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadGlideBitmapCoroutine(this.cameraActivity, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Only label 0 is valid; the body never suspends, so a resumed instance is rejected.
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
        }
        ResultKt.throwOnFailure($result);
        try {
            // The application context gives Glide a request manager that is not tied to the
            // activity's lifecycle.
            Context applicationContext = this.cameraActivity.getApplicationContext();
            // Integer.MIN_VALUE for both width and height is Glide's SIZE_ORIGINAL, so the bitmap
            // is decoded at the source image's full size.
            FutureTarget<Bitmap> target = Glide.with(applicationContext).asBitmap().load(CameraActivity.getImagePath(this.cameraActivity)).submit(Integer.MIN_VALUE, Integer.MIN_VALUE);
            try {
                // get blocks the current thread until Glide finishes; a failed load throws here
                // and ends up in the catch below.
                Bitmap bitmap = target.get();
                return Boxing.boxBoolean(BitmapChecker.isValid(bitmap));
            } finally {
                // Clearing the target releases the bitmap back to Glide after the check, on
                // success and on failure alike, so the bitmap must not be used past this point.
                Glide.with(applicationContext).clear(target);
            }
        } catch (Exception unused) {
            // This also covers an interrupted wait and a failed load, so a caller only ever sees
            // true or false.
            return Boxing.boxBoolean(false);
        }
    }

    public LoadGlideBitmapCoroutine(CameraActivity cameraActivity, Continuation<? super LoadGlideBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cameraActivity = cameraActivity;
    }
}
