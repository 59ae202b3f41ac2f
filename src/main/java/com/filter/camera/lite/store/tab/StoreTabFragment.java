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

import app.camera.LoadingView;

import support.lang.internal.Preconditions;

import app.base.core.common.event.listener.AppState;
import app.base.core.common.event.listener.ItemListener;
import app.base.common.StringDecoder;
import app.camera.util.DeviceFeatures;
import app.camera.lite.store.feature.state.FeatureState;
import app.camera.lite.store.ui.base.BasePanel;
import app.camera.lite.store.ui.base.ExposureReporter;
import app.camera.lite.store.ui.base.TabTracker;
import app.camera.lite.store.ui.data.model.item.PageItem;
import app.camera.lite.store.ui.tab.adapter.StoreTabAdapter;
import app.toast2.ToastUtils;

public final class StoreTabFragment extends BasePanel implements AppState {
    public int tabType;
    public LinearLayoutManager layoutManager;
    public StoreTabAdapter adapter;
    public TabTracker.PageChangeListener pageChangeListener;
    public boolean needsRefresh;
    public boolean hasLoaded;
    public ItemListener itemListener;
    public LoadingView.LoadingState loadingState;
    public int pageIndex;
    public int pageCount;
    public String pageKey;
    public PageItem pageItem;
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
        loadingState = LoadingView.LoadingState.LOADING;
        pageIndex = -1;
        pageCount = -1;
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hasLoaded = FeatureState.Companion.isEnabled();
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
        TabTracker.PageChangeListener listener = pageChangeListener;
        if (listener != null) {
            TabTracker.Companion.getInstance().removeListener(listener);
        }
        if (adapter != null) {
            StoreTabAdapter storeTabAdapter = adapter;
            storeTabAdapter.setCallback(null);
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
        Preconditions.checkNotNull(linearLayoutManager);
        panel.setLayoutManager(linearLayoutManager);
        if (tabType == 5) {
            StoreTabAdapter storeTabAdapter = adapter;
            if (storeTabAdapter != null) {
                storeTabAdapter.setSource(StringDecoder.decode(""));
            }
        } else {
            StoreTabAdapter storeTabAdapter2 = adapter;
            if (storeTabAdapter2 != null) {
                storeTabAdapter2.setSource(StringDecoder.decode(""));
            }
        }
        panel.setAdapter(adapter);
        RecyclerView.OnScrollListener scrollListener = new ScrollListener();
        panel.addOnScrollListener(scrollListener);
        panel.setItemAnimator(null);
        LoadingView loadingView = (LoadingView) findView(R.id.resource_exception_layout);
        loadingView.setReloadOnclickListener(new LoadingView.ReloadListener() {
            @Override
            public void onReload() {
                refresh();
            }
        });
        scrollToTopOnLayout();
        if (isFirstTab() && pageChangeListener == null) {
            pageChangeListener = new TabTracker.PageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    if (isTabSelected()) {
                        reportExposure();
                    }
                }
            };
            TabTracker tracker = TabTracker.Companion.getInstance();
            TabTracker.PageChangeListener pageChangeListener = this.pageChangeListener;
            Preconditions.checkNotNull(pageChangeListener);
            tracker.addListener(pageChangeListener);
        }
    }

    public final void bindAdapter(boolean isFirstTab, StoreTabAdapter adapter) {
        this.adapter = adapter;
        if (isFirstTab && adapter != null) {
            adapter.setExposureListener(this);
        }
        StoreTabAdapter boundAdapter = this.adapter;
        if (boundAdapter != null) {
            boundAdapter.setCallback(new StoreTabAdapter.Callback() {
                @Override
                public void onLoadStart() {
                    setLoadingState(LoadingView.LoadingState.CONTENT);
                    if (isAdded()) {
                        ToastUtils.show(getContext(), R.string.store_load_failed);
                    }
                }

                @Override
                public void onLoadError() {
                    needsRefresh = false;
                    setLoadingState(LoadingView.LoadingState.CONTENT);
                }

                @Override
                public void onLoadFailed() {
                    setLoadingState(LoadingView.LoadingState.LOADING);
                }

                @Override
                public void onLoadSuccess() {
                    setLoadingState(LoadingView.LoadingState.CONTENT);
                    if (isTabSelected()) {
                        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
                        if (recyclerView != null) {
                            StoreTabFragment fragment = StoreTabFragment.this;
                            recyclerView.post(() -> fragment.reportExposure());
                        }
                    }
                }

                @Override
                public void onDataError() {
                    setLoadingState(LoadingView.LoadingState.ERROR);
                }

                @Override
                public void onEmpty() {
                    setLoadingState(LoadingView.LoadingState.EMPTY);
                }

                @Override
                public void onNoNetwork() {
                    setLoadingState(LoadingView.LoadingState.CONTENT);
                    if (isAdded()) {
                        ToastUtils.show(getContext(), R.string.no_network);
                    }
                }

                @Override
                public void onNoData() {
                    setLoadingState(LoadingView.LoadingState.NO_DATA);
                }
            });
        }
    }

    @Override
    public void onShow() {
        int count = adapter != null ? adapter.getItemCount() : 0;
        if (count > 0) {
            findView(R.id.recyclerView).post(this::reportExposure);
        }
        if (!hasLoaded) {
            if (FeatureState.Companion.isEnabled()) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                hasLoaded = FeatureState.Companion.isEnabled();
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
            adapter.reload();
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
        if (Preconditions.isEqual(scrollToTopPending, Boolean.TRUE)) {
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
            TabTracker tracker = TabTracker.Companion.getInstance();
            boolean isFirstTabSelected;
            if (tracker.getCurrentTab() != 0 || tabType != 0) {
                isFirstTabSelected = false;
            } else {
                isFirstTabSelected = true;
            }
            if (isFirstTabSelected) {
                int exposureState = tracker.getExposureState();
                if (exposureState == 2) {
                    return;
                }
                if (layoutManager != null && adapter != null) {
                    LinearLayoutManager linearLayoutManager = layoutManager;
                    Preconditions.checkNotNull(linearLayoutManager);
                    int firstVisible = linearLayoutManager.findFirstVisibleItemPosition();
                    LinearLayoutManager linearLayoutManager2 = layoutManager;
                    Preconditions.checkNotNull(linearLayoutManager2);
                    int lastVisible = linearLayoutManager2.findLastVisibleItemPosition();

                    if (firstVisible < 0) return;
                    if (firstVisible > lastVisible) return;
                    StoreTabAdapter storeTabAdapter = adapter;
                    Preconditions.checkNotNull(storeTabAdapter);
                    if (lastVisible >= storeTabAdapter.getItemCount()) {
                        return;
                    }
                    String id = "";
                    int count = 0;
                    if (firstVisible <= lastVisible) {
                        int idx = firstVisible;

                        while (true) {
                            StoreTabAdapter storeTabAdapter2 = adapter;
                            Object item = storeTabAdapter2 != null ? storeTabAdapter2.getItem(idx) : null;
                            if (item instanceof PageItem) {
                                count++;
                                if (id.length() == 0) {
                                    id = ((PageItem) item).getId();
                                } else {
                                    id = id + "," + ((PageItem) item).getId();
                                }
                            }
                            if (idx == lastVisible) {
                                break;
                            }
                            idx++;
                        }
                    }
                    ExposureReporter.report(id, StringDecoder.decode(""), exposureState != 0 ? 1 : 0, String.valueOf(count));
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        refresh();
    }

    @Override
    public void onPageLoaded(int page, int totalPages, String key, PageItem item) {
        pageIndex = page;
        pageCount = totalPages;
        Preconditions.checkNotNull(key);
        pageKey = key;
        pageItem = item;
        ItemListener listener = itemListener;
        if (listener != null && listener != null) {
            listener.bindPageItem(item);
        }
    }

    public final void setLoadingState(LoadingView.LoadingState state) {
        loadingState = state;
        LoadingView view = (LoadingView) findView(R.id.resource_exception_layout);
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
