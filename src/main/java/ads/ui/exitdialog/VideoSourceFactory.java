package ads.ui.exitdialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class VideoSourceFactory extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {
    public static final VideoSourceFactory INSTANCE = new VideoSourceFactory();

    public VideoSourceFactory() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
