package app.barrage.loader;

import com.brilaria.norvavio.R;
import com.brilaria.norvavio.bean.ReturnPageData;
import com.brilaria.norvavio.bean.VipOrder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.config.EndpointConfig;
import app.analytics.events3.LogUtil;
import app.device.CoreSdk;

import app.base.common.StringDecoder;

// Loads a page for every configured key in parallel and passes the merged page to the success callback.
public final class LoadOrdersJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public Object savedIterator;
    public Object savedReceiver;
    public Object savedResults;
    public int label;
    public final boolean loadMore;
    public final VipOrderLoader this$0;
    public final Function1<ReturnPageData<VipOrder>, Unit> success;
    public final Function1<String, Unit> error;
    
    public LoadOrdersJob(boolean loadMore, VipOrderLoader loader,
            Function1<? super ReturnPageData<VipOrder>, Unit> success,
            Function1<? super String, Unit> error,
            Continuation<? super LoadOrdersJob> completion) {
        super(2, (Continuation) completion);
        this.loadMore = loadMore;
        this.this$0 = loader;
        this.success = (Function1<ReturnPageData<VipOrder>, Unit>) (Function1) success;
        this.error = (Function1<String, Unit>) error;
    }
    
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        LoadOrdersJob job = new LoadOrdersJob(this.loadMore, this.this$0, this.success, this.error,
                (Continuation) completion);
        job.savedReceiver = value;
        return (Continuation<Unit>) (Continuation) job;
    }
    
    @Override
    public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
        return ((LoadOrdersJob) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        done: {
            Exception e;
            failed: {
                Iterator iterator;
                List results;
                if (i != 0) {
                    if (i != 1) {
                        throw new IllegalStateException(StringDecoder.decode(""));
                    }
                    List pending = (List) this.savedResults;
                    Iterator resumedIterator = (Iterator) this.savedIterator;
                    List resumedResults = (List) this.savedReceiver;
                    try {
                        ResultKt.throwOnFailure($result);
                        pending.add($result);
                        results = resumedResults;
                        iterator = resumedIterator;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    CoroutineScope scope = (CoroutineScope) this.savedReceiver;
                    try {
                        // Refreshing starts again at page 1, loading more moves to the next page.
                        if (!this.loadMore) {
                            VipOrderLoader.access$setCount(this.this$0, 1);
                        } else {
                            VipOrderLoader loader = this.this$0;
                            VipOrderLoader.access$setCount(loader,
                                    VipOrderLoader.access$getCount(loader) + 1);
                        }
                        ArrayList jobs = new ArrayList<>();
                        Iterable keys = EndpointConfig.INSTANCE.getKeys();
                        VipOrderLoader loader = this.this$0;
                        for (String key : (Iterable<String>) keys) {
                            LogUtil.log(StringDecoder.decode("")
                                    + key, null, 2, null);
                            jobs.add(BuildersKt.async(scope,
                                    kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FetchPageJob(loader, key, null)));
                        }
                        LogUtil.log(StringDecoder.decode(""),
                                null, 2, null);
                        ArrayList collected = new ArrayList<>();
                        iterator = jobs.iterator();
                        results = collected;
                    } catch (Exception e1) {
                        e = e1;
                        break failed;
                    }
                }
                while (true) {
                    Iterator nextIterator;
                    List pending;
                    Object suspended;
                    Object value;
                    List nextResults;
                    try {
                        if (!iterator.hasNext()) {
                            LogUtil.log(StringDecoder.decode(""),
                                    null, 2, null);
                            ReturnPageData data = new ReturnPageData<>();
                            List merged = new ArrayList<>();
                            for (ReturnPageData page : (List<ReturnPageData>) results) {
                                StringBuilder builder = new StringBuilder()
                                        .append(StringDecoder.decode(""));
                                List dataList;
                                Integer size;
                                if (page != null && (dataList = page.getDataList()) != null) {
                                    size = Boxing.boxInt(dataList.size());
                                } else {
                                    size = null;
                                }
                                LogUtil.log(builder.append(size)
                                        .toString(), null, 2, null);
                                if (page != null && page.getDataList() != null) {
                                    merged.addAll(page.getDataList());
                                }
                            }
                            data.setDataList(merged);
                            data.setEnd(true);
                            data.setTotal(merged.size());
                            this.success.invoke(data);
                            break done;
                        }
                        Deferred deferred = (Deferred) iterator.next();
                        this.savedReceiver = results;
                        this.savedIterator = iterator;
                        this.savedResults = results;
                        this.label = 1;
                        Object awaited = deferred.await(this);
                        if (awaited == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                        nextIterator = iterator;
                        pending = results;
                        suspended = coroutine_suspended;
                        value = awaited;
                        nextResults = pending;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                    try {
                        pending.add(value);
                        coroutine_suspended = suspended;
                        results = nextResults;
                        iterator = nextIterator;
                    } catch (Exception e1) {
                        e = e1;
                        break;
                    }
                }
            }
            String prefix = StringDecoder.decode("");
            e.printStackTrace();
            if (this.loadMore) {
                VipOrderLoader.access$setCount(this.this$0,
                        VipOrderLoader.access$getCount(this.this$0) - 1);
            }
            String message = prefix + Unit.INSTANCE + "\"";
            Function1<String, Unit> onError = this.error;
            String text = CoreSdk.getContext()
                    .getString(R.string.cm_vip_no_network);
            onError.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
