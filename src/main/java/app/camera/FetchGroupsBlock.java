package app.camera;

import java.util.List;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.base.common.StringDecoder;
import app.base.core.common.data.download.frame.FrameInfo;
import app.base.core.common.data.download.frame.FrameRepository;

/**
 * Fetches the frame groups from the repository.
 */
public final class FetchGroupsBlock extends SuspendLambda implements Function2 {

    public int label;

    public FetchGroupsBlock(Continuation<? super FetchGroupsBlock> continuation) {
        super(2, (Continuation) continuation);
    }


    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {

        return (Continuation<Unit>) (Continuation) new FetchGroupsBlock((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return invoke((CoroutineScope) obj, (Continuation<? super Map<String, ? extends List<FrameInfo>>>) ((Continuation<?>) obj2));
    }


    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<FrameInfo>>> continuation) {
        return ((FetchGroupsBlock) (Object) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            return FrameRepository.INSTANCE.loadGroups();
        }
        throw new IllegalStateException(StringDecoder.decode(""));
    }

}
