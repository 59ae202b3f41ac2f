/*
 * Saves a bitmap for the preview activity and records the returned path on it. It then switches to
 * the main dispatcher to run BitmapSaveTask in save mode, or BitmapSaveFallbackTask otherwise.
 * invokeSuspend is a resumable state machine: label records which step to continue from after a
 * suspension. Only the fallback branch reaches the final cleanup, which releases the activity's
 * resources if it is recycled and otherwise removes the local file from the scanner.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;

import DefaultSource.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class BitmapLoadTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Resume point: 0 means not started, 1 means after the save-mode step, 2 means after the
     * fallback step.
     */
    public int label;
    public final PhotoPreviewActivity4 this$0;
    public final Bitmap $bitmap;

    @Override
    public final Object invokeSuspend(Object result) {
        // withContext returns this sentinel when it suspends, and the block must then return it
        // unchanged so it is resumed later.
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            default: {
                // Any label other than 0, 1 or 2 means the block was resumed in an impossible
                // state.
                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            case 2: {
                // Resumed after the fallback task; a failure carried in result is rethrown,
                // otherwise control breaks out to the cleanup below.
                Result.throwIfFailure(result);
                break;
            }
            case 1: {
                // Resumed after the save-mode task, and that branch ends here without cleanup.
                Result.throwIfFailure(result);
                return Unit.INSTANCE;
            }
            case 0: {
                Result.throwIfFailure(result);
                // The save call returns the saved path, or null or empty on failure.
                String material = lib.common.core.util.image.io.BitmapFiles.saveBitmap(this.this$0, this.$bitmap, false);
                // A null or empty path means the save failed; the activity is finished and an
                // error shown, and the block ends there.
                if ((material == null || material.length() == 0 ? 1 : 0) != 0) {
                    this.this$0.finish();
                    PhotoPreviewActivity4.showError(this.this$0, StringDecoder.decode("hu+esuTmj53RivHs3PHcid6cutHtgpbihObn38PdhdKzsdHBhYXU"));
                    return Unit.INSTANCE;
                } else {
                    // The path is stored before either follow-up task is started.
                    PhotoPreviewActivity4.setResultPath(this.this$0, material);
                }
                if (PhotoPreviewActivity4.isSaveMode(this.this$0)) {
                    MainCoroutineDispatcher materialDesign = Dispatchers.getMain();
                    BitmapSaveTask photoPreviewActivity4 = new BitmapSaveTask(this.this$0, null);
                    // The label must be set before withContext, so a resumed call jumps to case 1
                    // instead of saving the bitmap again.
                    this.label = 1;
                    if (kotlinx.coroutines.BuildersKt.withContext(materialDesign, photoPreviewActivity4, this) == suspended) {
                        return suspended;
                    }
                    // The task finished without suspending, so the block ends here just as case 1
                    // would.
                    return Unit.INSTANCE;
                } else {
                    // Registers key 0 with the local path in the path map and adds 0 to the id
                    // list before the fallback task runs.
                    PhotoPreviewActivity4.getPathMap(this.this$0).put(Boxing.boxInt(0), PhotoPreviewActivity4.getLocalPathOf(this.this$0));
                    PhotoPreviewActivity4.getIdList(this.this$0).add(Boxing.boxInt(0));
                    MainCoroutineDispatcher materialDesign = Dispatchers.getMain();
                    BitmapSaveFallbackTask photoPreviewActivity4 = new BitmapSaveFallbackTask(this.this$0, null);
                    this.label = 2;
                    if (kotlinx.coroutines.BuildersKt.withContext(materialDesign, photoPreviewActivity4, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        // Reached either directly when the fallback task finished without suspending or from case
        // 2 after resuming.
        if (PhotoPreviewActivity4.isRecycled(this.this$0)) {
            PhotoPreviewActivity4.releaseResources(this.this$0);
        } else {
            PhotoPreviewActivity4.getScanner(this.this$0).removeFile(PhotoPreviewActivity4.getLocalPathOf(this.this$0));
        }
        return Unit.INSTANCE;
    }

    /**
     * Fields are assigned in the constructor so the captured activity and bitmap are set when
     * the block starts.
     */
    public BitmapLoadTask(PhotoPreviewActivity4 photoPreviewActivity4, Bitmap bitmap, Continuation<? super BitmapLoadTask> completion) {
        // Arity 2 matches invoke's two arguments, the scope and the continuation.
        super(2, (Continuation) completion);
        this.this$0 = photoPreviewActivity4;
        this.$bitmap = bitmap;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Each start gets a fresh instance, so label begins at 0. The scope argument is not
        // stored.
        return (Continuation<Unit>) (Continuation) new BitmapLoadTask(this.this$0, this.$bitmap, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        // Unit is passed as the first result, so the throwIfFailure check in case 0 has nothing to
        // rethrow.
        return ((BitmapLoadTask) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
