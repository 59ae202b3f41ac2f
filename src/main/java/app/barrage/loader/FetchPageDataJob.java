package app.barrage.loader;

import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.json.bridge.VipPageFetcher;

import app.base.common.StringDecoder;

public final class FetchPageDataJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super ReturnPageData<VipOrder>>, Object> {
    public int label;
    public final VipOrderLoader this$0;
    public final String $key;
    
    public FetchPageDataJob(VipOrderLoader this$0, String $key, Continuation<? super FetchPageDataJob> $completion) {
        super(2, (Continuation) $completion);
        this.this$0 = this$0;
        this.$key = $key;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new FetchPageDataJob(this.this$0, this.$key,
                (Continuation) completion);
    }
    
    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super ReturnPageData<VipOrder>> p2) {
        return ((FetchPageDataJob) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure($result);
        } else {
            ResultKt.throwOnFailure($result);
            VipPageFetcher fetcher = this.this$0.getFetcher();
            int requestCount = VipOrderLoader.access$getCount(this.this$0);
            String str = this.$key;
            this.label = 1;
            Object data = fetcher.fetchPageData(requestCount, 99, str, this);
            if (data == coroutine_suspended) {
                return coroutine_suspended;
            }
            $result = data;
        }
        return $result;
    }
}
