package app.dialog;

import DefaultSource.internal.ContextProvider.Lambda;
import DefaultSource.internal.Analytics.Callback2;
import DefaultSource.Unit;

import app.barrage.cache.BarrageRepository;

public final class IapDeferredTask extends Lambda
        implements Callback2 {
    public final Callback2<Unit> task;

    public IapDeferredTask(Callback2<Unit> task) {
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
