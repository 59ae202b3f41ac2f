/*
 * Base class for a screen that shows story items in a vertical ViewPager2, loads the panel for the
 * chosen page and queues preview preloads for that page and the next story item. setPages fills
 * the adapter and jumps to an index. Each page selection posts scrollToPage, which loads the
 * panel, calls the subclass hooks and launches a main-thread coroutine that calls preloadAround.
 * Lifecycle callbacks share state: onPause sets resumePending so the next onResume preloads again
 * from currentIndex, and onDestroy releases the adapter, cursor, preload cache and coroutine
 * scope. Views are looked up through findViewCached, whose map is emptied in onDestroyView.
 */
package app.camera.core.ui.home.tabs;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.database.Cursor;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.filter.camera.lite.R;
import com.google.common.eventbus.EventBus;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.base.common.StringDecoder;
import app.camera.core.ui.home.PreviewManager;
import app.camera.core.ui.home.StoryItem;
import app.camera.core.ui.home.analytics.Analytics;
import app.camera.core.ui.home.media.CollectionUtils;
import app.camera.videopreview.VideoPreviewHolder;
import app.camera.core.ui.home.pager.BaseActivity;
import app.camera.core.ui.home.pager.BasePanel;
import app.camera.core.ui.home.preload.ProtocolHelper;
import app.camera.core.ui.util.screen.metrics.DimensionUtils;
import app.stats.core.EventReporter;

/**
 * Subclasses supply setupViews, called from onCreate, and createAdapter, and may override
 * onPageReady and onPageChanged, which scrollToPage calls after a panel is loaded.
 */
public abstract class DisplayUtils extends EventTracker{

    /**
     * Index of the page last passed to setPages or accepted by scrollToPage; onResume preloads
     * from it.
     */
    public int currentIndex;
    /**
     * Set by onPause, so only a resume that follows a pause launches the preload; the first resume
     * after creation does not.
     */
    public boolean resumePending;
    /**
     * scrollToPage resets this to false after handling a valid page.
     */
    public boolean pendingReload;
    public BaseActivity adapter;
    /**
     * Position from the last onPageSelected, reported with the scroll event when a gesture ends.
     */
    public int selectedPage;
    /**
     * Closed in onDestroy if set.
     */
    public Cursor cursor;
    /**
     * Backing list handed to the adapter; setPages clears and refills it in place, so the adapter
     * is always given this same instance.
     */
    public final ArrayList<StoryItem> pageItems;
    /**
     * Reusable buffer of preload requests; preloadAround clears it on each call before filling and
     * submitting it.
     */
    public final ArrayList<ProtocolHelper> previewList;
    /**
     * Scroll states recorded since the pager was last idle; emptied each time the pager reports
     * idle.
     */
    public final List<Integer> scrollStates;
    /**
     * Main-thread scope created once in the constructor and cancelled in onDestroy.
     */
    public CoroutineScope scope;

    public DisplayUtils() {
        this.pageItems = new ArrayList<>();
        this.previewList = new ArrayList<>();
        this.scrollStates = new ArrayList();
        this.scope = CoroutineScopeKt.MainScope();
    }

    /**
     * Update callback for startAnimation: reads the animator's current integer and scrolls the
     * pager to that vertical offset, skipping the scroll when the pager view is not found.
     */
    public static final void animateScroll(DisplayUtils displayUtils, ValueAnimator valueAnimator) {
        Object animatedValue;
        if (valueAnimator != null) {
            animatedValue = valueAnimator.getAnimatedValue();
        } else {
            animatedValue = null;
        }
        int intValue = ((Integer) animatedValue).intValue();
        if (((ViewPager2) displayUtils.findViewCached(R.id.story_viewpager2)) != null) {
            ((ViewPager2) displayUtils.findViewCached(R.id.story_viewpager2)).scrollTo(0, intValue);
        }
    }

    /**
     * Forwarders that let the coroutine bodies and posted lambdas reach preloadAround and
     * scrollToPage.
     */
    public static final void preloadPage(DisplayUtils displayUtils, int i) {
        displayUtils.preloadAround(i);
    }

    public static final void scrollPage(DisplayUtils displayUtils, int i) {
        displayUtils.scrollToPage(i);
    }

    @Override
    public void clearViewCache() {
        // Called from onDestroyView, so findViewCached never hands back views from a destroyed
        // hierarchy.
        this.viewCache.clear();
    }

    @Override
    public void onDestroy() {
        // Releases, in order, the adapter contents, the cursor, the shared CollectionUtils cache
        // and then every coroutine in scope, which drops any preload from onResume or scrollToPage
        // that has not yet run.
        super.onDestroy();
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            baseRVAdapter.clear();
        }
        Cursor cursor = this.cursor;
        if (cursor != null) {
            cursor.close();
        }
        CollectionUtils.clearCache();
        CoroutineScopeKt.cancel$default(this.scope, null, 1, null);
        new EventBus().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calls onShow on the panel of the pager's current item before the analytics call and
        // before setting the resume flag.
        notifyCurrentPage();
        Analytics.container.track();
        this.resumePending = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before launching, so a single pause yields at most one preload on
        // the following resume.
        if (this.resumePending) {
            this.resumePending = false;
            // Coroutine body with no suspension points: label stays 0, so a second resumption hits
            // the state check and throws; otherwise it preloads from the current index.
            final class AdCloseAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    return ((AdCloseAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }

                @Override
                public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                    return (Continuation<Unit>) (Continuation) new AdCloseAction((Continuation) continuation);
                }

                public AdCloseAction(Continuation<? super AdCloseAction> continuation) {
                    super(2, (Continuation) continuation);
                }

                @Override
                public final Object invokeSuspend(Object obj) {
                    IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    if (this.label != 0) {
                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                    }
                    ResultKt.throwOnFailure(obj);
                    Unit unit = Unit.INSTANCE;
                    DisplayUtils.preloadPage(DisplayUtils.this, DisplayUtils.this.getCurrentIndex());
                    return unit;
                }
            }

            // Dispatchers.Main posts the block instead of running it inline, so the preload runs
            // after onResume returns.
            BuildersKt.launch$default(this.scope, Dispatchers.getMain(), null, new AdCloseAction(null), 2, null);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clears the same cache that scrollToPage and onDestroy clear.
        CollectionUtils.clearCache();
    }

    public final void notifyCurrentPage() {
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            ViewPager2 pager = (ViewPager2) findViewCached(R.id.story_viewpager2);
            // When the pager view is not found, getPanel receives null instead of an index.
            BasePanel baseFrameLayout = baseRVAdapter.getPanel(pager != null ? Integer.valueOf(pager.getCurrentItem()) : null);
            if (baseFrameLayout != null) {
                baseFrameLayout.onShow();
            }
        }
    }

    public final int getCurrentIndex() {
        return this.currentIndex;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        // registerPageListener uses the pager without a null check, so it runs here, once the view
        // exists, between the two hooks.
        onViewCreatedFirst();
        registerPageListener();
        onViewCreatedLast();
    }

    // Queues up to two story items, starting at the given index, for preloading.
    public final void preloadAround(int i) {
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            ArrayList<Object> items = baseRVAdapter.getItems();
            if (items != null) {
                int size = items.size();
                this.previewList.clear();
                // If i is past the end, nothing is queued, but the cleared list is still
                // submitted. Example with five StoryItems and i=3: index 3 gets -1, index 4 gets
                // 3, and the loop stops at two requests. With i=5, getOrNull returns null, i2
                // equals size, and an empty list is submitted.
                if (i <= size) {
                    int i2 = i;
                    while (this.previewList.size() < 2) {
                        Object item = CollectionsKt.getOrNull(items, i2);
                        // Entries that are not StoryItems are skipped without counting, so the
                        // second request can come from further down the list.
                        if (item != null && (item instanceof StoryItem)) {
                            try {
                                ArrayList<ProtocolHelper> arrayList = this.previewList;
                                // Only the item at the starting index gets -1; each later one gets
                                // 3.
                                ProtocolHelper previewRequest = new ProtocolHelper(((StoryItem) item).getData(), i2 == i ? -1 : 3, false, 4, null);
                                arrayList.add(previewRequest);
                            } catch (Exception unused) {
                            }

                        }
                        // Ends the scan at size, which also stops the loop when fewer than two
                        // items qualify.
                        if (i2 == size) {
                            break;
                        }
                        i2++;
                    }
                }
                try {
                    // Failures from submit are swallowed, so a bad batch never reaches the caller.
                    CollectionUtils.submit(this.previewList);
                } catch (Exception unused2) {
                }
            }
        }
    }

    public final BaseActivity getAdapter() {
        return this.adapter;
    }

    public final void registerPageListener() {
        ((ViewPager2) findViewCached(R.id.story_viewpager2)).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int i) {
                super.onPageScrollStateChanged(i);
                // ViewPager2 reports 1 for dragging, 2 for settling and 0 for idle. A drag
                // released without a settle records [1, 0] and a settle started in code records
                // [2, 0], both of size 2, so the event fires; a drag followed by a settle records
                // [1, 2, 0] and does not.
                DisplayUtils.this.getScrollStates().add(Integer.valueOf(i));
                if (i == 0) {
                    if (DisplayUtils.this.getScrollStates().size() == 2) {
                        EventReporter.track(StringDecoder.decode("FzVJCg4+HmY6MgM=")).decode(DisplayUtils.this.getSelectedPage());
                    }
                    // Cleared on every idle state, whether or not the event fired, so each gesture
                    // is counted on its own.
                    DisplayUtils.this.getScrollStates().clear();
                }
            }

            // Runs as a later message on the pager's thread; the isAdded check skips it if the
            // screen was detached in the meantime.
            public static final void onPageSelected$lambda$0(DisplayUtils displayUtils, int i) {
                if (displayUtils.isAdded()) {
                    DisplayUtils.scrollPage(displayUtils, i);
                }

            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                DisplayUtils.this.setSelectedPage(position);
                DisplayUtils displayUtils = DisplayUtils.this;
                ((ViewPager2) DisplayUtils.this.findViewCached(R.id.story_viewpager2)).post(() -> onPageSelected$lambda$0(displayUtils, position));
                BaseActivity mAdapter = DisplayUtils.this.getAdapter();
                if (mAdapter != null) {
                    ArrayList<Object> mData = mAdapter.getItems();
                    if (mData != null) {
                        mData.isEmpty();
                    }
                }
                BaseActivity mAdapter2 = DisplayUtils.this.getAdapter();
                // With no adapter, object stays null and the instanceof test below fails; a null
                // list or a null item returns early.
                Object object = null;
                if (mAdapter2 != null) {
                    ArrayList<Object> mData2 = mAdapter2.getItems();
                    if (mData2 != null) {
                        Object ojb = mData2.get(position);
                        if (ojb != null) {
                            object = ojb;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                if (object instanceof StoryItem) {
                    // Hands the newly selected story to the PreviewManager singleton.
                    PreviewManager.Companion.getInstance().setPreview((StoryItem) object);
                }
            }
        });
    }

    /**
     * Same lookup as notifyCurrentPage, but refreshes the panel's video holder; each missing step
     * ends the call without effect.
     */
    public final void refreshPreview() {
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            ViewPager2 pager = (ViewPager2) findViewCached(R.id.story_viewpager2);
            BasePanel baseFrameLayout = baseRVAdapter.getPanel(pager != null ? Integer.valueOf(pager.getCurrentItem()) : null);
            if (baseFrameLayout != null) {
                VideoPreviewHolder holder = baseFrameLayout.getHolder();
                if (holder != null) {
                    holder.refresh();
                }
            }
        }
    }

    public final List<Integer> getScrollStates() {
        return this.scrollStates;
    }

    public final void setSelectedPage(int i) {
        this.selectedPage = i;
    }

    public final int getSelectedPage() {
        return this.selectedPage;
    }

    public final void startAnimation() {
        // Three values make the pager scroll from 0 down to dpToPx(100f) and back to 0, once, over
        // 1500 ms, through animateScroll.
        ValueAnimator valueAnimatorOfInt = ValueAnimator.ofInt(0, DimensionUtils.dpToPx(100.0f), 0);
        valueAnimatorOfInt.setRepeatCount(0);
        valueAnimatorOfInt.setDuration(1500L);
        valueAnimatorOfInt.addUpdateListener(valueAnimator -> DisplayUtils.animateScroll(DisplayUtils.this, valueAnimator));
        valueAnimatorOfInt.start();
    }

    @Override
    public void onCreate() {
        // Registers with an EventBus before setupViews, which subclasses implement.
        new EventBus().register(this);
        setupViews();
    }

    public final void setPages(int i, ArrayList<StoryItem> arrayList) {
        this.currentIndex = i;
        // The adapter is built only once; createAdapter runs first, then the pager adapter is made
        // with a callback that finishes the host activity.
        if (this.adapter == null) {
            createAdapter();

            // Callback for the adapter; it finishes the host activity only when one is attached.
            final class ActivityFinishAction extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invoke2();
                    return Unit.INSTANCE;
                }
                public final void invoke2() {
                    Activity activity = DisplayUtils.this.getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
                public ActivityFinishAction() {
                    super(0);
                }
            }

            ActivityFinishAction ActivityFinishAction = new ActivityFinishAction();
            this.adapter = new BaseActivity(this,ActivityFinishAction);
        }
        ((ViewPager2) findViewCached(R.id.story_viewpager2)).setAdapter(this.adapter);
        ((ViewPager2) findViewCached(R.id.story_viewpager2)).setOrientation(1);
        // Copies the caller's items into pageItems, so later changes to the caller's list do not
        // reach the adapter.
        this.pageItems.clear();
        this.pageItems.addAll(arrayList);
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            baseRVAdapter.setItems(this.pageItems);
        }
        ((ViewPager2) findViewCached(R.id.story_viewpager2)).setCurrentItem(this.currentIndex, false);
    }

    /**
     * Accepts i only if getItemAt returns an item; otherwise currentIndex, the cache and the
     * panels are left untouched.
     */
    public final void scrollToPage(int i) {
        BaseActivity baseRVAdapter = this.adapter;
        if (baseRVAdapter != null) {
            Object itemAtIndex = baseRVAdapter.getItemAt(i);
            if (itemAtIndex != null) {
                this.currentIndex = i;
                BaseActivity baseRVAdapter2 = this.adapter;
                if (baseRVAdapter2 != null) {
                    // Item count is read before the cache is cleared and later passed to
                    // onPageChanged.
                    int itemCount = baseRVAdapter2.getItemCount();
                    CollectionUtils.clearCache();
                    // Same single-step body as in onResume, but it captures i and preloads from
                    // the newly accepted page.
                    final class ScrollCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                        public int label;

                        @Override
                        public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                            return ((ScrollCoroutine) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                            return (Continuation<Unit>) (Continuation) new ScrollCoroutine((Continuation) continuation);
                        }

                        public ScrollCoroutine(Continuation<? super ScrollCoroutine> continuation) {
                            super(2, (Continuation) continuation);
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            IntrinsicsKt.getCOROUTINE_SUSPENDED();
                            if (this.label != 0) {
                                throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                            }
                            ResultKt.throwOnFailure(obj);
                            Unit unit = Unit.INSTANCE;
                            DisplayUtils.preloadPage(DisplayUtils.this, i);
                            return unit;
                        }
                    }

                    // This uses the fragment's scope field, so onDestroy cancels this preload if
                    // it has not run yet.
                    CoroutineScope coroutineScope = this.scope;
                    BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new ScrollCoroutine(null), 2, null);
                    // The preload is launched before the panel load but runs after this method
                    // returns, because the main dispatcher posts it.
                    if (itemAtIndex instanceof StoryItem) {
                        BaseActivity baseRVAdapter3 = this.adapter;
                        if (baseRVAdapter3 == null) {
                            return;
                        }
                        BasePanel baseFrameLayout = baseRVAdapter3.getPanel(Integer.valueOf(i));
                        if (baseFrameLayout == null) {
                            return;
                        }
                        // The panel is made visible only while the screen is resumed, so a page
                        // chosen while paused loads without being shown.
                        baseFrameLayout.setVisible(isResumedState());
                        baseFrameLayout.load(((StoryItem) itemAtIndex).getData(), ((StoryItem) itemAtIndex).getPosition());
                        // Hooks run after the load; for page 2 of a ten-item adapter this calls
                        // onPageReady(2) and then onPageChanged(2, 10).
                        onPageReady(i);
                        onPageChanged(i, itemCount);
                    }
                    if (this.pendingReload) {
                        this.pendingReload = false;
                    }

                }
            }

        }
    }

    public final boolean isResumedState() {
        // Exposes the lifecycle's resumed flag so scrollToPage can choose panel visibility.
        return isResumed();
    }

    @Override
    public void initData() {
    }

    /**
     * Called by setPages only while adapter is null.
     */
    public abstract DisplayUtils createAdapter();

    /**
     * Empty defaults; subclasses override them to react once scrollToPage has loaded a StoryItem
     * page.
     */
    public void onPageReady(int index) {
    }

    public void onPageChanged(int index, int total) {
    }

    public abstract void setupViews();

    public final void onViewCreatedFirst() {
    }

    public final void onViewCreatedLast() {
    }

    /**
     * Maps view ids to views already found, in insertion order; filled by findViewCached and
     * emptied by clearViewCache.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public View findViewCached(int viewId) {
        View view = viewCache.get(viewId);
        // On a miss, the id is looked up under the root view; before the view exists, or when the
        // id is absent, null is returned.
        if (view == null) {
            View rootView = getView();
            if (rootView != null) {
                view = rootView.findViewById(viewId);
                // Only views that were found are cached, so a missing id is looked up again on
                // every call.
                if (view != null) {
                    viewCache.put(viewId, view);
                }
            }
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }


    @Override
    public int getLayoutId() {
        return com.lanbezo.camerahorcts.R.layout.qr;
    }



}
