/*
 * Runs as a one-shot suspend block and returns the map of group name to watermark items from
 * GroupSource.INSTANCE.getGroups(). WatermarkBar.loadGroups passes it to withContext on the IO
 * dispatcher. invoke(scope, continuation) builds a fresh instance through create and immediately
 * runs invokeSuspend with Unit.
 */
package app.camera;

import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.base.core.common.feature.watermark.model.GroupSource;
import app.base.core.common.feature.watermark.model.WatermarkItem;
import app.base.common.StringDecoder;

public final class GroupFetcher extends SuspendLambda implements Function2 {
public int label;
@Override
public final Continuation<Unit> create(Object l, Continuation<?> bl){
    return (Continuation<Unit>) (Continuation) new GroupFetcher((Continuation) bl);
}
@Override
public Object invoke(Object o1, Object o2){
    return invoke((CoroutineScope) o1, (Continuation) o2);
}
public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Map<String, ? extends List<WatermarkItem>>> l){
    return ((GroupFetcher) (Object) create(coroutineScope, l)).invokeSuspend(Unit.INSTANCE);
}
@Override
public final Object invokeSuspend(Object l){
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // The block has no suspension point, so any label other than 0 means an impossible resumption
    // and throws.
    if (label!=0) {
        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
    }
    // A failure carried in the incoming result is rethrown before any work is done.
    ResultKt.throwOnFailure(l);
    return GroupSource.INSTANCE.getGroups();
}
public GroupFetcher(Continuation<? super GroupFetcher> bl){
    super(2, (Continuation) bl);
}
}
