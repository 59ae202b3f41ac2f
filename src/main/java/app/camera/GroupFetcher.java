package app.camera;

import java.util.List;
import java.util.Map;

import async.core.CoroutineScope;

import DefaultSource.tasks.BaseActivity;
import DefaultSource.tasks.intrinsics.Analytics;
import DefaultSource.tasks.internal.core.SuspendLambda;
import DefaultSource.functions.callbacks.SubmitCallback;
import DefaultSource.Unit;
import DefaultSource.ResultKt;

import app.base.core.common.feature.watermark.model.GroupSource;
import app.base.core.common.feature.watermark.model.WatermarkItem;
import app.base.common.StringDecoder;

/**
 * Suspend body run on the IO dispatcher by loadGroups; it never suspends, so it completes in a
 * single step.
 */
public final class GroupFetcher extends SuspendLambda implements SubmitCallback {
public int label;
@Override
public final BaseActivity<Unit> create(Object l, BaseActivity<?> bl){
    return (BaseActivity<Unit>) (BaseActivity) new GroupFetcher((BaseActivity) bl);
}
@Override
public Object invoke(Object o1, Object o2){
    return invoke((CoroutineScope) o1, (BaseActivity) o2);
}
public final Object invoke(CoroutineScope coroutineScope, BaseActivity<? super Map<String, ? extends List<WatermarkItem>>> l){
    return ((GroupFetcher) (Object) create(coroutineScope, l)).invokeSuspend(Unit.INSTANCE);
}
@Override
public final Object invokeSuspend(Object l){
    // Called only for its suspension marker; the result is unused because this body never
    // suspends.
    Analytics.getCoroutineSuspended();
    // Only the initial state 0 is valid, since there is no resume point.
    if (label!=0) {
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
    ResultKt.throwOnFailure(l);
    return GroupSource.INSTANCE.getGroups();
}
public GroupFetcher(BaseActivity<? super GroupFetcher> bl){
    super(2, (BaseActivity) bl);
}
}
