package app.base.core.common.screen.list.items.presenter;

import android.os.Bundle;

import java.util.List;

import u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u906u947u93eu921u93cu921u92eu945u921;
import u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u915u942u921u93e;
import u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u92eu93cu947u906;

import u92eu93eu93cu92eu947u942u906.u906u930u945u942.u906u906u906u93cu93e_2;
import u92eu93eu93cu92eu947u942u906.u906u930u945u942.u921u93c.u915u906u915u930u906u906u906u906u930.u930u906u906u915u930u915u947u942_2;
import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u92eu92eu915.u930u942u921u930u930u930u906u942u930_2;
import u92eu93eu93cu92eu947u942u906.u92eu93eu93cu92eu947u942u906_2;
import u92eu93eu93cu92eu947u942u906.u930u945u945u947u93eu93c_2;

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
        final class LoadItemsCoroutine extends u930u906u906u915u930u915u947u942_2
                implements u930u942u921u930u930u930u906u942u930_2<u906u947u93eu921u93cu921u92eu945u921, u906u906u906u93cu93e_2<? super u92eu93eu93cu92eu947u942u906_2>, Object> {
            public int label;
            public Object loadedView;
            public Object loadedList;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = u92eu93eu93cu92eu947u942u906.u906u930u945u942.u906u906u945u930u906u92eu92eu942u921.u92eu92eu915.ममक();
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
                                        u930u945u945u947u93eu93c_2.मूूू(result);
                                        break listLoaded;
                                    } catch (Exception e) {
                                        break failed;
                                    }
                                }
                                v = (ItemListView) loadedView;
                                try {
                                    u930u945u945u947u93eu93c_2.मूूू(result);
                                } catch (Exception e) {
                                    break failed;
                                }
                            } else {
                                u930u945u945u947u93eu93c_2.मूूू(result);

                                try {
                                    ListModel h = getHolder(AppContextHolder2.this);
                                    List<ListItem> current =
                                            (h != null) ? h.getItems() : null;
                                    PresenterCallback callback = getCallback();
                                    v = (callback instanceof ItemListView) ? (ItemListView) callback : null;

                                    if (v == null) return u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर;

                                    boolean hasInitial = (current != null && !current.isEmpty());
                                    if (hasInitial) {
                                        v.addItems(current);
                                    }
                                    v.showLoading();

                                    u915u942u921u93e io = u92eu93cu947u906.मूूू();
                                    ItemsFetcher bg = new ItemsFetcher(AppContextHolder2.this, null);
                                    loadedView = v;
                                    label = 1;

                                    Object fetchedItems = u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u930u945u945u947u93eu93c_2.आआाड(io, bg, this);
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
                                    return u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर;
                                }

                                v.addItems(list);
                                v.hideLoading();

                                u915u942u921u93e io = u92eu93cu947u906.मूूू();
                                ItemsLoader bg = new ItemsLoader(AppContextHolder2.this, null);
                                loadedView = v;
                                loadedList = list;
                                label = 2;

                                Object nextItem = u906u945u93cu942u945u92eu945u915u92e.u915u906u915u930u906u906u906u906u930.u930u945u945u947u93eu93c_2.आआाड(io, bg, this);
                                if (nextItem == suspended) return suspended;
                                result = nextItem;
                            } catch (Exception e) {
                                break failed;
                            }
                        }
                        try {
                            ListItem next = (ListItem) result;
                            if (next == null) {
                                return u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर;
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

                return u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर;
            }

            public LoadItemsCoroutine(u906u906u906u93cu93e_2<? super LoadItemsCoroutine> completion) {
                super(2, (u906u906u906u93cu93e_2) completion);
            }

            @Override
            public final u906u906u906u93cu93e_2<u92eu93eu93cu92eu947u942u906_2> create(
                    Object value, u906u906u906u93cu93e_2<?> completion) {
                return (u906u906u906u93cu93e_2<u92eu93eu93cu92eu947u942u906_2>) (u906u906u906u93cu93e_2) new LoadItemsCoroutine((u906u906u906u93cu93e_2) completion);
            }

            @Override
            public final Object invoke(u906u947u93eu921u93cu921u92eu945u921 scope,
                                       u906u906u906u93cu93e_2<? super u92eu93eu93cu92eu947u942u906_2> cont) {
                return ((LoadItemsCoroutine) (Object) create(scope, cont))
                        .invokeSuspend(u92eu93eu93cu92eu947u942u906_2.कआकरआआआआर);
            }
        }
        launchInScope(new LoadItemsCoroutine(null));
    }
}
