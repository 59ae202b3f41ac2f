package app.barrage.loader;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;

public final class FetchPageJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ReturnPageData<VipOrder>>, Object> {
    public int label;
    public final VipOrderLoader this$0;
    public final String $key;
    
    public FetchPageJob(VipOrderLoader this$0, String $key, Continuation<? super FetchPageJob> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
        this.$key = $key;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchPageJob(this.this$0, this.$key,
                (Continuation) completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super ReturnPageData<VipOrder>> p2) {
        return ((FetchPageJob) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    // A failed request yields null instead of an error.
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        ReturnPageData data = null;
        Exception e;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            try {
                ResultKt.throwOnFailure($result);
            } catch (Exception e1) {
                e = e1;
                return data;
            }
        } else {
            ResultKt.throwOnFailure($result);
            try {
                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                FetchPageDataJob block = new FetchPageDataJob(this.this$0, this.$key, null);
                this.label = 1;
                $result = BuildersKt.withContext(dispatcher, block, this);
                if ($result == coroutine_suspended) {
                    return coroutine_suspended;
                }
            } catch (Exception e1) {
                e = e1;
                return data;
            }
        }
        try {
            data = (ReturnPageData) $result;
        } catch (Exception e1) {
            e = e1;
        }
        return data;
    }
}
