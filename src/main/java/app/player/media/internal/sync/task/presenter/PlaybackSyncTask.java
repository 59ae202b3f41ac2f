/*
 * Runs one sync pass for SyncPresenter as a coroutine and reports the outcome to the presenter's
 * view when that view is a SyncView. It picks a long argument from the presenter, loads a page
 * through PageLoadLambda on the dispatcher from Dispatchers.मूूू(), then stores and shows the
 * result. The body is a two-state machine on label: state 0 starts withContext and returns on
 * suspension, state 1 resumes with the page result, and both fall through to the shared handling.
 * A RequestException from any step jumps to the error block, which reaches the view only when
 * refreshing.
 */
package app.player.media.internal.sync.task.presenter;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.player.media.base.contract.BaseView;
import app.base.common.StringDecoder;
import app.net.client.PageResult;
import app.player.media.internal.network.RequestException;
import app.player.media.internal.paging.PagingState;
import app.player.media.internal.sync.view.SyncView;

public final class PlaybackSyncTask extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SyncPresenter val$protocolHelper;
    /**
     * Selects the branch used throughout: true passes the presenter's last sync time to the load
     * and reports failures, while false passes 0, replaces the stored items and resets paging.
     */
    public final boolean val$refreshing;
    /**
     * Resume point of the state machine: 0 before the load starts, 1 once withContext has been
     * entered.
     */
    public int label;

    public PlaybackSyncTask(boolean z, SyncPresenter presenter, Continuation<? super PlaybackSyncTask> completion) {
        super(2, (Continuation) completion);
        this.val$refreshing = z;
        this.val$protocolHelper = presenter;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        PlaybackSyncTask playbackSyncTask = new PlaybackSyncTask(this.val$refreshing, this.val$protocolHelper, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) playbackSyncTask;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        return ((PlaybackSyncTask) (Object) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    // Loads a page in the background and hands the outcome to the view.
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        RequestException error;
        // Breaking out of failed lands in the error block with error set, and breaking out of done
        // skips that block and goes straight to the final return.
        done: {
            failed: {
                switch (this.label) {
                    case 0:
                        ResultKt.throwOnFailure(result);
                        long timeoutMillis = this.val$refreshing ? SyncPresenter.getLastSyncTime(this.val$protocolHelper) : 0L;
                        try {
                            // Lets the checked exception be caught here.
                            if (false) {
                                throw (RequestException) null;
                            }
                            CoroutineDispatcher dispatcher = Dispatchers.मूूू();
                            PageLoadLambda pageLoadLambda = new PageLoadLambda(timeoutMillis, null);
                            // label must be set before withContext so that, if it suspends, the
                            // later resume enters case 1 instead of starting the load again.
                            this.label = 1;
                            result = BuildersKt.withContext(dispatcher, pageLoadLambda, this);
                            if (result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (RequestException e) {
                            error = e;
                            break failed;
                        }
                        break;
                    case 1:
                        try {
                            if (false) {
                                throw (RequestException) null;
                            }
                            // Rethrows a failure carried in the resumed result, so a
                            // RequestException raised during the load reaches the catch below just
                            // as it would in case 0.
                            ResultKt.throwOnFailure(result);
                        } catch (RequestException e2) {
                            error = e2;
                            break failed;
                        }
                        break;
                    default:
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                }
                try {
                    if (false) {
                        throw (RequestException) null;
                    }
                    PageResult pageResult = (PageResult) result;
                    BaseView baseView = this.val$protocolHelper.getView();
                    SyncView syncView;
                    if (baseView instanceof SyncView) {
                        syncView = (SyncView) baseView;
                    } else {
                        syncView = null;
                    }
                    // When the view is missing or is not a SyncView the task ends with nothing
                    // stored or shown, even on the non-refreshing path.
                    if (syncView == null) {
                        return Unit.INSTANCE;
                    }
                    boolean success = pageResult.isSuccess();
                    boolean defaultFlag = false;
                    // A failed page shows a false result only when refreshing and is otherwise
                    // dropped; the stored next page stays unchanged either way.
                    if (!success) {
                        if (this.val$refreshing) {
                            SyncView.DefaultImpls.showResult$default(syncView, Boxing.boxBoolean(false), null, 2, null);
                        }
                        break done;
                    }
                    // On success the next page is stored before any view update, on both paths.
                    SyncPresenter.setNextPage(this.val$protocolHelper, pageResult.getNextPage());
                    List list = pageResult.getItems();
                    // Only the non-refreshing path passes the items through CollectionsKt.डॅ and
                    // stores that list in the presenter; the refreshing path shows the page's own
                    // list.
                    if (!this.val$refreshing) {
                        SyncPresenter presenter = this.val$protocolHelper;
                        list = CollectionsKt.डॅ(list);
                        SyncPresenter.setItems(presenter, list);
                    }
                    // The flag is true exactly when hasMore is false: a last page gives
                    // showResult(true), and a page with more to load gives false. Mask 2 leaves
                    // the second argument at its default.
                    SyncView.DefaultImpls.showResult$default(syncView, Boxing.boxBoolean(!pageResult.hasMore() ? true : defaultFlag), null, 2, null);
                    syncView.showItems(list, true);
                    // After a non-refreshing load the paging state, when present, is cleared, then
                    // set to page 1 and status 1, and it is read afresh from the presenter for
                    // each step.
                    if (!this.val$refreshing) {
                        PagingState pagingState = SyncPresenter.getPagingState(this.val$protocolHelper);
                        if (pagingState != null) {
                            pagingState.clear();
                        }
                        PagingState pagingState2 = SyncPresenter.getPagingState(this.val$protocolHelper);
                        if (pagingState2 != null) {
                            pagingState2.setPage(1);
                        }
                        PagingState pagingState3 = SyncPresenter.getPagingState(this.val$protocolHelper);
                        if (pagingState3 != null) {
                            pagingState3.setStatus(1);
                        }
                    }
                    break done;
                } catch (RequestException e3) {
                    error = e3;
                }
            }
            // A caught RequestException reaches the view only when refreshing. Mask 1 defaults the
            // first argument and passes the exception's display message.
            if (this.val$refreshing) {
                BaseView baseView = this.val$protocolHelper.getView();
                SyncView syncView;
                if (baseView instanceof SyncView) {
                    syncView = (SyncView) baseView;
                } else {
                    syncView = null;
                }
                if (syncView != null) {
                    SyncView.DefaultImpls.showResult$default(syncView, null, error.getDisplayMessage(), 1, null);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
