/*
 * Shows a feed of template items in a staggered-grid RecyclerView and acts as the view for a
 * BaseActivity presenter, which it creates, drives through the lifecycle, and calls from the
 * adapter's remove, refresh, retry and error hooks. The presenter pushes data and states back
 * through the FeedView methods: showItems appends items to the adapter, showResult sets the
 * adapter's LoadState, and the show*State methods switch a separate ExceptionLayout overlay. When
 * scrolling stops and after each batch of items, visible positions are read from the layout
 * manager. Those positions are turned into one-time exposure events keyed in reportedIds and are
 * also passed to the adapter as a completely-visible range. Views are found through a per-instance
 * cache that onDestroyView clears along with the adapter and presenter, so callbacks re-read these
 * fields and do nothing once they are null.
 */
package app.camera.core.ui.template.feed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import app.camera.ExceptionLayout;

import app.ads.lib.core.data.model.ToastItem;
import app.camera.core.base.BaseAdapter;
import app.camera.core.base.BitmapChecker;
import app.camera.core.base.EventBus2;
import app.shell.activity.LoadState;
import app.camera.core.util.ToastHelper;
import app.base.common.StringDecoder;
import app.platform.content.sink.AppEventLogger;
import app.camera.core.ui.home.list.bean.template.AppContextHolder2;
import app.camera.core.ui.model.feed.FeedItem;
import app.toast2.ToastUtils;
import app.camera.core.ui.template.feed.adapter.ApiException;
import app.camera.core.ui.template.feed.presenter.BaseActivity;
import app.camera.core.ui.widget.list.OnItemRemovedListener;

public final class ResultKt extends BitmapChecker implements FeedContract.FeedView, ExceptionLayout.ReloadListener {
    /**
     * Maps view ids to views found in the current view hierarchy; only successful lookups are
     * stored, and the map must be cleared when that hierarchy is destroyed or stale views would be
     * returned.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    
    /**
     * Created in onCreate, or again in onViewCreated after onDestroyView set it to null; every use
     * null-checks it because hooks and posted tasks can run after the view is torn down.
     */
    public BaseActivity feedPresenter;
    
    /**
     * Rebuilt by setupRecycler for each new view and dropped in onDestroyView, so it lives only as
     * long as the RecyclerView it is attached to.
     */
    public ApiException feedAdapter;
    
    /**
     * Set by the first onResume so loadFirstPage runs once per presenter; onViewCreated resets it
     * when it creates a fresh presenter, which makes the next onResume load again.
     */
    public boolean resumed;

    /**
     * Optional listener told when scrolling becomes idle or leaves idle; nothing in this class
     * assigns it, so the calls are skipped while it is null.
     */
    public Callback2 callback2;
    
    /**
     * Scratch array reused by both visible-position queries; its length of two assumes two spans,
     * since the library rejects an array shorter than the span count.
     */
    public final int[] visibleIndexes = new int[2];
    
    /**
     * Keys of items already logged as exposed: AppContextHolder2 ids as they are and ToastItem ids
     * converted with String.valueOf, both in the same set.
     */
    public final HashSet<String> reportedIds = new HashSet<>();

    @Override
    public RecyclerView getRecyclerView() { return (RecyclerView) findCachedView(R.id.rv_template_feed); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseActivity baseActivity = new BaseActivity();
        // The presenter is attached before it is stored, in the same order onViewCreated uses when
        // it has to recreate one.
        attachPresenter(baseActivity);
        this.feedPresenter = baseActivity;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // True only after onDestroyView cleared the presenter and a new view is created; resetting
        // resumed then makes onResume fetch the first page for the new presenter.
        if (this.feedPresenter == null) {
            BaseActivity baseActivity = new BaseActivity();
            attachPresenter(baseActivity);
            this.feedPresenter = baseActivity;
            this.resumed = false;
        }
        // Builds a new adapter and hooks for the freshly created RecyclerView; it needs the view
        // to exist, which is why it runs here rather than in onCreate.
        setupRecycler();
    }
    
    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        setContentView(com.lanbezo.camerahorcts.R.layout.qu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first-page load is guarded so later resumes only forward onResume to the presenter
        // instead of reloading data.
        if (!this.resumed) {
            BaseActivity baseActivity = this.feedPresenter;
            if (baseActivity != null) {
                baseActivity.loadFirstPage();
            }
            this.resumed = true;
        }
        BaseActivity baseActivity2 = this.feedPresenter;
        if (baseActivity2 != null) {
            baseActivity2.onResume();
        }
    }
    
    @Override
    public void onPause() {
        super.onPause();
        BaseActivity baseActivity = this.feedPresenter;
        if (baseActivity != null) {
            baseActivity.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        ApiException feedAdapter = this.feedAdapter;
        if (feedAdapter != null) {
            // Tracking is stopped on every stop, while the adapter itself is kept until
            // onDestroyView.
            feedAdapter.stopTracking();
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RecyclerView rvFeed = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (rvFeed != null) {
            // The adapter is detached before the adapter and presenter references are dropped, and
            // the view cache is cleared last because the lookup above still needs it.
            rvFeed.setAdapter(null);
        }
        this.feedAdapter = null;
        this.feedPresenter = null;
        clearViewCache();
    }
    
    public final void setupRecycler() {
        // Each hook reads feedPresenter when it runs, not when it is created, so after
        // onDestroyView nulls the field the hooks do nothing.
        ApiException feedAdapter = new ApiException(new OnItemRemovedListener() {
                @Override
                public void onItemRemoved(int position) {
                    BaseActivity baseActivity = feedPresenter;
                    if (baseActivity != null) {
                        baseActivity.onItemRemoved(position);
                    }
                }
            });
        
        feedAdapter.setLoadingMore(true);
        // Refresh and retry both end in refreshData; the error hook instead forwards its message
        // to showError.
        feedAdapter.setRefreshAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    BaseActivity baseActivity = feedPresenter;
                    if (baseActivity != null) {
                        baseActivity.refreshData();
                    }
                    return Unit.INSTANCE;
                }
            });
        feedAdapter.setRetryAction(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    BaseActivity baseActivity = feedPresenter;
                    if (baseActivity != null) {
                        baseActivity.refreshData();
                    }
                    return Unit.INSTANCE;
                }
            });
        feedAdapter.setErrorAction(new Function1<String, Unit>() {
                @Override
                public Unit invoke(String error) {
                    BaseActivity baseActivity = feedPresenter;
                    if (baseActivity != null) {
                        baseActivity.showError(error);
                    }
                    return Unit.INSTANCE;
                }
            });
        this.feedAdapter = feedAdapter;
        RecyclerView rvFeed = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (rvFeed != null) {
            rvFeed.setAdapter(this.feedAdapter);
            rvFeed.addOnScrollListener(new RecyclerView.OnScrollListener() {
					@Override
					public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
						super.onScrollStateChanged(recyclerView, newState);
						// On idle, exposures are logged and the completely visible range is sent
						// before callback2 hears onIdle; in any other state the adapter gets -1,
						// -1 as the range before onScroll is called.
						if (newState == RecyclerView.SCROLL_STATE_IDLE) {
							reportVisibleItemsDelayed();
							reportVisibleItems();
                            Callback2 callback2 = ResultKt.this.callback2;
                            if (callback2 != null) {
                                callback2.onIdle();
                            }
						} else {
							ApiException feedAdapter = ResultKt.this.feedAdapter;
							if (feedAdapter != null) {
								feedAdapter.reportRange(-1, -1);
							}
                            Callback2 callback2i = ResultKt.this.callback2;
                            if (callback2i != null) {
                                callback2i.onScroll();
                            }
                        }
					}
				});
        }
        // The overlay's reload button is wired to this object as its
        // ExceptionLayout.ReloadListener.
        ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            pageLoadStateView.setReloadOnclickListener(this);
        }
    }

    // Logs an exposure event once for every item in the visible range.
    public final void reportVisibleItemsDelayed() {
        // Returns quietly unless the RecyclerView exists and uses a StaggeredGridLayoutManager.
        RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
        StaggeredGridLayoutManager layoutManager = null;
        if (rv != null) {
            RecyclerView.LayoutManager lm = rv.getLayoutManager();
            if (lm instanceof StaggeredGridLayoutManager) {
                layoutManager = (StaggeredGridLayoutManager) lm;
            }
        }
        if (layoutManager == null) {
            return;
        }
        
        // Both queries fill the same visibleIndexes array, so firsts and lasts are one object;
        // firstPos must be read before the second call overwrites it.
        int[] firsts = layoutManager.findFirstVisibleItemPositions(this.visibleIndexes);
        int firstColumnIndex = 0;
        // The first position comes from span 0 and the last from span 1, so the range runs from
        // the top of the first span to the bottom of the second.
        int firstPos = firsts[firstColumnIndex];
        int[] lasts = layoutManager.findLastVisibleItemPositions(this.visibleIndexes);
        int lastColumnIndex = 1;
        int lastPos = lasts[lastColumnIndex];
        // A negative first position or an inverted range stops the scan before any item is read.
        if (firstPos < 0 || firstPos > lastPos) {
            return;
        }
        EventBus2<FeedItem> adapter = this.feedAdapter;
        int count = (adapter != null) ? adapter.getItemCount() : 0;
        // The whole range is skipped, not clipped: with 10 items, firstPos 3 and lastPos 10,
        // nothing from 3 to 10 is logged.
        if (lastPos >= count) {
            return;
        }
        // IntRange is inclusive, so positions 3 to 7 give five lookups.
        Iterator<Integer> iterable = new IntRange(firstPos, lastPos).iterator();
        while (iterable.hasNext()) {
            int i = ((IntIterator) iterable).nextInt();
            BaseAdapter<FeedItem> adapter1 = this.feedAdapter;
            if (adapter1 == null) {
                continue;
            }
            FeedItem feedData = adapter1.getData(i);
            if (feedData != null) {
                Object item = feedData.getItem();
                if (item != null) {
                    // Data positions are shifted by one against adapter positions.
                    int position = i - 1;
                    // So the item read at i = 4 is logged with position "3".
                    if (item instanceof AppContextHolder2) {
                        AppContextHolder2 item2 = (AppContextHolder2) item;
                        // Already-reported ids are skipped, so scrolling back over an item does
                        // not log it again; the id is added only after the log call.
                        if (!this.reportedIds.contains(item2.getId())) {
                            String id = item2.getId();
                            String position2 = String.valueOf(position);
                            String label = item2.getTitle();
                            String value = item2.getSubtitle();
                            String metadata = item2.getExtra();
                            String typeString = String.valueOf(item2.getType());
                            // The logger receives id, title, position, subtitle, type and extra in
                            // this order, with position and type converted to text.
                            AppEventLogger.log(StringDecoder.decode("FQ9UJQEAHlwKDgAYXQ=="),
                                    StringDecoder.decode("CQVUMDIRC14w"),
                                    id, label, position2, null, value, typeString, metadata,
                                    StringDecoder.decode("Ah9NOhgVNU0wABEGWCEI"),
                                    null, null, 3104, null);
                            this.reportedIds.add(item2.getId());
                        }
                    } else if (item instanceof ToastItem) {
                        ToastItem item3 = (ToastItem) item;
                        // A null id becomes the key "null", so after one such ToastItem is
                        // reported any other with a null id is skipped.
                        if (!this.reportedIds.contains(String.valueOf(item3.getId()))) {
                            Context context = requireContext();
                            Integer itemId = item3.getId();
                            // A null id is passed to ToastUtils.show as 0.
                            ToastUtils.show(context, itemId != null ? itemId.intValue() : 0);
                            String name = item3.getName();
                            AppEventLogger.event(StringDecoder.decode("DhpcJwwVA1Y7MgQETScMDwlc"),
                                    null, null, name, null,
                                    StringDecoder.decode("Bw9cMQ=="),
                                    null,
                                    StringDecoder.decode("CQVUMDIRC14w"),
                                    null, null, null, null, 3926, null);
                            this.reportedIds.add(String.valueOf(item3.getId()));
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends only index 0 of each completely-visible array to the adapter, so positions from the
     * second span are not used.
     */
    public final void reportVisibleItems() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView == null) {
            return;
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_template_feed);
        RecyclerView.LayoutManager layoutManager = (recyclerView2 != null) ? recyclerView2.getLayoutManager() : null;
        StaggeredGridLayoutManager staggeredGridLayoutManager = null;
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
        }
        int[] firstInts = null;
        if (staggeredGridLayoutManager != null) {
            // Passing null lets the library allocate an array sized to the span count.
            firstInts = staggeredGridLayoutManager.findFirstCompletelyVisibleItemPositions(null);
        }
        RecyclerView recyclerView3 = (RecyclerView) findCachedView(R.id.rv_template_feed);
        RecyclerView.LayoutManager layoutManager2 = (recyclerView3 != null) ? recyclerView3.getLayoutManager() : null;
        StaggeredGridLayoutManager layoutManager3 = null;
        if (layoutManager2 instanceof StaggeredGridLayoutManager) {
            layoutManager3 = (StaggeredGridLayoutManager) layoutManager2;
        }
        int[] lastInts = null;
        if (layoutManager3 != null) {
            lastInts = layoutManager3.findLastCompletelyVisibleItemPositions(null);
        }
        boolean hasFirst = firstInts != null && firstInts.length != 0;
        boolean hasLast = lastInts != null && lastInts.length != 0;
        // If the RecyclerView is missing or not staggered, both arrays stay null and reportRange
        // is not called.
        if (hasFirst && hasLast) {
            int firstIdx = firstInts[0];
            int lastIdx = lastInts[0];
            ApiException apiException = this.feedAdapter;
            if (apiException != null) {
                apiException.reportRange(firstIdx, lastIdx);
            }
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void showItems(List<FeedItem> feedItems, boolean hasLoadMore) {
        // When isAttachedToFeed returns false the whole update is dropped, including the new
        // items.
        if (!isAttachedToFeed()) {
            return;
        }
        EventBus2<FeedItem> eventBus2 = this.feedAdapter;
        if (eventBus2 != null) {
            eventBus2.addItems(feedItems, hasLoadMore);
        }        
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView != null) {
            // Posting waits until the RecyclerView has handled the new items, so exposure logging
            // sees their positions; the completely-visible range is sent a second later.
            recyclerView.post(() -> reportVisibleItemsDelayed());
        }
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(R.id.rv_template_feed);
        if (recyclerView2 != null) {
            recyclerView2.postDelayed(() -> reportVisibleItems(), 1000L);
        }
    }
    
    @Override
    public void showDone(List<FeedItem> feedItems) {
        // Delegates to the interface's Kotlin DefaultImpls body and adds nothing of its own.
        FeedContract.FeedView.DefaultImpls.showDone(this, feedItems);
    }

    @Override
    public void showResult(Boolean isVisible, String string) {
        if (!isAttachedToFeed()) {
            return;
        }
        // Three-way flag: null with a non-blank message sets the adapter to error and shows the
        // message; null with a null or blank message does nothing; TRUE sets loading; FALSE sets
        // empty.
        if (isVisible == null) {
            if (string != null && !StringsKt.isBlank(string)) {
                EventBus2<FeedItem> eventBus2 = this.feedAdapter;
                if (eventBus2 != null) {
                    LoadState loadState = LoadState.error;
                    eventBus2.setState(loadState);
                }
                ToastHelper.show(requireContext(), string);
            }
        } else if (Intrinsics.areEqual(isVisible, Boolean.TRUE)) {
            EventBus2<FeedItem> eventBus2 = this.feedAdapter;
            if (eventBus2 != null) {
                LoadState loadState = LoadState.loading;
                eventBus2.setState(loadState);
            }
        } else if (Intrinsics.areEqual(isVisible, Boolean.FALSE)) {
            EventBus2<FeedItem> eventBus2 = this.feedAdapter;
            if (eventBus2 != null) {
                LoadState loadState = LoadState.empty;
                eventBus2.setState(loadState);
            }
        }
    }

    @Override
    public void showPageResult(Boolean visible, String messageRes) {
        if (!isAttachedToFeed()) {
            return;
        }
        // z is true when the message is null or blank. A non-blank message shows string a22, not
        // the message text; otherwise FALSE shows string og and the empty overlay, and TRUE or
        // null scrolls back to the top.
        boolean z = true;
        if (messageRes != null && !StringsKt.isBlank(messageRes)) z = false;
        if (!z) {
            ToastHelper.show(requireContext(), getString(com.lanbezo.camerahorcts.R.string.a22));
        } else if (Intrinsics.areEqual(visible, Boolean.FALSE)) {
            ToastHelper.show(requireContext(), getString(com.lanbezo.camerahorcts.R.string.og));
            ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
            if (pageLoadStateView != null) {
                ExceptionLayout.LoadState loadState = ExceptionLayout.LoadState.empty;
                pageLoadStateView.setLayoutState(loadState);
            }
        } else {
            RecyclerView rvFeed = (RecyclerView) findCachedView(R.id.rv_template_feed);
            if (rvFeed != null) {
                rvFeed.scrollToPosition(0);
            }
        }
    }

    @Override
    public void showLoadingState() {
        ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            ExceptionLayout.LoadState loadState = ExceptionLayout.LoadState.loading;
            pageLoadStateView.setLayoutState(loadState);
        }
    }

    @Override
    public void showEmptyState() {
        ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            ExceptionLayout.LoadState loadState = ExceptionLayout.LoadState.empty;
            pageLoadStateView.setLayoutState(loadState);
        }
    }

    @Override
    public void showLoadEmpty() {
        // Sets the overlay to loaded, unlike showEmptyState, which sets it to empty.
        ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            ExceptionLayout.LoadState loadState = ExceptionLayout.LoadState.loaded;
            pageLoadStateView.setLayoutState(loadState);
        }
    }

    @Override
    public void showLoadFailed(String errorMessage) {
        // The message is not used; only the overlay state changes.
        ExceptionLayout pageLoadStateView = (ExceptionLayout) findCachedView(R.id.page_load_state_view);
        if (pageLoadStateView != null) {
            ExceptionLayout.LoadState loadState = ExceptionLayout.LoadState.error;
            pageLoadStateView.setLayoutState(loadState);
        }
    }

    @Override
    public boolean isScrolledToTop() {
        RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_template_feed);
        // -1 asks whether the list can still scroll up; a missing RecyclerView counts as being at
        // the top.
        return rv == null || !rv.canScrollVertically(-1);
    }

    @Override
    public void refreshFeed() {
        // Unlike onResume, this loads the first page on every call and leaves resumed unchanged.
        BaseActivity baseActivity = this.feedPresenter;
        if (baseActivity != null) {
            baseActivity.loadFirstPage();
        }
    }

    public final void clearFeedPresenter() {
        // Without a presenter, as after onDestroyView, nothing is cleared.
        BaseActivity baseActivity = this.feedPresenter;
        if (baseActivity != null) {
            baseActivity.clearCache();
        }
    }
    
    public void clearViewCache() {
        this.viewCache.clear();
    }
    
    /**
     * Lookups try the cache first and then getView(); a miss is not cached, so an absent view is
     * searched again on the next call, and null is returned while there is no view.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = this.viewCache;
        View result = cache.get(id);
        if (result == null) {
            View view = getView();
            if (view != null) {
                View view2 = view.findViewById(id);
                if (view2 != null) {
                    result = view2;
                    cache.put(id, result);
                    return result;
                }
            }
            result = null;
        }
        return result;
    }
}
