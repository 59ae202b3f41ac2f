package app.barrage.loader;

import android.content.Context;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import app.analytics.events2.SyncManager;
import app.base.common.core.net.entity.error.ApiException;
import app.cache.model4.EquityBundle;
import app.cache.model4.UserEquityRecord;

/**
 * BarrageCommentLoader.loadComments' body: asks the server (on the IO dispatcher) for the user's
 * equities up to maxPages times; the first answer is resolved, handed to SyncManager and passed to
 * fetchCallback (code 0, the JSON), and the loader is finished; each failure goes to pollCallback (its message):
 * the pay bridge's goods query hands app/dialog's IapPurchaseHandler (code, receipt) and IapFailureHandler (reason).
 */
public final class CommentPageTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public int label;
    public int attempt;
    public final Context $context;
    public final Function1<String, Unit> $pollCallback;
    public final BarrageCommentLoader this$0;
    public final Ref.IntRef $maxPages;
    public final Function2<Integer, String, Unit> $fetchCallback;

    public CommentPageTask(Context context, Function1<? super String, Unit> pollCallback, BarrageCommentLoader loader,
                           Ref.IntRef maxPages, Function2<? super Integer, ? super String, Unit> fetchCallback,
                           Continuation<? super CommentPageTask> continuation) {
        super(2, (Continuation) continuation);
        this.$context = context;
        this.$pollCallback = (Function1<String, Unit>) pollCallback;
        this.this$0 = loader;
        this.$maxPages = maxPages;
        this.$fetchCallback = (Function2<Integer, String, Unit>) fetchCallback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CommentPageTask(this.$context, this.$pollCallback, this.this$0, this.$maxPages, this.$fetchCallback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((CommentPageTask) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        while (true) {
            if (this.label == 0) {
                if (this.attempt >= this.$maxPages.element) {
                    return Unit.INSTANCE;
                }
                this.attempt++;
                this.label = 1;
                try {
                    obj = BuildersKt.withContext(Dispatchers.getIO(), new LoadRecords(this.this$0, null), this);
                } catch (Throwable e) {
                    obj = ResultKt.createFailure(e);
                }
                if (obj == suspended) {
                    return suspended;
                }
            }
            this.label = 0;
            try {
                ResultKt.throwOnFailure(obj);
                EquityBundle bundle = this.this$0.nameProvider.resolve((List<UserEquityRecord>) obj);
                SyncManager.instance.update(bundle);
                BarrageCommentLoader.setFinished(this.this$0, true);
                this.$fetchCallback.invoke(0, bundle.toJsonString());
                return Unit.INSTANCE;
            } catch (Throwable e) {
                if (e instanceof ApiException) {
                    this.$pollCallback.invoke(((ApiException) e).getErrorMessage());
                } else {
                    this.$pollCallback.invoke(e.getMessage());
                }
            }
        }
    }

    // The equity records, loaded on the dispatcher it runs on.
    public static final class LoadRecords extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super List<UserEquityRecord>>, Object> {
        public final BarrageCommentLoader loader;

        public LoadRecords(BarrageCommentLoader loader, Continuation<? super LoadRecords> continuation) {
            super(2, (Continuation) continuation);
            this.loader = loader;
        }

        @Override
        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
            return (Continuation<Unit>) (Continuation) new LoadRecords(this.loader, (Continuation) continuation);
        }

        @Override
        public final Object invoke(CoroutineScope scope, Continuation<? super List<UserEquityRecord>> continuation) {
            return ((LoadRecords) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object obj) {
            ResultKt.throwOnFailure(obj);
            return BarrageCommentLoader.getResponseSource(this.loader).loadEntries();
        }
    }
}
