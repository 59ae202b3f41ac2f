package app.studio.core.feature.page.mvp.home;

import android.content.Context;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import adkit.sdk.core.nativead.AdData;

import coroutines.core.BuildersKt;
import coroutines.core.CoroutineScope;
import coroutines.core.CoroutineDispatcher;
import coroutines.core.Dispatchers;
import coroutines.core.DelayKt;

import DefaultSource.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

import app.common.core.util.config.FeatureFlags;
import app.common.core.util.paging.PageGroup;
import app.common.core.util.screen.layout.grid.GridConfig;
import app.library.core.data.source.catalog.CatalogItem;
import app.library.core.data.source.catalog.CatalogRepository;
import app.base.common.StringDecoder;
import app.studio.core.feature.ads.AdLoader;
import app.studio.core.feature.ads.config.Placement;
import app.studio.core.feature.model.NamedItem;
import app.studio.core.feature.model.SectionItem;
import app.studio.core.feature.page.mvp.contract.HomeView;
import app.studio.core.feature.remote.ApiException;
import app.net.client.PageResult;
import app.studio.core.mvp.base.BaseView;
import app.shell.base.activity.BaseCallback.LifecycleReleasable;
import app.ui.frame.CoroutineOwner;

public final class HomePresenter extends CoroutineOwner implements LifecycleReleasable {

    public boolean finished;
    public List<NamedItem> items;
    public AdLoader loader;
    public boolean hasMore;
    public int retryCount = 10;
    public final long delayMillis = 500L;
    public final String[] labels = {StringDecoder.decode(""),
            StringDecoder.decode(""), StringDecoder.decode("")};

    public static final void accessSetFinished(HomePresenter presenter, boolean value) {
        presenter.finished = value;
    }

    public static final void accessSplitItems(HomePresenter presenter) {
        presenter.splitItems();
    }

    public static final List accessGetItems(HomePresenter presenter) {
        return presenter.items;
    }

    public static final void accessLoadSecondary(HomePresenter presenter) {
        presenter.loadSecondary();
    }

    public static final void accessApplyLabels(HomePresenter presenter) {
        presenter.applyLabels();
    }

    public static final void accessLoadFirstPage(HomePresenter presenter) {
        presenter.loadFirstPage();
    }

    public static final List accessSetItems(HomePresenter presenter, List list) {
        presenter.setItems(list);
        return list;
    }

    public static final void accessReportList(HomePresenter presenter, ArrayList list) {
        presenter.reportList(list);
    }

    public static final long accessGetDelayMillis(HomePresenter presenter) {
        return presenter.delayMillis;
    }

    public static final void accessLoadTail(HomePresenter presenter) {
        presenter.loadTail();
    }

    public static final void accessRetryLoad(HomePresenter presenter) {
        presenter.retryLoad();
    }

    public void onResume() {
        retryLoad();
    }

    @Override
    public void release() {
        super.release();
        AdLoader r = loader;
        if (r != null) { r.release(); }
    }

    public final void setHasMore(boolean v) {
        hasMore = v;
    }

    public final void loadFirstPage() {
        boolean online = FeatureFlags.INSTANCE.isOnline();
        HomeView listener = null;
        if (!online) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedFirst(CollectionsKt.emptyList());
            }
            return;
        }
        List<CatalogItem> list = CatalogRepository.INSTANCE.take(8);
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoadedFirst(list);
        }
    }

    public final void initLoad() {
        try {
            final class SyncCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(boolean success) {
                    if (success) {
                        HomePresenter.accessApplyLabels(HomePresenter.this);
                        HomePresenter.accessSplitItems(HomePresenter.this);
                        HomePresenter.accessLoadSecondary(HomePresenter.this);
                        HomePresenter.accessLoadTail(HomePresenter.this);
                        HomePresenter.accessLoadFirstPage(HomePresenter.this);
                    }
                }

                public SyncCallback() {
                    super(1);
                }
            }
            CatalogRepository.INSTANCE.sync(CameraApp.Companion.getInstance(), new SyncCallback());
        } catch (Exception e) {
        }
    }

    public final List<NamedItem> setItems(List<NamedItem> list) {
        items = list;
        AdLoader r = loader;
        if (r != null) {
            AdData result = r.getAd();
            if (result != null) {
                if (!list.isEmpty() && TypeIntrinsics.isMutableList(list)) {
                    list.add(1, new NamedItem(16, result));
                }
                items = list;
                AdLoader r3 = loader;
                if (r3 != null) { r3.setLoaded(true); }
            }
        }
        return list;
    }

    public final void ensureLoader() {
        if (!FeatureFlags.INSTANCE.isReady()) {
            BaseView baseView = getListener();
            HomeView listener;
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            } else {
                listener = null;
            }
            if (listener != null) {
                listener.onLoaded(CollectionsKt.emptyList());
            }
            return;
        }
        if (loader != null) { return; }
        BaseView baseView = getListener();
        if (baseView != null) {
            Context context = baseView.getContext();
            if (context != null) {
                AdLoader r = new AdLoader(context, 71, Placement.fromCode(71),
                        StringDecoder.decode(""));
                loader = r;
                if (r != null) {
                    r.setListener(new AdLoader.Listener() {
                        @Override
                        public void onResult(AdData result) {
                            List list = HomePresenter.accessGetItems(HomePresenter.this);
                            if (list != null) {
                                HomePresenter presenter = HomePresenter.this;
                                HomePresenter.accessSetItems(presenter, list);
                                BaseView view = presenter.getListener();
                                HomeView resp;
                                if (view instanceof HomeView) {
                                    resp = (HomeView) view;
                                } else {
                                    resp = null;
                                }
                                if (resp != null) {
                                    resp.onLoaded(list);
                                }
                            }
                        }
                    });
                }
                AdLoader r2 = loader;
                if (r2 != null) {
                    r2.show();
                }
            }
        }
    }

    public final void applyLabels() {
        boolean supported = FeatureFlags.INSTANCE.isSupported();
        HomeView listener = null;
        if (!supported) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedExtra(CollectionsKt.emptyList());
            }
            return;
        }
        List<CatalogItem> list = CatalogRepository.INSTANCE.take(12);
        if (!list.isEmpty()) {
            int i = 0;
            for (Object o : list) {
                int next = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CatalogItem item = (CatalogItem) o;
                String[] names = labels;
                item.setLabel(names[i % names.length]);
                i = next;
            }
        }
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoadedExtra(list);
        }
    }

    public final boolean canLoadMore() {
        return hasMore;
    }

    public void removeItem(NamedItem item, int position) {
        List list = items;
        boolean mutable = TypeIntrinsics.isMutableList(list);
        HomeView listener = null;
        if (!mutable) {
            list = null;
        }
        if (list == null) {
            return;
        }
        if (CollectionsKt.contains(list, item)) {
            TypeIntrinsics.asMutableList(list).remove(item);
        }
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoaded(list);
        }
    }

    public final void splitItems() {
        boolean enabled = FeatureFlags.INSTANCE.isPaused();
        HomeView listener = null;
        if (!enabled) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedPages(CollectionsKt.emptyList());
            }
            return;
        }
        List<CatalogItem> list = CatalogRepository.INSTANCE.take(11);
        if (list.isEmpty()) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedPages(CollectionsKt.emptyList());
            }
            return;
        }
        // each page holds twice the grid span
        int pageSize = GridConfig.getSpanCount() * 2;
        ArrayList<PageGroup> pages = new ArrayList<>();
        int remainder = list.size() % pageSize;
        int pageCount = list.size() / pageSize;
        if (remainder != 0 && remainder < pageSize) {
            pageCount++;
        }
        if (pageCount == 0) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedPages(CollectionsKt.emptyList());
            }
            return;
        }
        int start = 0;
        for (int page = 0; page < pageCount; page++) {
            PageGroup group = new PageGroup();
            if (page != pageCount - 1) {
                group.setItems(list.subList(start, pageSize * page + pageSize));
                start += pageSize;
            } else {
                group.setItems(list.subList(start, list.size()));
                start = list.size() - 1;
            }
            pages.add(group);
        }
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoadedPages(pages);
        }
    }

    public final void loadSecondary() {
        boolean enabled = FeatureFlags.INSTANCE.hasItems();
        HomeView listener = null;
        if (!enabled) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedSecondary(CollectionsKt.emptyList());
            }
            return;
        }
        List<CatalogItem> list = CatalogRepository.INSTANCE.take(6);
        if (list.isEmpty()) {
            BaseView baseView = getListener();
            HomeView emptyListener;
            if (baseView instanceof HomeView) {
                emptyListener = (HomeView) baseView;
            } else {
                emptyListener = null;
            }
            if (emptyListener != null) {
                emptyListener.onLoadedSecondary(CollectionsKt.emptyList());
            }
            return;
        }
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoadedSecondary(list);
        }
    }

    public final void loadPages() {
        final class RemoteLoad
                extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                int state = label;
                HomeView listener = null;
                done: {
                    fallback: {
                        failed: {
                            ApiException error;
                            fetched: {
                                ApiException firstError;
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                throw new IllegalStateException(StringDecoder.decode(""));
                                            }
                                            ResultKt.throwOnFailure(result);
                                            break fallback;
                                        }
                                        try {
                                            if (false) {
                                                throw (ApiException) null;
                                            }
                                            ResultKt.throwOnFailure(result);
                                            break fetched;
                                        } catch (ApiException e) {
                                            error = e;
                                            break failed;
                                        }
                                    }
                                    try {
                                        if (false) {
                                            throw (ApiException) null;
                                        }
                                        ResultKt.throwOnFailure(result);
                                    } catch (ApiException e) {
                                        firstError = e;
                                    }
                                } else {
                                    ResultKt.throwOnFailure(result);
                                    if (!HomePresenter.this.canLoadMore()) {
                                        try {
                                            if (false) {
                                                throw (ApiException) null;
                                            }
                                            CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                            InitialFetch initialFetch = new InitialFetch(null);
                                            label = 1;
                                            if (BuildersKt.withContext(dispatcher, initialFetch, this) == suspended) {
                                                return suspended;
                                            }
                                        } catch (ApiException e) {
                                            firstError = e;
                                        }
                                    }
                                }
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    CoroutineDispatcher dispatcher = Dispatchers.getIO();
                                    PageFetch pageFetch = new PageFetch(null);
                                    label = 2;
                                    result = BuildersKt.withContext(dispatcher, pageFetch, this);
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
                                PageResult pageResult = (PageResult) result;
                                ArrayList list = new ArrayList<>();
                                HomePresenter.accessReportList(HomePresenter.this, list);
                                list.addAll(pageResult.getItems());
                                BaseView baseView = HomePresenter.this.getListener();
                                HomeView target;
                                if (baseView instanceof HomeView) {
                                    target = (HomeView) baseView;
                                } else {
                                    target = null;
                                }
                                if (target != null) {
                                    target.onLoadedRemote(list);
                                }
                                break done;
                            } catch (ApiException e) {
                                error = e;
                            }
                        }
                        CoroutineDispatcher dispatcher = Dispatchers.getIO();
                        FallbackFetch fallbackFetch = new FallbackFetch(null);
                        label = 3;
                        result = BuildersKt.withContext(dispatcher, fallbackFetch, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    PageResult pageResult = (PageResult) result;
                    ArrayList list = new ArrayList<>();
                    HomePresenter.accessReportList(HomePresenter.this, list);
                    if (pageResult != null) {
                        List pageItems = pageResult.getItems();
                        if (pageItems != null) {
                            Boxing.boxBoolean(list.addAll(pageItems));
                        }
                    }
                    BaseView baseView = HomePresenter.this.getListener();
                    if (baseView instanceof HomeView) {
                        listener = (HomeView) baseView;
                    }
                    if (listener != null) {
                        listener.onLoadedRemote(list);
                    }
                }
                return Unit.INSTANCE;
            }

            public RemoteLoad(Continuation<? super RemoteLoad> completion) {
                super(2, (Continuation) completion);
            }

            @Override
            public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                return (Continuation<Unit>) (Continuation) new RemoteLoad((Continuation) completion);
            }

            @Override
            public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                return ((RemoteLoad) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
            }
        }
        launch(new RemoteLoad(null));
    }

    public final void loadTail() {
        boolean enabled = FeatureFlags.INSTANCE.isLocked();
        HomeView listener = null;
        if (!enabled) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoadedTail(CollectionsKt.emptyList());
            }
            return;
        }
        List<CatalogItem> list = CatalogRepository.INSTANCE.take(7);
        BaseView baseView = getListener();
        if (baseView instanceof HomeView) {
            listener = (HomeView) baseView;
        }
        if (listener != null) {
            listener.onLoadedTail(list);
        }
    }

    public final void retryLoad() {
        boolean ready = FeatureFlags.INSTANCE.isReady();
        HomeView listener = null;
        if (!ready) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoaded(CollectionsKt.emptyList());
            }
            return;
        }
        if (finished) {
            int i = retryCount;
            if (i > 0) {
                i--;
                retryCount = i;
                final class DelayedLoad
                        extends SuspendLambda
                        implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                    public int label;

                    @Override
                    public final Object invokeSuspend(Object result) {
                        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                        int state = label;
                        if (state != 0) {
                            if (state != 1) {
                                throw new IllegalStateException(StringDecoder.decode(""));
                            }
                            ResultKt.throwOnFailure(result);
                        } else {
                            ResultKt.throwOnFailure(result);
                            long delay = HomePresenter.accessGetDelayMillis(HomePresenter.this);
                            label = 1;
                            if (DelayKt.delay(delay, this) == suspended) {
                                return suspended;
                            }
                        }
                        BaseView baseView = HomePresenter.this.getListener();
                        if (baseView != null) {
                            Context context = baseView.getContext();
                            if (context != null) {
                                Iterable iterable = CatalogRepository.INSTANCE.take(0);
                                ArrayList<NamedItem> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                                for (CatalogItem item : (Iterable<CatalogItem>) iterable) {
                                    list.add(new NamedItem(item));
                                }
                                boolean empty = list.isEmpty();
                                HomeView listener = null;
                                if (empty) {
                                    CatalogRepository.refresh$default(CatalogRepository.INSTANCE, context, null, 2, null);
                                    HomePresenter.accessRetryLoad(HomePresenter.this);
                                } else {
                                    HomePresenter.accessSetFinished(HomePresenter.this, false);
                                    HomePresenter.accessSetItems(HomePresenter.this, list);
                                    BaseView current = HomePresenter.this.getListener();
                                    if (current instanceof HomeView) {
                                        listener = (HomeView) current;
                                    }
                                    if (listener != null) {
                                        listener.onLoaded(list);
                                    }
                                    HomePresenter.accessApplyLabels(HomePresenter.this);
                                    HomePresenter.accessSplitItems(HomePresenter.this);
                                    HomePresenter.accessLoadSecondary(HomePresenter.this);
                                    HomePresenter.accessLoadTail(HomePresenter.this);
                                    HomePresenter.accessLoadFirstPage(HomePresenter.this);
                                }
                                return Unit.INSTANCE;
                            }
                        }
                        return Unit.INSTANCE;
                    }

                    public DelayedLoad(Continuation<? super DelayedLoad> completion) {
                        super(2, (Continuation) completion);
                    }

                    @Override
                    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                        return (Continuation<Unit>) (Continuation) new DelayedLoad((Continuation) completion);
                    }

                    @Override
                    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                        return ((DelayedLoad) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                    }
                }
                launch(new DelayedLoad(null));
            }
        }
    }

    public final void loadAll() {
        boolean ready = FeatureFlags.INSTANCE.isReady();
        HomeView listener = null;
        if (!ready) {
            BaseView baseView = getListener();
            if (baseView instanceof HomeView) {
                listener = (HomeView) baseView;
            }
            if (listener != null) {
                listener.onLoaded(CollectionsKt.emptyList());
            }
            return;
        }
        ensureLoader();
        ArrayList item = new ArrayList<>();
        BaseView baseView = getListener();
        if (baseView != null && baseView.getContext() != null) {
            Iterable iterable = CatalogRepository.INSTANCE.take(0);
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (CatalogItem it : (Iterable<CatalogItem>) iterable) {
                list.add(new NamedItem(it));
            }
            if (list.isEmpty()) {
                finished = true;
            } else {
                Collection dst0 = new ArrayList<>();
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Object next;
                    Object element = next = it.next();
                    NamedItem named = (NamedItem) next;
                    int checked;
                    if (named.getData() instanceof CatalogItem) {
                        Object data = named.getData();
                        Intrinsics.checkNotNull(data, StringDecoder.decode(""));
                        if (((CatalogItem) data).isChecked()) {
                            checked = 1;
                        } else {
                            checked = 0;
                        }
                    } else {
                        checked = 0;
                    }
                    if (checked == 0) {
                        dst0.add(element);
                    }
                }
                try {
                    Result.Companion companion = Result.Companion;
                    Result.wrap(item.addAll(dst0));
                } catch (Throwable t) {
                    Result.Companion companion = Result.Companion;
                    Result.wrap(ResultKt.createFailure(t));
                }
            }
            setItems(item);
            BaseView current = getListener();
            if (current instanceof HomeView) {
                listener = (HomeView) current;
            }
            if (listener != null) {
                listener.onLoaded(item);
            }
        }
    }

    public final void switchMode(boolean lastLoad) {
        loadAll();
        if (lastLoad) {
            initLoad();
        } else {
            applyLabels();
            splitItems();
            loadSecondary();
            loadTail();
            loadFirstPage();
        }
    }

    public final void reportList(ArrayList<SectionItem> arrayList) {
    }
}
