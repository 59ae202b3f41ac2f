package app.camera;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Off the main thread: whether the effect page's source picture can be read (a content address,
 * or a file that exists).
 */
public final class SourceValidator implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final CameraActivity3 activity;

    public SourceValidator(CameraActivity3 activity, Continuation<?> continuation) {
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> continuation) {
        String source = CameraActivity3.access$getSourceUrl$p(activity);
        return source.startsWith("content:") || new File(source).exists();
    }
}
