package app.camera;

import android.media.MediaScannerConnection;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.cache.dl.event.metrics.GeneratedVideoInfo;
import app.camera.util.FileUtil;

/** The video preview's save, off the main thread: the video is copied into the gallery's folder and scanned; the page then says how it went. */
public final class SaveTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final GeneratedVideoInfo data;
    public final VideoPreviewActivity activity;
    public int label;

    public SaveTask(GeneratedVideoInfo data, VideoPreviewActivity activity, Continuation<? super SaveTask> continuation) {
        super(2, (Continuation) continuation);
        this.data = data;
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object o, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveTask(data, activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((SaveTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                String dest = null;
                boolean saved;
                try {
                    dest = FileUtil.getUniqueFilePath(activity, ".mp4");
                    saved = dest != null && FileUtil.copyPath(activity, data.getPath(), dest);
                } catch (Exception e) {
                    saved = false;
                }
                label = saved ? 1 : 2;
                if (saved) {
                    MediaScannerConnection.scanFile(activity, new String[]{dest}, null, null);
                }
                Object done = saved ? VideoPreviewActivity.access$showSaveSucceeded(activity, this)
                        : VideoPreviewActivity.access$showSaveCompleted(activity, this);
                if (done == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1:
            case 2:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException();
        }
    }
}
