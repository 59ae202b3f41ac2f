package app.base.core.common.screen.list.items.presenter;

import android.os.Bundle;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.ResultKt;

import app.base.core.common.StringDecoder2;
import app.base.core.common.screen.list.items.ListItem;
import app.base.core.common.screen.list.items.model.ListModel;
import app.base.core.common.screen.list.items.model.ListModelFactory;
import app.base.core.common.screen.list.items.view.ItemListView;
import app.base.core.ui.frame.PresenterCallback;
import app.ui.frame.CoroutineOwner;

public final class AppContextHolder2 extends CoroutineOwner {
    public ListModel holder;

    public static final ListModel getHolder(AppContextHolder2 presenter) {
        return presenter.holder;
    }

    public void init(Bundle state) {
        String id = state != null ? state.getString(StringDecoder2.decode("")) : null;
        if (id == null) id = "";
        ListModel h = ListModelFactory.create(id);
        h.rememberId(id);
        String title = state != null ? state.getString(StringDecoder2.decode("")) : null;
        h.setTitle(title != null ? title : "");
        String subtitle = state != null ? state.getString(StringDecoder2.decode("")) : null;
        h.setSubtitle(subtitle != null ? subtitle : "");
        String url = state != null ? state.getString(StringDecoder2.decode("")) : null;
        h.setUrl(url != null ? url : "");
        holder = h;
    }

    public int getSpanCount() {
        return (holder != null) ? holder.getSpanCount() : 1;
    }

    public void loadItems() {
        PresenterCallback callback = getCallback();
        ItemListView v = callback instanceof ItemListView
                ? (ItemListView) callback : null;
        if (v != null) {
            String title = holder != null ? holder.getTitle() : null;
            if (title == null) title = "";
            String url = holder != null ? holder.getUrl() : null;
            if (url == null) url = "";
            v.showHeader(title, url);
        }
        final class LoadItemsCoroutine extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;
            public Object loadedView;
            public Object loadedList;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                // label 0: first run, 1: list fetched, 2: next item loaded
                finished:
                {
                    failed:
                    {
                        List list;
                        ItemListView v;
                        listLoaded:
                        {
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw new IllegalStateException(StringDecoder2.decode(""));
                                    }
                                    list = (List) loadedList;
                                    v = (ItemListView) loadedView;
                                    try {
                                        ResultKt.throwOnFailure(result);
                                        break listLoaded;
                                    } catch (Exception e) {
                                        break failed;
                                    }
                                }
                                v = (ItemListView) loadedView;
                                try {
                                    ResultKt.throwOnFailure(result);
                                } catch (Exception e) {
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);

                                try {
                                    ListModel h = getHolder(AppContextHolder2.this);
                                    List<ListItem> current =
                                            (h != null) ? h.getItems() : null;
                                    PresenterCallback callback = getCallback();
                                    v = (callback instanceof ItemListView) ? (ItemListView) callback : null;

                                    if (v == null) return Unit.INSTANCE;

                                    boolean hasInitial = (current != null && !current.isEmpty());
                                    if (hasInitial) {
                                        v.addItems(current);
                                    }
                                    v.showLoading();

                                    CoroutineDispatcher io = Dispatchers.getIO();
                                    ItemsFetcher bg = new ItemsFetcher(AppContextHolder2.this, null);
                                    loadedView = v;
                                    label = 1;

                                    Object fetchedItems = kotlinx.coroutines.BuildersKt.withContext(io, bg, this);
                                    if (fetchedItems == suspended) return suspended;
                                    result = fetchedItems;
                                } catch (Exception e) {
                                    break failed;
                                }
                            }
                            try {
                                list = (List) result;

                                if ((list == null || list.isEmpty())) {
                                    v.hideLoading();
                                    return Unit.INSTANCE;
                                }

                                v.addItems(list);
                                v.hideLoading();

                                CoroutineDispatcher io = Dispatchers.getIO();
                                ItemsLoader bg = new ItemsLoader(AppContextHolder2.this, null);
                                loadedView = v;
                                loadedList = list;
                                label = 2;

                                Object nextItem = kotlinx.coroutines.BuildersKt.withContext(io, bg, this);
                                if (nextItem == suspended) return suspended;
                                result = nextItem;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            ListItem next = (ListItem) result;
                            if (next == null) {
                                return Unit.INSTANCE;
                            }
                            v.moveItem(next, list.indexOf(next));
                            break finished;
                        } catch (Exception e) {
                        }
                    }
                    // any failure ends the loading state
                    PresenterCallback callback = getCallback();
                    if (callback instanceof ItemListView)
                        ((ItemListView) callback).hideLoading();
                }

                return Unit.INSTANCE;
            }

            public LoadItemsCoroutine(Continuation<? super LoadItemsCoroutine> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(
                    Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new LoadItemsCoroutine((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope,
                                       Continuation<? super Unit> cont) {
                return ((LoadItemsCoroutine) (Object) create(scope, cont))
                        .invokeSuspend(Unit.INSTANCE);
            }
        }
        launchInScope(new LoadItemsCoroutine(null));
    }
}
