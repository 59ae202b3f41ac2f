package app.core.ui.fragment;

import android.graphics.Rect;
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

import app.base.common.StringDecoder;
import app.core.base.common.config.companion.StoreChangedFlag;
import app.camera.util.DeviceFeatures;
import app.platform.content.sink.SinkAdapter;
import app.core.base.common.store.adapter.StorePagedListAdapter;
import app.core.base.common.store.model.report.ReportableItem;
import app.graphics.bitmap.ScreenUtils;
import app.toast2.ToastUtils;

public final class StoreTabFragment extends LazyLoadFragment {
    public String title;
    public int columns = 4;
    public boolean loadEnabled = true;
    public GridLayoutManager layoutManager;
    public ExceptionLayout.State loadingState = ExceptionLayout.State.LOADING;
    public StorePagedListAdapter adapter;
    public Boolean pendingScrollToTop;
    public boolean adapterRefreshed;
    public ProgressNotifier.MediaObserver listener;
    public Map<Integer, View> viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        adapterRefreshed = StoreChangedFlag.INSTANCE.getValue();
        Bundle arguments = getArguments();
        if (arguments != null) {
            arguments.getInt(StringDecoder.decode(""));
        }
        Bundle arguments2 = getArguments();
        this.title = arguments2 != null ? arguments2.getString(StringDecoder.decode("")) : null;
        if (this.title == null) {
            this.title = "";
        }
        Bundle arguments3 = getArguments();
        int i = arguments3 != null ? arguments3.getInt(StringDecoder.decode("")) : 0;
        // Known tab types map to themselves, any other value falls back to 5
        this.columns = i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 6 ? i != 10 ? 5 : 10 : 6 : 4 : 3 : 2 : 1 : 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_tab_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ProgressNotifier.MediaObserver progressListener = this.listener;
        if (progressListener != null) {
            ProgressNotifier.companion.getInstance().removeListener(progressListener);
            this.listener = null;
        }
        clearViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.columns == 0) {
            findView(R.id.resource_exception_layout).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.exception_cutout_tab_height);
        } else {
            findView(R.id.resource_exception_layout).getLayoutParams().height = getResources().getDimensionPixelSize(R.dimen.exception_sticker_tab_height);
        }
        int i = this.columns;
        // Span count per tab type; type 10 uses 4 spans with full-span rows
        int i2 = (i == 0 || i == 1 || i == 2 || i == 3) ? 3 : (i == 4 || i == 6) ? 4 : i != 10 ? 3 : 10;
        if (i2 == 10) {
            StorePagedListAdapter pagerAdapter = this.adapter;
            if (pagerAdapter != null) {
                pagerAdapter.setFullSpan(true);
            }
            i2 = 4;
        }
        this.layoutManager = new GridLayoutManager(getContext(), i2);
        StorePagedListAdapter pagerAdapter2 = this.adapter;
        if (pagerAdapter2 != null) {
            pagerAdapter2.setLayoutManager(this.layoutManager);
        }
        setLoadingState(this.loadingState);
        final View findView = findView(R.id.recyclerView);
        RecyclerView recyclerView = (RecyclerView) findView;
        recyclerView.setLayoutManager(this.layoutManager);
        recyclerView.setAdapter(this.adapter);
        recyclerView.addOnScrollListener(new ScrollListener());
        recyclerView.setItemAnimator(null);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view2, RecyclerView parent, RecyclerView.State state) {
                int childAdapterPosition = parent.getChildAdapterPosition(view2);
                View view3 = findView;
                RecyclerView.Adapter adapter = ((RecyclerView) view3).getAdapter();
                // Extra bottom space below the last item
                if (adapter != null && childAdapterPosition == adapter.getItemCount() - 1) {
                    outRect.bottom = ScreenUtils.dp2px(StoreTabFragment.this.requireContext(), 16.0f);
                }
            }
        });
        ((ExceptionLayout) findView(R.id.resource_exception_layout)).setReloadOnclickListener(new ExceptionLayout.ReloadListener() {
            @Override
            public void onReload() {
                StoreTabFragment.this.refreshAdapter();
            }
        });
        scrollWhenLaidOut();
        if (isFirstTab() && this.listener == null) {
            this.listener = new ProgressNotifier.MediaObserver() {
                @Override
                public void onProgressChanged(int index) {
                    if (StoreTabFragment.this.isReady()) {
                        StoreTabFragment.this.reportVisibleItems();
                    }
                }
            };
            ProgressNotifier analytics = ProgressNotifier.companion.getInstance();
            ProgressNotifier.MediaObserver progressListener = this.listener;
            analytics.addListener(progressListener);
        }
    }

    public final void bindAdapter(StorePagedListAdapter adapter2) {
        this.adapter = adapter2;
        if (adapter2 != null) {
            adapter2.setLoadListener(new StorePagedListAdapter.Listener() {
                @Override
                public void onRetry() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.ERROR);
                }

                @Override
                public void onEnd() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.END);
                }

                @Override
                public void onLoading() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.LOADING);
                }

                @Override
                public void onLoaded() {
                    StoreTabFragment.this.loadEnabled = false;
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.CONTENT);
                }

                @Override
                public void onPageLoaded() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.CONTENT);
                    if (StoreTabFragment.this.isReady()) {
                        RecyclerView recyclerView = (RecyclerView) StoreTabFragment.this.findView(R.id.recyclerView);
                        if (recyclerView != null) {
                            RecyclerView recyclerView2 = recyclerView;
                            StoreTabFragment storeTabFragment = StoreTabFragment.this;
                            recyclerView2.post(() -> storeTabFragment.reportVisibleItems());
                        }
                    }
                }

                @Override
                public void onNetworkError() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.CONTENT);
                    if (StoreTabFragment.this.isAdded()) {
                        ToastUtils.showToast(StoreTabFragment.this.getContext(), R.string.no_network);
                    }
                }

                @Override
                public void onFailed() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.CONTENT);
                    if (StoreTabFragment.this.isAdded()) {
                        ToastUtils.showToast(StoreTabFragment.this.getContext(), R.string.store_load_failed);
                    }
                }

                @Override
                public void onEmpty() {
                    StoreTabFragment.this.setLoadingState(ExceptionLayout.State.EMPTY);
                }
            });
        }
    }

    @Override
    public void onVisible() {
        boolean z;
        StorePagedListAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            z = pagerAdapter.getItemCount() > 0;
        } else {
            z = false;
        }
        if (z) {
            RecyclerView it = (RecyclerView) findView(R.id.recyclerView);
            it.post(() -> reportVisibleItems());
        }
        if (!this.adapterRefreshed && StoreChangedFlag.INSTANCE.getValue()) {
            RecyclerView.Adapter adapter2 = this.adapter;
            if (adapter2 != null) {
                adapter2.notifyDataSetChanged();
            }
            this.adapterRefreshed = StoreChangedFlag.INSTANCE.getValue();
        }
        String decode = StringDecoder.decode("");
        String str = this.title;
        SinkAdapter.sendDetails(decode, null, str, null, null);
    }

    public final void loadMoreIfEnabled() {
        if (this.loadEnabled) {
            refreshAdapter();
        }
    }

    public final void refreshAdapter() {
        StorePagedListAdapter pagerAdapter = this.adapter;
        if (pagerAdapter != null) {
            pagerAdapter.refresh();
        }
    }

    public final boolean isFirstTab() {
        return this.columns == 0;
    }

    public final void scrollToTop() {
        this.pendingScrollToTop = true;
        RecyclerView recyclerView = (RecyclerView) findView(R.id.recyclerView);
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public final void scrollWhenLaidOut() {
        if (Boolean.TRUE.equals(this.pendingScrollToTop)) {
            this.pendingScrollToTop = false;
            ((RecyclerView) findView(R.id.recyclerView)).getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    if (StoreTabFragment.this.findView(R.id.recyclerView) != null) {
                        if (((RecyclerView) StoreTabFragment.this.findView(R.id.recyclerView)).getMeasuredHeight() > 0) {
                            LinearLayoutManager manager = StoreTabFragment.this.layoutManager;
                            if (manager != null) {
                                manager.scrollToPosition(0);
                            }
                            if (DeviceFeatures.hasApi16) {
                                ((RecyclerView) StoreTabFragment.this.findView(R.id.recyclerView)).getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            } else {
                                ((RecyclerView) StoreTabFragment.this.findView(R.id.recyclerView)).getViewTreeObserver().removeGlobalOnLayoutListener(this);
                            }
                        }
                    }
                }
            });
        }
    }

    public final void reportVisibleItems() {
        if (isFirstTab()) {
            if (!(ProgressNotifier.companion.getInstance().getProgress() == 0 && this.columns == 0)) {
                return;
            }
            int mode = ProgressNotifier.companion.getInstance().getMode();
            if (mode != 2 && this.layoutManager != null && this.adapter != null) {
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                int findLastVisibleItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
                if (findFirstVisibleItemPosition >= 0 && findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                    StorePagedListAdapter pagerAdapter = this.adapter;
                    if (findLastVisibleItemPosition < pagerAdapter.getItemCount()) {
                        // Comma-separated keys of the visible reportable items
                        String str = "";
                        int i = 0;
                        if (findFirstVisibleItemPosition <= findLastVisibleItemPosition) {
                            while (true) {
                                StorePagedListAdapter pagerAdapter2 = this.adapter;
                                Object item = pagerAdapter2 != null ? pagerAdapter2.getItem(findFirstVisibleItemPosition) : null;
                                if (item instanceof ReportableItem) {
                                    i++;
                                    if (str.length() == 0) {
                                        str = ((ReportableItem) item).getReportKey();
                                    } else {
                                        StringBuilder append = new StringBuilder().append(str).append(',');
                                        String reportKey = ((ReportableItem) item).getReportKey();
                                        str = append.append(reportKey).toString();
                                    }
                                }
                                if (findFirstVisibleItemPosition == findLastVisibleItemPosition) {
                                    break;
                                }
                                findFirstVisibleItemPosition++;
                            }
                        }
                        StatReporter.sendStat(str, StringDecoder.decode(""), mode != 0 ? 1 : 0, String.valueOf(i));
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void onRefresh() {
        refreshAdapter();
    }

    public final void setLoadingState(ExceptionLayout.State state) {
        this.loadingState = state;
        ExceptionLayout loadingView = (ExceptionLayout) findView(R.id.resource_exception_layout);
        if (loadingView != null) {
            loadingView.setLayoutState(state);
        }
    }

    public final class ScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Load more when scrolled down to the end, except for tab types 1 and 3
            if (dy > 0 && recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset() >= recyclerView.computeVerticalScrollRange() && StoreTabFragment.this.columns != 1 && StoreTabFragment.this.columns != 3) {
                StoreTabFragment.this.loadMoreIfEnabled();
            }
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == 0) {
                StoreTabFragment.this.reportVisibleItems();
            }
        }
    }

    @Override
    public void clearViews() {
        this.viewCache.clear();
    }

    public View findView(int resId) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(resId));
        // Only found views are cached
        if (view == null && (findViewById = getView()) != null) {
            view = findViewById.findViewById(resId);
            if (view != null) {
                map.put(Integer.valueOf(resId), view);
            }
        }
        return view;
    }
}
