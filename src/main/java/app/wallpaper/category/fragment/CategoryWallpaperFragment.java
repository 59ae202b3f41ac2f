package app.wallpaper.category.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bramerel.edit.free.wallpaper.R;
import com.bramerel.edit.free.wallpaper.video.WallpaperDeActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.camera.ExceptionLayout;
import app.camera.SwipeGuardLayout;

import app.device.CoreSdk;
import app.remote.prefs.PrefsClient;

import app.editor.wallpaper.ui.playback.ItemRepository;
import app.report.item.ChannelInfo;
import app.report.item.ItemsResult;
import app.report.item.PrevLinkItem;
import app.editor.core.ui.playback.model.source.WallpaperPagingParams;
import app.shell.activity.BasePageFragment;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;
import app.base.common.StringDecoder;
import app.camera.util.ClickThrottle;
import app.platform.content.sink.AppEventLogger;
import app.toast2.ToastUtils;

public final class CategoryWallpaperFragment extends BasePageFragment {
    public int categoryType;
    public String categoryName;
    public ChannelInfo channel;
    public int viewType;
    public WallpaperItemAdapter adapter;
    public final ItemRepository repository;
    public boolean isLoadMore;
    public WallpaperPagingParams paging;
    public boolean hasMore;
    public boolean hasLoaded;
    public boolean showAd;
    public Map<Integer, View> _$_findViewCache = new LinkedHashMap<Integer, View>();
    public final ArrayList<Integer> loadedIds = new ArrayList<>();
    private Function2<Integer, String, Unit> failListener;
    private Function1<ItemsResult, Unit> successListener;

    public void _$_clearFindViewByIdCache() {
        this._$_findViewCache.clear();
    }

    public View _$_findCachedViewById(int id) {
        Map<Integer, View> viewCache = this._$_findViewCache;
        View view = viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(id);
                if (view != null) {
                    viewCache.put(id, view);
                    return view;
                }
            }
            view = null;
        }
        return view;
    }

    public CategoryWallpaperFragment() {
        super();
        ItemRepository itemRepository = new ItemRepository();
        Function2<Integer, String, Unit> onError = (page, failureReason) -> {
            WallpaperItemAdapter adapter = CategoryWallpaperFragment.access$getAdapter(this);
            if (adapter != null) {
                adapter.setLoadState(LoadState.FAILED);
            }
            if (!CategoryWallpaperFragment.access$isLoadMore(this)) {
                ((SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout)).setRefreshing(false);
            }
            ToastUtils.show(this.getContext(), StringDecoder.decode(""));
            return Unit.INSTANCE;
        };
        itemRepository.setFailListener(onError);
        this.failListener = onError;
        Function1<ItemsResult, Unit> onSuccess = result -> {
            CategoryWallpaperFragment.access$setHasMore(this, !result.hasMore);
            if (!result.hasMore) {
                Collection<PrevLinkItem> items = result.getItems();
                if (items == null || items.isEmpty()) {
                    WallpaperItemAdapter wallpaperItemAdapter = CategoryWallpaperFragment.access$getAdapter(this);
                    if (wallpaperItemAdapter != null) {
                        wallpaperItemAdapter.setLoadState(LoadState.NO_MORE);
                    }
                    ToastUtils.show(this.getContext(), StringDecoder.decode(""));
                    if (!CategoryWallpaperFragment.access$isLoadMore(this)) {
                        ((SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout)).setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }
            }
            if (!CategoryWallpaperFragment.access$isLoadMore(this)) {
                CategoryWallpaperFragment.access$getLoadedIds(this).clear();
            }
            // Keep only items whose id has not been shown yet
            ArrayList<PrevLinkItem> newItems = new ArrayList<PrevLinkItem>();
            Iterator<PrevLinkItem> iterator = result.getItems().iterator();
            while (iterator.hasNext()) {
                PrevLinkItem item = iterator.next();
                if (!CategoryWallpaperFragment.access$getLoadedIds(this).contains(item.getId())) {
                    CategoryWallpaperFragment.access$getLoadedIds(this).add(Integer.valueOf(item.getId()));
                    newItems.add(item);
                }
            }
            WallpaperItemAdapter adapter = CategoryWallpaperFragment.access$getAdapter(this);
            if (adapter != null) {
                adapter.setLoadState(LoadState.COMPLETE);
            }
            CategoryWallpaperFragment.access$setItems(this, newItems, CategoryWallpaperFragment.access$isLoadMore(this));
            String event = StringDecoder.decode(CategoryWallpaperFragment.access$getShowAd(this) ? "" : "");
            ChannelInfo channelInfo = CategoryWallpaperFragment.access$getChannel(this);
            AppEventLogger.logEvent$default(event, null, null, null, null, null, null, null, null, null, null, null, null, channelInfo != null ? channelInfo.getId() : null, null, null, 57342, null);
            return Unit.INSTANCE;
        };
        itemRepository.setSuccessListener(onSuccess);
        this.successListener = onSuccess;
        this.repository = itemRepository;
    }

    public CategoryWallpaperFragment(String categoryName, int categoryType, ChannelInfo channel, int viewType) {
        this();
        this.categoryType = categoryType;
        this.categoryName = categoryName;
        this.channel = channel;
        this.viewType = viewType;
        this.showAd = true;
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreateContent(savedInstanceState);
        setLayoutRes(R.layout.fragment_single_category);
    }

    public final void initViews() {
        SwipeGuardLayout swipeGuardLayout = (SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout);
        if (swipeGuardLayout != null) {
            swipeGuardLayout.setColorSchemeColors(ContextCompat.getColor(swipeGuardLayout.getContext(), R.color.colorPrimary));
            swipeGuardLayout.setOnRefreshListener(() -> CategoryWallpaperFragment.initViews$lambda$0(this));
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.viewType == 0 ? 2 : 3, 1);
        WallpaperItemAdapter wallpaperItemAdapter = new WallpaperItemAdapter(this.viewType == 1);
        wallpaperItemAdapter.setOnLoadMore(() -> {
            CategoryWallpaperFragment.access$loadPage(this, Boolean.TRUE);
            return Unit.INSTANCE;
        });
        wallpaperItemAdapter.setOnRefresh(() -> {
            CategoryWallpaperFragment.access$loadPage(this, Boolean.FALSE);
            return Unit.INSTANCE;
        });
        wallpaperItemAdapter.setCategoryName(this.categoryName);
        this.adapter = wallpaperItemAdapter;
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.rv_wallpaper_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.adapter);
            recyclerView.setLayoutManager(layoutManager);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) this._$_findCachedViewById(R.id.page_load_state_view);
        if (exceptionLayout != null) {
            exceptionLayout.setReloadOnclickListener(new ExceptionLayout.OnReloadListener() {
                @Override
                public void onReload() {
                    CategoryWallpaperFragment.access$loadPage(CategoryWallpaperFragment.this, Boolean.FALSE);
                }
            });
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.repository.setFailListener(this.failListener);
        this.repository.setSuccessListener(this.successListener);
        this.initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.hasLoaded) {
            this.hasLoaded = true;
            this.loadPage(null);
            String event = StringDecoder.decode("");
            ChannelInfo channelInfo = this.channel;
            AppEventLogger.logEventDetailed$default(event, null, null, null, null, null, null, channelInfo != null ? channelInfo.getId() : null, null, null, null, null, 3966, null);
        }
    }

    public final WallpaperPagingParams buildPaging() {
        WallpaperPagingParams companion;
        switch (this.categoryType) {
            case 1: {
                companion = new WallpaperPagingParams(1, 20, 1, -1);
                break;
            }
            case 2: {
                companion = new WallpaperPagingParams(1, 20, -1, -1);
                break;
            }
            default: {
                companion = new WallpaperPagingParams(1, 20, 0, this.categoryType);
            }
        }
        return companion;
    }

    public final void loadMoreIfNeeded() {
        WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
        if (wallpaperItemAdapter != null && wallpaperItemAdapter.canLoadMore()) {
            this.loadPage(Boolean.TRUE);
        }
    }

    public final void loadPage(Boolean reset) {
        if (this.hasMore && Intrinsics.areEqual(reset, Boolean.TRUE)) {
            ToastUtils.show(this.getContext(), StringDecoder.decode(""));
            WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
            if (wallpaperItemAdapter != null) {
                wallpaperItemAdapter.setLoadState(LoadState.NO_MORE);
            }
            ((SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout)).setRefreshing(false);
            return;
        }
        WallpaperPagingParams nextPaging;
        if (Intrinsics.areEqual(reset, Boolean.TRUE)) {
            // the source moves itself on a page as its next query is asked for
            nextPaging = this.paging;
        } else {
            nextPaging = this.buildPaging();
        }
        this.paging = nextPaging;
        this.isLoadMore = reset != null ? reset.booleanValue() : false;
        WallpaperPagingParams p = this.paging;
        if (p != null) {
            this.repository.fetchItemsPage(this.viewType, p.getKey(), Intrinsics.areEqual(reset, Boolean.FALSE));
        }
    }

    public final void setItems(List<PrevLinkItem> items, boolean isLoadMore) {
        if (!this.isAttached()) {
            return;
        }
        ((SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout)).setRefreshing(false);
        this.isLoadMore = isLoadMore;
        if (isLoadMore) {
            WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
            if (wallpaperItemAdapter != null) {
                wallpaperItemAdapter.addItems(items);
            }
        } else {
            WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
            if (wallpaperItemAdapter != null) {
                LoadMoreAdapter.replaceItems$default(wallpaperItemAdapter, items, false, 2, null);
            }
        }
        WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
        if (wallpaperItemAdapter != null) {
            wallpaperItemAdapter.setOnItemClick((position, url) -> CategoryWallpaperFragment.setItems$lambda$0(this, position, url));
        }
        WallpaperPagingParams currentPaging = this.paging;
        // One-shot: open the preview at the first item when the stored flags allow it, then clear the flag
        if (currentPaging != null && currentPaging.type == 1
                && PrefsClient.getBoolean(CoreSdk.getContext(), StringDecoder.decode(""), StringDecoder.decode(""), true)
                && PrefsClient.getBoolean(CoreSdk.getContext(), StringDecoder.decode(""), StringDecoder.decode(""), false)) {
            WallpaperItemAdapter currentAdapter = this.adapter;
            WallpaperDeActivity.startActivity(this.getContext(), this.channel, (ArrayList) (currentAdapter != null ? currentAdapter.getItems() : null), 0, this.paging, this.viewType, this.showAd);
            PrefsClient.putBoolean(CoreSdk.getContext(), StringDecoder.decode(""), StringDecoder.decode(""), false);
        }
        WallpaperItemAdapter wallpaperItemAdapter2 = this.adapter;
        if (wallpaperItemAdapter2 != null) {
            wallpaperItemAdapter2.setLoadState(LoadState.COMPLETE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SwipeGuardLayout swipeGuardLayout = (SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout);
        if (swipeGuardLayout != null) {
            swipeGuardLayout.setOnRefreshListener(null);
            swipeGuardLayout.removeAllViews();
            ViewParent viewParent = swipeGuardLayout.getParent();
            ViewGroup viewGroup;
            if (viewParent instanceof ViewGroup) {
                viewGroup = (ViewGroup) viewParent;
            } else {
                viewGroup = null;
            }
            if (viewGroup != null) {
                viewGroup.removeAllViews();
            }
        }
        this.repository.setFailListener(null);
        this.repository.setSuccessListener(null);
        WallpaperItemAdapter wallpaperItemAdapter = this.adapter;
        if (wallpaperItemAdapter != null) {
            wallpaperItemAdapter.setOnLoadMore(null);
            wallpaperItemAdapter.setOnRefresh(null);
            wallpaperItemAdapter.setOnItemClick(null);
        }
        RecyclerView recyclerView = (RecyclerView) this._$_findCachedViewById(R.id.rv_wallpaper_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(null);
        }
        this.adapter = null;
        this._$_clearFindViewByIdCache();
    }

    public void onLoadSuccess() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) this._$_findCachedViewById(R.id.page_load_state_view);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.SUCCESS);
        }
    }

    public void onLoadFailed(String msg) {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) this._$_findCachedViewById(R.id.page_load_state_view);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.ERROR);
        }
    }

    public void onLoadEmpty() {
        SwipeRefreshLayout swipeRefreshLayout = (SwipeGuardLayout) this._$_findCachedViewById(R.id.refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
        ExceptionLayout exceptionLayout = (ExceptionLayout) this._$_findCachedViewById(R.id.page_load_state_view);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.EMPTY);
        }
    }

    public void onLoadLoading() {
        ExceptionLayout exceptionLayout = (ExceptionLayout) this._$_findCachedViewById(R.id.page_load_state_view);
        if (exceptionLayout != null) {
            exceptionLayout.setLayoutState(ExceptionLayout.LayoutState.LOADING);
        }
    }

    // Loads the category again from its first page (the wallpaper page asks it when its tab is picked again).
    public final void reload() {
        loadPage(Boolean.FALSE);
    }

    public static final WallpaperItemAdapter access$getAdapter(CategoryWallpaperFragment $this) {
        return $this.adapter;
    }

    public static final void access$setHasMore(CategoryWallpaperFragment $this, boolean hasMore) {
        $this.hasMore = hasMore;
    }

    public static final boolean access$getShowAd(CategoryWallpaperFragment $this) {
        return $this.showAd;
    }

    public static final boolean access$isLoadMore(CategoryWallpaperFragment $this) {
        return $this.isLoadMore;
    }

    public static final void access$loadPage(CategoryWallpaperFragment $this, Boolean reset) {
        $this.loadPage(reset);
    }

    public static final void access$setItems(CategoryWallpaperFragment $this, List items, boolean isLoadMore) {
        $this.setItems(items, isLoadMore);
    }

    public static final ArrayList access$getLoadedIds(CategoryWallpaperFragment $this) {
        return $this.loadedIds;
    }

    public static final ChannelInfo access$getChannel(CategoryWallpaperFragment $this) {
        return $this.channel;
    }

    public static final void initViews$lambda$0(CategoryWallpaperFragment this$0) {
        this$0.loadPage(Boolean.FALSE);
    }

    public static final void setItems$lambda$0(CategoryWallpaperFragment this$0, int position, String url) {
        if (ClickThrottle.allowShortClick(500L)) {
            String event = StringDecoder.decode(this$0.showAd ? "" : "");
            ChannelInfo channelInfo = this$0.channel;
            AppEventLogger.logEventWithError$default(event, null, null, null, null, null, null, null, null, null, channelInfo != null ? channelInfo.getId() : null, null, null, null, null, null, url, 64510, null);
            Context context = this$0.getContext();
            ChannelInfo currentChannel = this$0.channel;
            WallpaperItemAdapter wallpaperItemAdapter = this$0.adapter;
            WallpaperDeActivity.startActivity(context, currentChannel, (ArrayList) (wallpaperItemAdapter != null ? wallpaperItemAdapter.getItems() : null), position, this$0.paging, this$0.viewType, this$0.showAd);
        }
    }
}
