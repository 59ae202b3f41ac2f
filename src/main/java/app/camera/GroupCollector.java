package app.camera;

import java.util.List;
import java.util.Map;

import app.base.common.StringDecoder;
import app.editor.core.common.spiral.ui.resource.BaseAdapter;
import app.camera.StickerState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GroupCollector extends SuspendLambda implements Function2 {
    public int label;
    public final SpiralSelectView spiralView;

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            throw new IllegalStateException(StringDecoder.decode(""));
        } else {
            ResultKt.throwOnFailure(result);
            return BaseAdapter.INSTANCE.loadGroups(this.spiralView.getMResourceType());
        }
    }

    public GroupCollector(SpiralSelectView spiralView, Continuation<? super GroupCollector> completion) {
        super(2, (Continuation) completion);
        this.spiralView = spiralView;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new GroupCollector(this.spiralView, (Continuation) completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return this.invoke((CoroutineScope) scope, (Continuation) completion);
    }

    public final Object invoke(CoroutineScope scope, Continuation<? super Map<String, ? extends List<StickerState>>> completion) {
        return ((GroupCollector) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }
}
