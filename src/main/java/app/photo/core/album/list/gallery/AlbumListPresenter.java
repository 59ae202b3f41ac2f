/*
 * Refreshes the album list shown by the presenter's view. refresh launches a suspendable task that
 * fetches albums on the IO dispatcher through RefreshContinuation. The task copies the returned
 * map's values into a list and passes it to setItems when the current view is an AlbumListPage. An
 * ApiException during the fetch or the hand-off replaces the page's contents with an empty list;
 * other exceptions are not caught here. The view is read only after the fetch returns, so a view
 * that is no longer an AlbumListPage at that moment receives nothing.
 */
package app.photo.core.album.list.gallery;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.base.common.StringDecoder;
import app.photo.core.album.net.ApiException;
import app.photo.core.album.ui.screen.album.list.AlbumListPage;
import app.photo.core.mvp.base.BaseView;
import app.photo.core.mvp.base.presenter.BasePresenter;

public final class AlbumListPresenter extends BasePresenter {
    /**
     * Each call builds a new RefreshTask and hands it to launch from BasePresenter; force reaches
     * the repository load unchanged.
     */
    public void refresh(boolean force) {
        // Loads the albums on the IO dispatcher and hands them to the page; an empty list on failure
        final class RefreshTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Resume point of the state machine: 0 before the fetch starts, 1 once the fetch has
             * been handed to withContext.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                AlbumListPage page = null;
                finished: {
                    failed: {
                        ApiException error;
                        // State 1 means the task is resuming after withContext suspended; the
                        // fetched map arrives in result, and throwOnFailure rethrows any failure
                        // the fetch ended with, so an ApiException there takes the empty-list
                        // path.
                        if (state != 0) {
                            if (state != 1) {
                                // A label other than 0 or 1 means a resume after completion, which
                                // the state machine rejects.
                                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                            }
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                ResultKt.throwOnFailure(result);
                            } catch (ApiException e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultKt.throwOnFailure(result);
                            try {
                                if (false) {
                                    throw (ApiException) null;
                                }
                                CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                RefreshContinuation block = new RefreshContinuation(force, null);
                                // label must be set before withContext so that, if it suspends,
                                // the next invokeSuspend enters the state 1 branch instead of
                                // starting a second fetch.
                                label = 1;
                                result = BuildersKt.withContext(dispatcher,
                                        block, this);
                                // On suspension the marker is returned and the task waits;
                                // otherwise the map was produced without suspending and falls
                                // through to the same hand-off as the resumed path.
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (ApiException e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            if (false) {
                                throw (ApiException) null;
                            }
                            // Values are taken in the map's iteration order, not by key: a
                            // LinkedHashMap built as {5: A, 2: B} gives the page [A, B].
                            Map map = (LinkedHashMap) result;
                            ArrayList list = new ArrayList<>();
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                list.add(entry.getValue());
                            }
                            BaseView view = AlbumListPresenter.this.getView();
                            AlbumListPage listPage;
                            if (view instanceof AlbumListPage) {
                                listPage = (AlbumListPage) view;
                            } else {
                                listPage = null;
                            }
                            if (listPage != null) {
                                listPage.setItems(list);
                            }
                            // Skips the empty-list fallback below, which is reached only through
                            // break failed or a caught ApiException.
                            break finished;
                        } catch (ApiException e) {
                            error = e;
                        }
                    }
                    // Fallback for any ApiException: the page is cleared rather than left with
                    // stale albums.
                    BaseView view = AlbumListPresenter.this.getView();
                    if (view instanceof AlbumListPage) {
                        page = (AlbumListPage) view;
                    }
                    if (page != null) {
                        page.setItems(CollectionsKt.emptyList());
                    }
                }
                return Unit.INSTANCE;
            }

            public RefreshTask(Continuation<? super RefreshTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object value,
                    Continuation<?> continuation) {
                return (Continuation<Unit>) (Continuation) new RefreshTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                    Continuation<? super Unit> continuation) {
                return ((RefreshTask) (Object) create(scope, continuation))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new RefreshTask(null));
    }
}
