package app.cache.dl.event.metrics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DownloadProgressListener extends Lambda<CoroutineScope> implements Function0<CoroutineScope> {

    public static final DownloadProgressListener INSTANCE = new DownloadProgressListener();

    public DownloadProgressListener() { super(0); }

    @Override
    public final CoroutineScope invoke() {
        return CoroutineScopeKt.MainScope();
    }
}
