/*
 * Fragment screen that loads subject items on a coroutine, shows them as a horizontal tab strip
 * and a ViewPager of feed pages, and keeps the two in step. onViewCreated runs setupTabs, which
 * launches a load on the main scope. The load fetches on the IO dispatcher and falls back to the
 * cached source on ApiException; when it finishes it fills pageItems, hands them to the tab
 * adapter and binds the pager. Tab taps, popup picks and page swipes all go through the shared
 * TabViewModel selection. onDestroyView cancels the scope, swaps in a fresh lazy one and clears
 * the view cache.
 */
package app.base.common.grid.subject.tabs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import app.ad.banner.TemplateFeedFragment;
import app.base.common.StringDecoder;
import app.base.common.grid.model.TemplateSubjectItem;
import app.base.common.grid.net.ApiException;
import app.net.client.PageResult;
import app.base.common.popup.GridPopupWindow;
import app.base.common.grid.subject.adapter.TabViewModel;
import app.base.common.grid.template.ui.adapter.TemplateAdapter;
import app.graphics.bitmap.ScreenUtils;

/**
 * Tab-based subject gallery screen. Manages tabs, pager, and data loading.
 */
public final class BaseActivity extends app.filter.base.core.util.BaseLazyLoadFragment {

    /**
     * Subject items from the latest load. The load task clears and refills this list, which then
     * serves both as the tab items and as the source for building pager pages.
     */
    public ArrayList<TemplateSubjectItem> pageItems = new ArrayList<>();
    /**
     * Pages built by buildFragments; bindPager reuses them when the list is non-empty instead of
     * building again.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public final Lazy tabViewModel = LazyKt.lazy(TabViewModelInit.INSTANCE);
    /**
     * Not final: onDestroyView cancels the current scope and replaces this Lazy, so a recreated
     * view gets an uncancelled scope.
     */
    public Lazy scope = LazyKt.lazy(MainScopeProvider.INSTANCE);
    /**
     * View lookups by id, filled by findCachedView and emptied by clearViews when the view is
     * destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static final Companion Companion;

    static {
        StringDecoder.decode("Ih9NOhgVPlw4HQ0LTTArEwteOAgPHg==");
        Companion = new Companion(null);
    }

    /**
     * Static accessors that let the inner callbacks and the load task reach this instance's
     * members.
     */
    public static final void bindPagerOf(BaseActivity fragment, ViewPager pager) {
        fragment.bindPager(pager);
    }

    public static final void scrollToTabOf(BaseActivity fragment, int position) {
        fragment.scrollToTab(position);
    }

    public static final TabViewModel tabModelOf(BaseActivity fragment) {
        return fragment.getTabViewModel();
    }

    public static final ArrayList pageItemsOf(BaseActivity fragment) {
        return fragment.pageItems;
    }

    /**
     * Opens the tab popup anchored on the clicked view, with the same items and selection as the
     * tab strip; does nothing when the fragment has no activity. The menu icon shows image level 1
     * while the popup is open and goes back to 0 in onMenuDismiss.
     */
    public static final void onMenuClick(BaseActivity fragment, View view) {
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            // Menu entry picked in the popup: jump to that tab
            final class MenuSelectCallback extends Lambda implements Function1 {
                @Override
                public Object invoke(Object position) {
                    onSelected(((Number) position).intValue());
                    return Unit.INSTANCE;
                }

                public final void onSelected(int position) {
                    BaseActivity.scrollToTabOf(fragment, position);
                }

                public MenuSelectCallback() {
                    super(1);
                }
            }
            GridPopupWindow popup = new GridPopupWindow(activity, new MenuSelectCallback());
            popup.setItems(fragment.getTabViewModel().getItems());
            popup.selectPosition(fragment.getTabViewModel().getSelectedIndex());
            popup.show(view);
            // Dismissing the popup in any way resets the menu icon level.
            popup.setOnDismissListener(() -> onMenuDismiss(fragment));
            ImageView menu = (ImageView) fragment.findCachedView(R.id.iv_subject_tab_menu);
            if (menu != null) {
                menu.setImageLevel(1);
            }
        }
    }

    public static final void onMenuDismiss(BaseActivity fragment) {
        ImageView menu = (ImageView) fragment.findCachedView(R.id.iv_subject_tab_menu);
        if (menu != null) {
            menu.setImageLevel(0);
        }
    }

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        setLayoutRes(com.lanbezo.camerahorcts.R.layout.q7);
    }

    @Override
    public void onViewCreated(View origin, Bundle savedInstanceState) {
        super.onViewCreated(origin, savedInstanceState);
        // Tabs, loading and menu wiring are set up here rather than in lazyLoad, which is empty.
        initViews(origin);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels every coroutine in the scope, including a pending tab load, so it does not go on
        // to update this view. A cancelled scope cannot start new work, hence the fresh Lazy on
        // the next line.
        CoroutineScopeKt.cancel(getScope(), null);
        scope = LazyKt.lazy(MainScopeProvider.INSTANCE);
        // Drops cached views from the destroyed hierarchy; otherwise findCachedView would return
        // them after the view is recreated.
        clearViews();
    }

    public final void initViews(View root) {
        // Setup tabs
        setupTabs();

        // Setup menu click
        setupMenuClick();
    }

    /**
     * Launches the tab load, registers the tab click listener, and attaches the adapter and
     * spacing decoration to the tab strip. The load completes later, so the strip is bound before
     * it has items.
     */
    public final void setupTabs() {
        // Load tab items (falling back to the second source on ApiException), then fill the tab strip and pager
        final class LoadTabsTask extends SuspendLambda
                implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
            /**
             * Resume point of the state machine: 0 at start, 1 after the main fetch, 2 after the
             * cached fallback.
             */
            public int label;

            @Override
            public final Object invokeSuspend(Object result) {
                Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                // State 0 starts the IO fetch, state 1 resumes with its result or failure, and
                // state 2 resumes with the fallback result; any other state is illegal.
                int state = label;
                loaded: {
                    fallbackDone: {
                        failed: {
                            ApiException error;
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw new IllegalStateException(StringDecoder.decode("AgtVOU0VBRlyHwQZTDgIRkpbMAsOGFx1SggETzoGBE0ZIgQVAhk2AhMFTCEEDw8="));
                                    }
                                    // A failed fallback fetch is rethrown here and ends the load
                                    // without touching the tabs.
                                    ResultKt.throwOnFailure(result);
                                    break fallbackDone;
                                }
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    // Rethrows a failed main fetch. An ApiException is caught and
                                    // routes to the fallback; any other exception propagates.
                                    ResultKt.throwOnFailure(result);
                                } catch (ApiException e) {
                                    error = e;
                                    break failed;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                                try {
                                    if (false) {
                                        throw (ApiException) null;
                                    }
                                    CoroutineContext context = Dispatchers.getIO();
                                    LoadTemplatesFetch fetch = new LoadTemplatesFetch(null);
                                    // label is set before suspending so that resumption continues
                                    // in state 1.
                                    label = 1;
                                    result = BuildersKt.withContext(context, fetch, this);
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
                                // Main fetch succeeded: pageItems is replaced by its items.
                                PageResult page = (PageResult) result;
                                pageItemsOf(BaseActivity.this).clear();
                                List list = page.getItems();
                                pageItemsOf(BaseActivity.this).addAll(list);
                                break loaded;
                            } catch (ApiException e) {
                                error = e;
                            }
                        }
                        // Reached only from an ApiException in the main fetch; loads the cached
                        // list on IO and resumes in state 2.
                        CoroutineContext context = Dispatchers.getIO();
                        LoadCachedTemplatesFetch fallback = new LoadCachedTemplatesFetch(null);
                        label = 2;
                        result = BuildersKt.withContext(context, fallback, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    PageResult page = (PageResult) result;
                    // pageItems is cleared even when the fallback returns null or a null list, so
                    // the tabs end up empty in that case.
                    pageItemsOf(BaseActivity.this).clear();
                    if (page != null) {
                        List list = page.getItems();
                        if (list != null) {
                            Boxing.boxBoolean(pageItemsOf(BaseActivity.this).addAll(list));
                        }
                    }
                }
                // Runs after either path: the tab adapter gets pageItems, the selection resets to
                // the first tab, and the pager is bound from these items.
                tabModelOf(BaseActivity.this).setItems(pageItemsOf(BaseActivity.this));
                tabModelOf(BaseActivity.this).setSelectedIndex(0);
                BaseActivity fragment = BaseActivity.this;
                bindPagerOf(fragment, (ViewPager) fragment.findCachedView(R.id.vp_template));
                return Unit.INSTANCE;
            }

            public LoadTabsTask(Continuation<? super LoadTabsTask> continuation) {
                super(2, (Continuation) continuation);
            }

            @Override
            public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
                // Each launch gets a fresh task, so label starts at 0.
                return (Continuation<Unit>) (Continuation) new LoadTabsTask((Continuation) continuation);
            }

            @Override
            public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                return ((LoadTabsTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
        }
        // Started on the main scope; only the fetches switch to the IO dispatcher, so the tab and
        // pager updates run on the main thread.
        BuildersKt.launch(getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadTabsTask(null));

        // Setup tab selection listener
        final class TabClickCallback extends Lambda implements Function2 {
            @Override
            public Object invoke(Object view, Object position) {
                onTabClick((View) view, ((Number) position).intValue());
                return Unit.INSTANCE;
            }

            public final void onTabClick(View view, int position) {
                scrollToTabOf(BaseActivity.this, position);
            }

            public TabClickCallback() {
                super(2);
            }
        }
        getTabViewModel().setOnTagSelectListener(new TabClickCallback());

        // Bind RecyclerView for tab strip
        RecyclerView rvTab = (RecyclerView) findCachedView(R.id.rv_tab_Classify);
        rvTab.setAdapter(getTabViewModel());
        // edge (18 dp) pads the outer side of the first and last tabs, and gap (11 dp) pads every
        // other side. With four tabs, position 0 gets 18/11, positions 1 and 2 get 11/11 and
        // position 3 gets 11/18, so neighbours sit 22 dp apart. A single tab takes the position 0
        // branch.
        rvTab.addItemDecoration(new RecyclerView.ItemDecoration() {
            public final int edge = ScreenUtils.dp2px(BaseActivity.this.requireHostContext(), 18.0f);
            public final int gap = ScreenUtils.dp2px(BaseActivity.this.requireHostContext(), 11.0f);

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // NO_POSITION (-1), for a view no longer in the adapter, leaves the offsets
                // unchanged.
                int position = parent.getChildAdapterPosition(view);
                if (position >= 0) {
                    if (position > 0) {
                        if (position == CollectionsKt.getLastIndex(BaseActivity.tabModelOf(BaseActivity.this).getItems())) {
                            outRect.left = gap;
                            outRect.right = edge;
                        } else {
                            outRect.left = gap;
                            outRect.right = gap;
                        }
                    } else {
                        outRect.left = edge;
                        outRect.right = gap;
                    }
                }
            }
        });
    }

    /**
     * Without the menu icon no popup can be opened.
     */
    public final void setupMenuClick() {
        ImageView menu = (ImageView) findCachedView(R.id.iv_subject_tab_menu);
        if (menu != null) {
            menu.setOnClickListener(view -> onMenuClick(this, view));
        }
    }

    /**
     * Shared by tab taps and popup picks: updates the selection, then smoothly scrolls the
     * rv_subject list and moves the pager with animation, skipping either view if it is absent.
     */
    public final void scrollToTab(int position) {
        getTabViewModel().setSelectedIndex(position);
        RecyclerView rv = (RecyclerView) findCachedView(R.id.rv_subject);
        if (rv != null) rv.smoothScrollToPosition(position);
        ViewPager vp = (ViewPager) findCachedView(R.id.vp_template);
        if (vp != null) vp.setCurrentItem(position, true);
    }

    public final TabViewModel getTabViewModel() {
        return (TabViewModel) tabViewModel.getValue();
    }

    public final CoroutineScope getScope() {
        return (CoroutineScope) scope.getValue();
    }

    /**
     * Attaches a TemplateAdapter over the page fragments and starts on page 0. A page swipe
     * updates the tab selection and scrolls the tab strip, the reverse direction of scrollToTab.
     */
    public final void bindPager(ViewPager viewPager) {
        // Build fragments for each tab
        FragmentManager childFragmentManager = getChildFragmentManager();
        // Previously built pages are reused; only a null or empty list triggers building from
        // pageItems.
        ArrayList<Fragment> fragmentList = fragments == null || fragments.isEmpty()
                ? buildFragments(pageItems)
                : fragments;
        TemplateAdapter adapter = new TemplateAdapter(fragmentList, childFragmentManager);
        if (viewPager != null) {
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
            // The limit equals the page count; with 5 pages, up to 5 neighbours on each side stay
            // alive, so no page is destroyed while swiping.
            viewPager.setOffscreenPageLimit(fragmentList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

                @Override
                public void onPageSelected(int position) {
                    tabModelOf(BaseActivity.this).setSelectedIndex(position);
                    ((RecyclerView) findCachedView(R.id.rv_tab_Classify)).smoothScrollToPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {}
            });
        }
    }

    /**
     * Builds one page per non-null item, so null entries shorten the result and page indexes then
     * no longer match item indexes. Empty input returns a new empty list and leaves fragments
     * unchanged.
     */
    public final ArrayList<Fragment> buildFragments(List<TemplateSubjectItem> items) {
        if (items.isEmpty()) return new ArrayList<>();
        ArrayList<Fragment> result = new ArrayList<>();
        int count = items.size();
        for (int i = 0; i < count; i++) {
            TemplateSubjectItem entry = CollectionsKt.getOrNull(items, i);
            if (entry == null) continue;
            // Create fragment for each page/tab
            Fragment fragment = findPagerFragment(i, String.valueOf(((ViewPager) findCachedView(R.id.vp_template)).getId()), createPage(entry.getMaxId()));
            result.add(fragment);
        }
        // Stored so the next bindPager skips rebuilding.
        this.fragments = result;
        return result;
    }

    /**
     * Creates a feed page for the item's getMaxId value, with a listener that ignores show and
     * hide events.
     */
    public final TemplateFeedFragment createPage(int type) {
        TemplateFeedFragment page = new TemplateFeedFragment(type);
        page.setPageListener(new NoOpPageLifecycle());
        return page;
    }

    /**
     * Empty: loading starts from onViewCreated instead.
     */
    @Override
    public void lazyLoad() {}

    /**
     * Factory entry; create() returns a new instance without arguments.
     */
    public static final class Companion {
        public Companion() {}

        public final BaseActivity create() {
            return new BaseActivity();
        }

        /**
         * Overload taking a marker argument, which the static initializer calls with null; it only
         * delegates to the no-argument constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    @Override
    public void clearViews() {
        viewCache.clear();
    }

    /**
     * Returns the cached view for id, or looks it up in the current root view and caches it.
     * Returns null before the view exists, after it is destroyed, or when the id is absent; misses
     * are not cached, so a later call tries again.
     */
    public View findCachedView(int id) {
        Map<Integer, View> cache = viewCache;
        View view = cache.get(id);
        if (view == null) {
            View innerView = getView();
            view = null;
            if (innerView != null) {
                view = innerView.findViewById(id);
                if (view != null) cache.put(id, view);
            }
        }
        return view;
    }

}
