/*
 * Validates a bitmap and then saves it, running each step on Dispatchers.IO through withContext,
 * then updates the camera activity and calls the onDone callback. Label 0 starts the check, label
 * 1 resumes with the check's Boolean, and label 2 resumes with the saved path as a String. If the
 * check fails, onBitmapFailed is called and onDone is not. After a save, a non-empty path becomes
 * the activity's image path, is added to SavedImageStore, and triggers a reload of albums in the
 * content fragment if one exists; onDone runs whether or not a path came back.
 */
package app.camera;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.base.common.StringDecoder;
import app.base.common.core.ui.SavedImageStore;
import album.data.AlbumPickerFragment;

public final class ProcessBitmapCoroutine extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Bitmap $bitmap;
    public final Function0<Unit> $onDone;
    public int label;
    public final CameraActivity cameraActivity;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((ProcessBitmapCoroutine) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ProcessBitmapCoroutine(this.cameraActivity, this.$onDone, this.$bitmap, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Snapshot of the resume point, read once so that the branches below see the label this
        // call was entered with.
        int i = this.label;
        // resuming at label 2 goes straight to handling the saved path
        saved:
        {
            if (i == 0) {
                ResultKt.throwOnFailure($result);
                CoroutineDispatcher io = Dispatchers.getIO();
                CheckBitmapCoroutine checkBitmap = new CheckBitmapCoroutine(this.$bitmap, null);
                // The label is set before withContext so that, if the call suspends, the later
                // resume enters the label 1 branch with the check's result.
                this.label = 1;
                $result = BuildersKt.withContext(io, checkBitmap, this);
                // On suspension the marker goes back to the caller; the Boolean arrives later
                // through another invokeSuspend call.
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } else if (i == 1) {
                // Resumed after the check: $result now holds the Boolean, and control falls
                // through to the test below.
                ResultKt.throwOnFailure($result);
            } else if (i == 2) {
                ResultKt.throwOnFailure($result);
                break saved;
            } else {
                throw new IllegalStateException(StringDecoder.decrypt("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
            }
            // A failed check ends the coroutine here, so nothing is saved and onDone is not
            // called.
            if (!((Boolean) $result).booleanValue()) {
                CameraActivity.onBitmapFailed(this.cameraActivity);
                return Unit.INSTANCE;
            }
            CoroutineDispatcher io2 = Dispatchers.getIO();
            SaveBitmapCoroutine saveBitmap = new SaveBitmapCoroutine(this.cameraActivity, this.$bitmap, null);
            // Label 2 makes a resumed call skip the check and the save and go straight to reading
            // the path.
            this.label = 2;
            $result = BuildersKt.withContext(io2, saveBitmap, this);
            if ($result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // On either path, $result here is the value from SaveBitmapCoroutine, cast to String.
        String str = (String) $result;
        boolean z = true;
        // z stays true for a null or empty path; for example, "" leaves z true and skips the
        // updates, while any non-empty path sets z to false.
        if (!(str == null || str.length() == 0)) {
            z = false;
        }
        if (!z) {
            CameraActivity.setImagePath(this.cameraActivity, str);
            SavedImageStore.Companion.getInstance().saveItem(str);
            // The fragment may be absent, in which case the album reload is skipped.
            AlbumPickerFragment contentFragment = CameraActivity.getContentFragment(this.cameraActivity);
            if (contentFragment != null) {
                contentFragment.loadAlbums();
            }
        }
        // Runs once the save step has returned, even if it returned no usable path.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }

    public ProcessBitmapCoroutine(CameraActivity cameraActivity, Function0<Unit> function0, Bitmap bitmap, Continuation<? super ProcessBitmapCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.cameraActivity = cameraActivity;
        this.$onDone = function0;
        this.$bitmap = bitmap;
    }
}
