package com.filter.camera.lite.store.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.filter.camera.lite.store.R;

import java.util.LinkedHashMap;
import java.util.Map;

import app.camera.ExceptionLayout;

import kotlin.jvm.internal.Intrinsics;

import app.base.core.common.event.listener.StorePageLoadListener;
import app.base.core.common.event.listener.ItemListener;
import app.base.common.StringDecoder;
import app.camera.util.DeviceFeatures;
import app.core.base.common.config.companion.StoreChangedFlag;
import app.core.ui.fragment.LazyLoadFragment;
import app.core.ui.fragment.StatReporter;
import app.core.ui.fragment.ProgressNotifier;
import app.core.base.common.store.model.report.ReportableItem;
import app.core.base.common.store.adapter.StorePagedListAdapter;
import app.toast2.ToastUtils;

public final class StoreTabFragment extends LazyLoadFragment implements StorePageLoadListener {
    public int tabType;
    public LinearLayoutManager layoutManager;
    public StorePagedListAdapter adapter;
    public ProgressNotifier.MediaObserver pageChangeListener;
    public boolean needsRefresh;
    public boolean hasLoaded;
    public ItemListener itemListener;
    public ExceptionLayout.State loadingState;
    public int pageIndex;
    public int pageCount;
    public String pageKey;
    public ReportableItem pageItem;
    public Boolean scrollToTopPending;
    public Map<Integer, View> viewCache;

    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                reportExposure();
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) {
                int scrollOffset = recyclerView.computeVerticalScrollExtent();
                int scrollRange = recyclerView.computeVerticalScrollOffset();
                int totalRange = recyclerView.computeVerticalScrollRange();
                if (scrollOffset + scrollRange >= totalRange
                        && tabType != 1
                        && tabType != 3) {
                    refreshIfNeeded();
                }
            }
        }
    }

    public StoreTabFragment() {
        tabType = 4;
        needsRefresh = true;
        loadingState = ExceptionLayout.State.LOADING;
        pageIndex = -1;
        pageCount = -1;
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasLoaded = StoreChangedFlag.INSTANCE.getValue();
        Bundle args = getArguments();
        if (args != null) {
            args.getInt(StringDecoder.decode(""));
        }
        Bundle args2 = getArguments();
        if (args2 != null) {
            args2.getString(StringDecoder.decode(""));
        }
        Bundle args3 = getArguments();
        int type = args3 != null ? args3.getInt(StringDecoder.decode("")) : 0;
        // Unrecognized tab types fall back to 5.
        switch (type) {
            case 0:
                tabType = 0;
                break;
            case 1:
                tabType = 1;
                break;
            case 2:
                tabType = 2;
                break;
            case 3:
                tabType = 3;
                break;
            case 4:
                tabType = 4;
                break;
            case 6:
                tabType = 6;
                break;
            case 10:
                tabType = 10;
                break;
            default:
                tabType = 5;
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_layout_v2, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ProgressNotifier.MediaObserver listener = pageChangeListener;
        if (listener != null) {
            ProgressNotifier.companion.getInstance().removeListener(listener);
            pageChangeListener = null;
        }
        if (adapter != null) {
            StorePagedListAdapter storeTabAdapter = adapter;
            storeTabAdapter.setLoadListener(null);
            adapter.setExposureListener(null);
            adapter.setKeyListener(null);
        }
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        layoutManager = new GridLayoutManager(getContext(), 4, 1, false);
        setLoadingState(loadingState);
        RecyclerView panel = (RecyclerView) findView(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = layoutManager;
        Intrinsics.checkNotNull(linearLayoutManager);
        panel.setLayoutManager(linearLayoutManager);
        if (tabType == 5) {
            StorePagedListAdapter storeTabAdapter = adapter;
            if (storeTabAdapter != null) {
                storeTabAdapter.setSource(StringDecoder.decode(""));
            }
        } else {
            StorePagedListAdapter storeTabAdapter2 = adapter;
            if (storeTabAdapter2 != null) {
                storeTabAdapter2.setSource(StringDecoder.decode(""));
            }
        }
        panel.setAdapter(adapter);
        RecyclerView.OnScrollListener scrollListener = new ScrollListener();
        panel.addOnScrollListener(scrollListener);
        panel.setItemAnimator(null);
        ExceptionLayout loadingView = (ExceptionLayout) findView(R.id.resource_exception_layout);
        loadingView.setReloadOnclickListener(new ExceptionLayout.ReloadListener() {
            @Override
            public void onReload() {
                refresh();
            }
        });
        scrollToTopOnLayout();
        if (isFirstTab() && pageChangeListener == null) {
            pageChangeListener = new ProgressNotifier.MediaObserver() {
                @Override
                public void onProgressChanged(int position) {
                    if (isReady()) {
                        reportExposure();
                    }
                }
            };
            ProgressNotifier tracker = ProgressNotifier.companion.getInstance();
            ProgressNotifier.MediaObserver pageChangeListener = this.pageChangeListener;
            Intrinsics.checkNotNull(pageChangeListener);
            tracker.addListener(pageChangeListener);
        }
    }

    public final void bindAdapter(boolean isFirstTab, StorePagedListAdapter adapter) {
        this.adapter = adapter;
        if (isFirstTab && adapter != null) {
            adapter.setExposureListener(this);
        }
        StorePagedListAdapter boundAdapter = this.adapter;
        if (boundAdapter != null) {
            boundAdapter.setLoadListener(new StorePagedListAdapter.Listener() {
                @Override
                public void onFailed() {
                    setLoadingState(ExceptionLayout.State.CONTENT);
                    if (isAdded()) {
                        ToastUtils.show(getContext(), R.string.store_load_failed);
                    }
                }

                @Override
                public void onLoaded() {
                    needsRefresh = false;
                    setLoadingState(ExceptionLayout.State.CONTENT);
                }

                @Override
                public void onLoading() {
                    setLoadingState(ExceptionLayout.State.LOADING);
                }

                @Override
                public void onPageLoaded() {
                    setLoadingState(ExceptionLayout.State.CONTENT);
                    if (isReady()) {
                        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
                        if (recyclerView != null) {
                            StoreTabFragment fragment = StoreTabFragment.this;
                            recyclerView.post(() -> fragment.reportExposure());
                        }
                    }
                }

                @Override
                public void onRetry() {
                    setLoadingState(ExceptionLayout.State.ERROR);
                }

                @Override
                public void onEmpty() {
                    setLoadingState(ExceptionLayout.State.EMPTY);
                }

                @Override
                public void onNetworkError() {
                    setLoadingState(ExceptionLayout.State.CONTENT);
                    if (isAdded()) {
                        ToastUtils.show(getContext(), R.string.no_network);
                    }
                }

                @Override
                public void onEnd() {
                    setLoadingState(ExceptionLayout.State.END);
                }
            });
        }
    }

    @Override
    public void onVisible() {
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count > 0) {
            findView(R.id.recyclerView).post(this::reportExposure);
        }
        if (!hasLoaded) {
            if (StoreChangedFlag.INSTANCE.getValue()) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                hasLoaded = StoreChangedFlag.INSTANCE.getValue();
            }
        }
    }

    public final void applyPageData() {
        if (adapter != null) {
            adapter.setPage(pageIndex, pageCount, pageKey, pageItem);
        }
    }

    public final void refreshIfNeeded() {
        if (needsRefresh) {
            refresh();
        }
    }

    public final void refresh() {
        if (adapter != null) {
            adapter.refresh();
        }
    }

    public final boolean isFirstTab() {
        return tabType == 0;
    }

    public final void scrollToTop() {
        scrollToTopPending = Boolean.TRUE;
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void setItemListener(ItemListener listener) {
        itemListener = listener;
    }

    public final void scrollToTopOnLayout() {
        if (Intrinsics.areEqual(scrollToTopPending, Boolean.TRUE)) {
            scrollToTopPending = Boolean.FALSE;
            RecyclerView target = (RecyclerView) findView(R.id.recyclerView);
            ViewTreeObserver viewTreeObserver = target.getViewTreeObserver();
            ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    RecyclerView view = (RecyclerView) findView(R.id.recyclerView);
                    if (view == null) {
                        return;
                    }
                    RecyclerView view2 = (RecyclerView) findView(R.id.recyclerView);
                    if (view2.getMeasuredHeight() <= 0) {
                        return;
                    }
                    LinearLayoutManager linearLayoutManager = layoutManager;
                    if (linearLayoutManager != null) {
                        linearLayoutManager.scrollToPosition(0);
                    }
                    RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
                    if (DeviceFeatures.hasApi16) {
                        recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        recyclerView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            };
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener);
        }
    }

    public final void reportExposure() {
        if (isFirstTab()) {
            ProgressNotifier tracker = ProgressNotifier.companion.getInstance();
            boolean isFirstTabSelected;
            if (tracker.getProgress() != 0 || tabType != 0) {
                isFirstTabSelected = false;
            } else {
                isFirstTabSelected = true;
            }
            if (isFirstTabSelected) {
                int exposureState = tracker.getMode();
                if (exposureState == 2) {
                    return;
                }
                if (layoutManager != null && adapter != null) {
                    LinearLayoutManager linearLayoutManager = layoutManager;
                    Intrinsics.checkNotNull(linearLayoutManager);
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    LinearLayoutManager linearLayoutManager2 = layoutManager;
                    Intrinsics.checkNotNull(linearLayoutManager2);
                    int lastVisible = linearLayoutManager2.findLastVisibleItemPosition();

                    if (firstVisible < 0) return;
                    if (firstVisible > lastVisible) return;
                    StorePagedListAdapter storeTabAdapter = adapter;
                    Intrinsics.checkNotNull(storeTabAdapter);
                    if (lastVisible >= storeTabAdapter.getItemCount()) {
                        return;
                    }
                    String id = "";
                    int count = 0;
                    if (firstVisible <= lastVisible) {
                        int idx = firstVisible;

                        while (true) {
                            StorePagedListAdapter storeTabAdapter2 = adapter;
                            Object item = storeTabAdapter2 != null ? storeTabAdapter2.getItem(idx) : null;
                            if (item instanceof ReportableItem) {
                                count++;
                                if (id.length() == 0) {
                                    id = ((ReportableItem) item).getReportKey();
                                } else {
                                    id = id + "," + ((ReportableItem) item).getReportKey();
                                }
                            }
                            if (idx == lastVisible) {
                                break;
                            }
                            idx++;
                        }
                    }
                    StatReporter.sendStat(id, StringDecoder.decode(""), exposureState != 0 ? 1 : 0, String.valueOf(count));
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onPageLoaded(int page, int totalPages, String key, ReportableItem item) {
        pageIndex = page;
        pageCount = totalPages;
        Intrinsics.checkNotNull(key);
        pageKey = key;
        pageItem = item;
        ItemListener listener = itemListener;
        if (listener != null && listener != null) {
            listener.bindPageItem(item);
        }
    }

    public final void setLoadingState(ExceptionLayout.State state) {
        loadingState = state;
        ExceptionLayout view = (ExceptionLayout) findView(R.id.resource_exception_layout);
        if (view != null) {
            view.setLayoutState(state);
        }
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    public View findView(int resId) {
        View view = viewCache.get(resId);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            View result = root.findViewById(resId);
            if (result != null) {
                viewCache.put(resId, result);
                view = result;
            } else {
                view = null;
            }
        }
        return view;
    }
}
