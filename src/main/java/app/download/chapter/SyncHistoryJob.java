package app.download.chapter;

import android.util.Log;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.common.base.util.StringCodec;
import app.lib.base.common.history.view.IListView;
import app.net.client.PageResult;
import app.lib.base.common.net.RequestException;
import app.lib.base.mvp.contract.IView;

public final class SyncHistoryJob extends SuspendLambda
        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final TemplateHistoryViewModel viewModel;
    public int label;

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SyncHistoryJob(loadMore,
                viewModel, (Continuation) completion);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        return ((SyncHistoryJob) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int state = label;
        done: {
            RequestException exception;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        throw new IllegalStateException(StringCodec.decode(""));
                    }
                    try {
                        if (false) {
                            throw (RequestException) null;
                        }
                        ResultKt.throwOnFailure(result);
                    } catch (RequestException e) {
                        exception = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    // Loading more continues from the stored timestamp; a fresh load starts at 0.
                    long timestamp = loadMore ? TemplateHistoryViewModel.access$getTimestamp$p(viewModel) : 0L;
                    try {
                        if (false) {
                            throw (RequestException) null;
                        }
                        if (TemplateHistoryViewModel.access$isDebug$p(viewModel)) {
                            Log.d(TemplateHistoryViewModel.access$getLogTag$p(viewModel),
                                    StringCodec.decode("")
                                    + loadMore);
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        ReadTimestampJob readJob = new ReadTimestampJob(timestamp, null);
                        label = 1;
                        result = BuildersKt.withContext(dispatcher, readJob, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (RequestException e) {
                        exception = e;
                        break failed;
                    }
                }
                try {
                    if (false) {
                        throw (RequestException) null;
                    }
                    PageResult pageResult = (PageResult) result;
                    IView holder = viewModel.getContextHolder();
                    IListView listView;
                    if (holder instanceof IListView) {
                        listView = (IListView) holder;
                    } else {
                        listView = null;
                    }
                    if (listView == null) {
                        return Unit.INSTANCE;
                    }
                    boolean success = pageResult.isSuccess();
                    boolean noMore = false;
                    if (!success) {
                        if (loadMore) {
                            IListView.DefaultImpls.finishLoad$default(listView,
                                    Boxing.boxBoolean(false),
                                    null, 2, null);
                        }
                        break done;
                    }
                    TemplateHistoryViewModel.access$setTimestamp$p(viewModel, pageResult.getTimestamp());
                    List historyList = pageResult.getList();
                    IListView.DefaultImpls.finishLoad$default(listView,
                            Boxing.boxBoolean(!pageResult.hasMore()
                            ? true : noMore), null, 2, null);
                    listView.setData(historyList, true);
                    break done;
                } catch (RequestException e) {
                    exception = e;
                }
            }
            if (loadMore) {
                IView holder = viewModel.getContextHolder();
                IListView listView;
                if (holder instanceof IListView) {
                    listView = (IListView) holder;
                } else {
                    listView = null;
                }
                if (listView != null) {
                    IListView.DefaultImpls.finishLoad$default(listView,
                            null, exception.getErrorMessage(), 1, null);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public SyncHistoryJob(boolean loadMore,
                   TemplateHistoryViewModel viewModel,
                   Continuation<? super SyncHistoryJob> completion) {
        super(2, (Continuation) completion);
        this.loadMore = loadMore;
        this.viewModel = viewModel;
    }

    public final boolean loadMore;
}
