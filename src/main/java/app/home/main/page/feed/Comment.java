package app.home.main.page.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.view.ViewGroupKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import common.widget.layout.ItemRelativeLayout;

import com.filter.camera.lite.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.camera.ExceptionLayout;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import DefaultSource.runtime.ContextProvider.Preconditions2;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.shell.activity.BaseListAdapter;
import app.core.main.base.BitmapChecker;
import app.shell.activity.LoadState;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.core.main.module.bus.EventBus2;
import app.core.main.module.data.template.bean.AppContextHolder2;
import app.core.main.module.guide.store.GuidePreferences;
import app.core.main.module.list.listener.OnPositionChangeListener;
import app.core.main.module.model.item.DataItem;
import app.core.main.module.model.label.LabelLoader;
import app.core.main.module.template.home.adapter.ApiException;
import app.core.main.module.template.home.contract.DisplayUtils;
import app.core.main.module.template.home.holder.BasePanel;
import app.core.main.module.template.home.holder.EventTracker;
import app.core.main.module.template.home.holder.TemplateCardHolder;
import app.core.main.module.template.home.holder.TemplateFrameHolder;
import app.core.main.module.template.home.holder.TemplateGridHolder;
import app.core.main.module.template.home.holder.TemplateHeaderHolder;
import app.core.main.module.template.home.presenter.BaseActivity;
import app.core.main.module.theme.ThemeHelper;
import app.toast2.ToastUtils;
import app.camera.ui.LottieLoadingView;
import app.label.main.list.card.item.LabelItem;
import app.purchase.records.PageLifecycle;

public final class Comment
        extends BitmapChecker
        implements DisplayUtils, ExceptionLayout.ReloadListener {

    public BaseActivity presenter;
    public AlbumMediaFragment scrollCallback;

    public ApiException loadMoreAdapter;
    public boolean hasResumed;

    public final int[] firstLastPositions = new int[2];
    public int maxExposedPosition;
    public final HashSet<String> reportedKeys = new HashSet<>();
    public final HashSet<Integer> reportedThresholds = new HashSet<>();
    public boolean guideShown = true;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity p = new BaseActivity();
        bindPresenter(p);
        presenter = p;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView recyclerView = (RecyclerView)findView(R.id.rv_template_feed);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        loadMoreAdapter = null;

        scrollCallback = null;
        clearViewCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasResumed) {
            if (presenter != null) {
                presenter.refreshData();
            }
            hasResumed = true;
        }
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initList();
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setLayoutRes(com.lanbezo.camerahorcts.R.layout.qx);
    }

    @Override
    public boolean isAtTop() {
        RecyclerView rv = (RecyclerView)findView(R.id.rv_template_feed);
        return rv == null || !rv.canScrollVertically(-1);
    }

    public final void initList() {
        guideShown = GuidePreferences.isGuideShown(getContext());
        ApiException adapter = new ApiException(new OnPositionChangeListener() {
            @Override
            public void onPositionChanged(int offsetInt) {
                removeTopOverlay();
                BaseActivity p = presenter;
                if (p != null) {
                    p.onItemPositionChanged(offsetInt);
                }
            }
        });
        adapter.setLoadingMore(true);
        adapter.setRefreshListener(new RefreshCallback());
        adapter.setRetryListener(new RetryCallback());
        adapter.setErrorListener(new ErrorCallback());
        adapter.setPageListener(new TopReachedCallback());

        loadMoreAdapter = adapter;
        RecyclerView rv = (RecyclerView)findView(R.id.rv_template_feed);
        if (rv != null) {
            if (ThemeHelper.isLightTheme()) {
                rv.setBackgroundColor(Color.WHITE);
            } else {
                int parseColor = Color.parseColor(StringDecoder.decode(""));
                rv.setBackgroundColor(parseColor);
            }
            rv.setAdapter(loadMoreAdapter);
            rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public String showIndicatorView = "";

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (newState == 0) {
                        reportExposure();
                        AlbumMediaFragment callback = scrollCallback;
                        if (callback != null) {
                            callback.onIdle();
                        }
                    } else {
                        AlbumMediaFragment callback2 = scrollCallback;
                        if (callback2 != null) {
                            callback2.onScrolling();
                        }
                    }
                    boolean isNotEmpty = showIndicatorView.length() > 0;
                    if(isNotEmpty){
                        AppEventLogger.trackScroll(StringDecoder.decode("")
                        ,null,null,null,null,null,null,null,null,null,showIndicatorView,null,
                                null,null,null,null,64510,null);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (dy > 0) {
                        showIndicatorView = StringDecoder.decode("");
                    } else {
                        showIndicatorView = StringDecoder.decode("");
                    }
                }
            });
            rv.addItemDecoration(new TopSpacingDecoration());
        }

        ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setReloadOnclickListener(this);
        }
    }

    @Override
    public void onFirstPageLoaded(Boolean hasData, String errorMsg) {
        if (!isAttached()) {
            return;
        }
        if (errorMsg != null && !StringsKt.isBlank(errorMsg)) {
            ToastUtils.showToast(requireContext(), this.getString(com.lanbezo.camerahorcts.R.string.a22));
        } else if (Preconditions2.isTrue(hasData, Boolean.FALSE)) {
            ToastUtils.showToast(requireContext(), this.getString(com.lanbezo.camerahorcts.R.string.og));
            ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
            if (pageLoadStateView != null) {
                pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
            }
        } else {
            RecyclerView rv = (RecyclerView)findView(R.id.rv_template_feed);
            if (rv != null) {
                rv.scrollToPosition(0);
            }
        }
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onFeedAppended(List<DataItem> items, boolean append) {
        if (!isAttached()) {
            return;
        }
        ApiException adapter = loadMoreAdapter;
        if (adapter != null) {
            adapter.appendData(items, append);
        }
        RecyclerView rv = (RecyclerView)findView(R.id.rv_template_feed);
        if (rv != null) {
            rv.post(() -> reportExposure());
        }
        EventBus2.post(new EventBus2.Event<>(5, Boolean.TRUE));
    }

    public final void setScrollCallback(AlbumMediaFragment callback) {
        this.scrollCallback = callback;
    }

    @Override
    public void onFeedLoaded(List<DataItem> items) {
        ApiException adapter = loadMoreAdapter;
        if (adapter != null) {
            adapter.setData(items);
        }
        ApiException adapter2 = loadMoreAdapter;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(0);
        }
    }

    @Override
    public void onLoadMoreResult(Boolean hasMore, String errorMsg) {
        if (!isAttached()) {
            return;
        }
        if (hasMore == null) {
            if (errorMsg == null || StringsKt.isBlank(errorMsg)) {
                return;
            }
            ApiException adapter = loadMoreAdapter;
            if (adapter != null) {
                adapter.setLoadState(LoadState.ERROR);
            }
            ToastUtils.showToast(requireContext(), errorMsg);
            return;
        }
        if (Preconditions2.isTrue(hasMore, Boolean.TRUE)) {
            ApiException adapter2 = loadMoreAdapter;
            if (adapter2 != null) {
                adapter2.setLoadState(LoadState.LOADED);
            }
        } else if (Preconditions2.isTrue(hasMore, Boolean.FALSE)) {
            ApiException adapter3 = loadMoreAdapter;
            if (adapter3 != null) {
                adapter3.setLoadState(LoadState.NO_MORE);
            }
        }
    }

    @Override
    public void onLoadingStart() {
        ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }
    }

    @Override
    public void onError(String message) {
        ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }
    }

    @Override
    public void onEmpty() {
        ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        }
    }

    @Override
    public void onRetry() {
        if (presenter != null) {
            presenter.refreshData();
        }
    }

    public final void notifyPageVisible() {
        if (presenter != null) {
            presenter.onPageVisible();
        }
    }

    public void scrollToTop() {
        RecyclerView rv = (RecyclerView)findView(R.id.rv_template_feed);
        if (rv != null) {
            rv.stopScroll();
            rv.scrollToPosition(0);
        }
    }

    public final void reportExposure() {
        RecyclerView recyclerView = (RecyclerView)findView(R.id.rv_template_feed);
        RecyclerView.LayoutManager lm = recyclerView != null ? recyclerView.getLayoutManager() : null;
        StaggeredGridLayoutManager staggered = lm instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) lm : null;
        if (staggered == null) {
            return;
        }
        int[] positions = staggered.findFirstVisibleItemPositions(firstLastPositions);
        int first = positions[0];
        if (first == 0) {
            ((RecyclerView)findView(R.id.rv_template_feed)).post(() -> attachTopOverlay());
        }
        positions = staggered.findLastVisibleItemPositions(firstLastPositions);
        int last = positions[1];

        if (first < 0 || last < first) {
            return;
        }

        ApiException adapter = loadMoreAdapter;
        int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (last >= itemCount) {
            return;
        }

        Iterator iterator = new IntRange(first, last).iterator();
        while (iterator.hasNext()) {
            int pos = ((IntIterator) iterator).nextInt();
            BaseListAdapter a = loadMoreAdapter;
            Object payload = null;
            if (a != null) {
                DataItem data = (DataItem) a.getData(pos);
                payload = data != null ? data.getPayload() : null;
            }
            if (payload == null) {
                continue;
            }
            // reported position is one less than the adapter position
            int position = pos - 1;
            if (payload instanceof AppContextHolder2) {
                AppContextHolder2 item = (AppContextHolder2) payload;
                if (reportedKeys.contains(item.getItemId())) {
                    continue;
                }
                AppContextHolder2 it = item;
                AppEventLogger.track(StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        it.getItemId(),
                        it.getTitle(),
                        String.valueOf(position),
                        null,
                        it.getImageUrl(),
                        String.valueOf(it.getViewCount()),
                        it.getCategory(),
                        StringDecoder.decode(""),
                        null,
                        null, 3104, null);
                reportedKeys.add(it.getItemId());
            } else if (payload instanceof LabelItem) {
                LabelItem lbl = (LabelItem) payload;
                if (reportedKeys.contains(String.valueOf(lbl.getStyleId()))) {
                    continue;
                }
                Context ctx = requireContext();
                Integer styleId = lbl.getStyleId();
                int styleIdInt = styleId != null ? (int) styleId : 0;
                LabelLoader.getLabel(ctx, styleIdInt);
                String text = lbl.getLabelText();
                AppEventLogger.trackEvent(
                        StringDecoder.decode(""),
                        null,
                        null,
                        text,
                        null,
                        StringDecoder.decode(""),
                        null,
                        StringDecoder.decode(""),
                        null,
                        null,
                        null,
                        null,
                        3926, null);
                reportedKeys.add(String.valueOf(lbl.getStyleId()));
            }
            if (maxExposedPosition < position) {
                maxExposedPosition = position;
                int[] thresholds = new int[]{200, 150, 100, 50, 30, 15, 5};
                int max = 0;
                for (int t : thresholds) {
                    if (position >= t) {
                        max = t;
                        break;
                    }
                }
                if (!reportedThresholds.contains(max) && max > 0) {
                    reportedThresholds.add(max);
                    AppEventLogger.trackEvent(
                            StringDecoder.decode(""),
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            String.valueOf(max),
                            null, null, null, 3838, null);
                }
            }
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        // Return the feed recycler view used in this page
        return (RecyclerView)findView(R.id.rv_template_feed);
    }

    @Override
    public void onContentReady() {
        ExceptionLayout pageLoadStateView = (ExceptionLayout)findView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setLayoutState(ExceptionLayout.LayoutState.CONTENT);
        }
    }

    public final void attachTopOverlay() {
        if (guideShown) return;
        RecyclerView recyclerView = (RecyclerView)findView(R.id.rv_template_feed);
        if (recyclerView == null) return;
        RecyclerView rv2 = (RecyclerView)findView(R.id.rv_template_feed);
        RecyclerView.LayoutManager lm = rv2 != null ? rv2.getLayoutManager() : null;
        StaggeredGridLayoutManager staggered = lm instanceof StaggeredGridLayoutManager ? (StaggeredGridLayoutManager) lm : null;
        if (staggered == null) return;
        int[] ints = staggered.findFirstVisibleItemPositions(firstLastPositions);
        if (ints[0] != 0) return;

        final RecyclerView parent = (RecyclerView)findView(R.id.rv_template_feed);
        final android.view.View firstChildView = parent.getChildAt(0);
        RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(firstChildView);
        boolean eligible = (viewHolder instanceof EventTracker)
                || (viewHolder instanceof TemplateCardHolder)
                || (viewHolder instanceof PageLifecycle)
                || (viewHolder instanceof TemplateGridHolder)
                || (viewHolder instanceof TemplateHeaderHolder)
                || (viewHolder instanceof TemplateFrameHolder)
                || (viewHolder instanceof BasePanel);
        if (!eligible) return;

        final LottieLoadingView lottie = new LottieLoadingView(requireContext());
        if (viewHolder instanceof TemplateFrameHolder) {
            FrameLayout fl = viewHolder.itemView.findViewById(com.lanbezo.camerahorcts.R.id.sl);
            for (Iterator<View> inner = ViewGroupKt.getChildren(fl).iterator(); inner.hasNext(); ) {
                if (inner.next() instanceof LottieLoadingView) {
                    return; // Already added
                }
            }
            viewHolder.setIsRecyclable(false);
            lottie.setLayoutParams(new ViewGroup.LayoutParams(fl.getWidth(), fl.getHeight()));
            fl.addView(lottie);
            fl.postInvalidate();
        } else if (firstChildView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)firstChildView;
            for (Iterator<View> iterator = ViewGroupKt.getChildren(vg).iterator(); iterator.hasNext(); ) {
                android.view.View child = iterator.next();
                if (child instanceof ItemRelativeLayout) {
                    // Already added?
                    for (Iterator<View> inner = ViewGroupKt.getChildren((ViewGroup) child).iterator(); inner.hasNext(); ) {
                        android.view.View grand = inner.next();
                        if (grand instanceof LottieLoadingView) {
                            return; // Already added
                        }
                    }
                    ItemRelativeLayout container = (ItemRelativeLayout) child;
                    viewHolder.setIsRecyclable(false);
                    lottie.setLayoutParams(new ViewGroup.LayoutParams(container.getWidth(), container.getHeight()));
                    container.addView(lottie);
                    child.postInvalidate();
                    return;
                }
                if (child instanceof LottieLoadingView) return; // Already present
            }
            // Fallback: add into the first item view itself
            viewHolder.setIsRecyclable(false);
            lottie.setLayoutParams(new ViewGroup.LayoutParams(vg.getWidth(), vg.getHeight()));
            vg.addView(lottie);
            firstChildView.postInvalidate();
        }
    }

    public final void removeTopOverlay() {
        if (guideShown) return;
        RecyclerView recyclerView = (RecyclerView)findView(R.id.rv_template_feed);
        if (recyclerView == null) return;
        GuidePreferences.setGuideShown(getContext(), true);
        guideShown = GuidePreferences.isGuideShown(getContext());
        final RecyclerView parent = (RecyclerView)findView(R.id.rv_template_feed);
        final android.view.View firstChildView = parent.getChildAt(0);
        if (firstChildView != null && parent.getChildViewHolder(firstChildView) instanceof TemplateFrameHolder) {
            FrameLayout fl = firstChildView.findViewById(com.lanbezo.camerahorcts.R.id.sl);
            for (Iterator<View> inner = ViewGroupKt.getChildren(fl).iterator(); inner.hasNext(); ) {
                android.view.View v = inner.next();
                if (v instanceof LottieLoadingView) {
                    ((LottieLoadingView) v).stop();
                    fl.removeView(v);
                    // Restore recycle behavior & allow recycling
                    setViewRecyclable(firstChildView);
                    return;
                }
            }
        }
        if (firstChildView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup)firstChildView;
            for (Iterator<View> iterator = ViewGroupKt.getChildren(vg).iterator(); iterator.hasNext(); ) {
                android.view.View child = iterator.next();
                if (child instanceof ItemRelativeLayout) {
                    ViewGroup group = (ViewGroup)child;
                    for (Iterator<View> inner = ViewGroupKt.getChildren(group).iterator(); inner.hasNext(); ) {
                        android.view.View v = inner.next();
                        if (v instanceof LottieLoadingView) {
                            ((LottieLoadingView) v).stop();
                            group.removeView(v);
                            // Restore recycle behavior & allow recycling
                            setViewRecyclable(firstChildView);
                            break;
                        }
                    }
                } else if (child instanceof LottieLoadingView) {
                    ((LottieLoadingView) child).stop();
                    vg.removeView(child);
                    // Restore recycle behavior & allow recycling
                    setViewRecyclable(firstChildView);
                    return;
                }
            }
        }
    }

    public final void setViewRecyclable(android.view.View view) {
        RecyclerView recyclerView = (RecyclerView)findView(R.id.rv_template_feed);
        RecyclerView.ViewHolder vh = recyclerView.getChildViewHolder(view);
        vh.setIsRecyclable(true);
    }

    // --- Inner classes ---
    private final class RefreshCallback extends Lambda implements Function0 {
        RefreshCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseActivity p = presenter;
            if (p != null) p.loadPage();
            return Unit.INSTANCE;
        }
    }

    private final class RetryCallback extends Lambda implements Function0 {
        RetryCallback() {
            super(0);
        }

        @Override
        public Object invoke() {
            BaseActivity p = presenter;
            if (p != null) p.loadPage();
            return Unit.INSTANCE;
        }
    }

    private final class ErrorCallback extends Lambda implements Function1 {
        ErrorCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object text) {
            BaseActivity p = presenter;
            if (p != null) p.onQueryChanged((String) text);
            return Unit.INSTANCE;
        }
    }

    private final class TopReachedCallback extends Lambda implements Function1 {
        TopReachedCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object index) {
            onTopReached(((Number) index).intValue());
            return Unit.INSTANCE;
        }

        public final void onTopReached(int index) {
            removeTopOverlay();
        }
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }

    public android.view.View findView(int id) {
        android.view.View view = this.viewCache.get(id);
        if (view == null) {
            android.view.View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null) {
                    this.viewCache.put(id, view);
                }
            }
        }
        return view;
    }
}
