package app.dialog;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

import app.barrage.cache.BarrageRepository;

public final class IapDeferredTask extends Lambda
        implements Function0 {
    public final Function0<Unit> task;

    public IapDeferredTask(Function0<Unit> task) {
        super(0);
        this.task = task;
    }

    public final void runTask() {
        BarrageRepository.instance.refresh();
        task.invoke();
    }

    @Override
    public Object invoke() {
        runTask();
        return Unit.INSTANCE;
    }
}
