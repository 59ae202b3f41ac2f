package app.base.common.grid.subject.tabs;

import async.core.BlurImageProcessor;
import async.core.CoroutineScope;

import runtime.platform.functions.Callback2;
import runtime.platform.internal.Lambda;

/**
 * Supplies the coroutine scope for BaseActivity; the lazy holder calls it once on first use.
 */
public final class ActivityViewModelInit extends Lambda<CoroutineScope> implements Callback2<CoroutineScope> {
    public static final ActivityViewModelInit INSTANCE = new ActivityViewModelInit();

    public ActivityViewModelInit() {
        super(0);
    }

    @Override
    public final CoroutineScope invoke() {
        return BlurImageProcessor.mainScope();
    }
}
