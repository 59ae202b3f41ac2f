package app.home.main.feed.video.tabs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import ads.core.model.AdIdentity;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.util.NetworkUtils;
import app.device.CoreSdk;
import app.account.login.PromoManager;

import app.common.base.state.remote.UIState;
import app.filter.base.core.util.BaseLazyLoadFragment;
import app.filter.base.core.util.DetailState;
import app.base.common.StringDecoder;
import app.home.main.feed.config.VideoAdEntrySwitch;
import app.home.main.feed.promo.VipEntryLauncher;
import app.platform.content.sink.AppEventLogger;
import app.cache.dl.event.metrics.AvatarConfig;
import app.cache.dl.event.metrics.CameraLauncher;
import app.core.base.common.panel.TemplateCategoryStore;
import app.cache.dl.event.metrics.ImageTemplate;
import app.camera.core.ui.feed.ad.ImageTemplateFeedAdapter;
import app.shell.activity.BaseListAdapter;
import app.graphics.bitmap.ScreenUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class VideoListFragment extends BaseLazyLoadFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String ARG_INDEX;
    public static final String ARG_SUB_INDEX;
    public static final String EVENT_NAME;
    public static final Companion INSTANCE;
    public ImageTemplateFeedAdapter adapter;
    public AvatarConfig avatarConfig;
    public Map<Integer, View> viewsById = new LinkedHashMap<>();
    public int tabIndex = -1;
    public final int[] visibleBuffer = new int[2];
    public boolean shouldReport = true;
    public int lastReportedPos = 7;

    static {
        // decoded value is not kept
        StringDecoder.decode("");
        ARG_INDEX = StringDecoder.decode("");
        ARG_SUB_INDEX = StringDecoder.decode("");
        EVENT_NAME = StringDecoder.decode("");
        INSTANCE = new Companion(null);
    }

    public static final void access$checkVisibleItems(VideoListFragment fragment) {
        fragment.checkVisibleItems();
    }

    public static final ImageTemplateFeedAdapter access$getAdapter(VideoListFragment fragment) {
        return fragment.adapter;
    }

    public static final void access$updateAdapter(VideoListFragment fragment, ArrayList list) {
        fragment.updateAdapter(list);
    }

    public static final void access$setShouldReport(VideoListFragment fragment, boolean value) {
        fragment.shouldReport = value;
    }

    public static final boolean access$getShouldReport(VideoListFragment fragment) {
        return fragment.shouldReport;
    }

    public static final int access$getTabIndex(VideoListFragment fragment) {
        return fragment.tabIndex;
    }

    public static final void access$setLastReportedPos(VideoListFragment fragment, int position) {
        fragment.lastReportedPos = position;
    }

    public static final AvatarConfig access$getAvatarConfig(VideoListFragment fragment) {
        return fragment.avatarConfig;
    }

    @Override
    public void onRefresh() {
        AvatarConfig avatarConfig = this.avatarConfig;
        if (avatarConfig != null) {
            final class RefreshTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object obj) {
                    Object suspendMark = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) VideoListFragment.this.findCachedView(R.id.swipe_refresh_layout);
                        if (swipeRefreshLayout != null) {
                            swipeRefreshLayout.setRefreshing(true);
                        }
                        access$setLastReportedPos(VideoListFragment.this, 0);
                        TemplateCategoryStore store = TemplateCategoryStore.Companion.getInstance();
                        ArrayList<ImageTemplate> currentList = avatarConfig.getVideoTemplateVos();
                        label = 1;
                        obj = store.loadList(currentList, this);
                        if (obj == suspendMark) {
                            return suspendMark;
                        }
                    }
                    ArrayList list = (ArrayList) obj;
                    if (list != null) {
                        VideoListFragment fragment = VideoListFragment.this;
                        access$updateAdapter(fragment, list);
                        fragment.checkVisibleItems();
                    }
                    SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) VideoListFragment.this.findCachedView(R.id.swipe_refresh_layout);
                    if (swipeRefreshLayout2 != null) {
                        swipeRefreshLayout2.setRefreshing(false);
                    }
                    return Unit.INSTANCE;
                }

                RefreshTask(Continuation<? super RefreshTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new RefreshTask((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
                    return ((RefreshTask) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
                }
            }
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RefreshTask(null));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshAdEntry();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        initViews(view);
        loadData(true);
    }

    public final void showIndicatorView(int position) {
        ads.flow.FlowAdLoader.loadAdsWithCallbacksDefaults$default(ads.flow.FlowAdLoader.INSTANCE,
                kotlin.collections.CollectionsKt.listOf(new String[]{StringDecoder.decode("")}),
                0.0F, 0.0F, null, null, null, null, false, new Function1<ScreenFlow<AdRequestWithSize, ScreenMarker>, Unit>() {
                    @Override
                    public Unit invoke(ScreenFlow<AdRequestWithSize, ScreenMarker> result) {
                        BaseListAdapter baseListAdapter = access$getAdapter(VideoListFragment.this);
                        ImageTemplate item = baseListAdapter != null ? (ImageTemplate) baseListAdapter.getItem(position) : null;
                        // only insert when the slot does not already hold an ad
                        if (!(item != null && item.count() == 2)) {
                            BaseListAdapter baseListAdapter2 = access$getAdapter(VideoListFragment.this);
                            if (baseListAdapter2 != null) {
                                baseListAdapter2.addItem(position, new ImageTemplate(null, null, 0, null, null, 0, 0, 0.75, null, null, null, null, 0, 0,
                                        0, 0, 0, 0, null, null, null, null, null, result, 2, 8388479, null));
                            }
                            ads.flow.FlowAdLoader manager = ads.flow.FlowAdLoader.INSTANCE;
                            ads.flow.FlowAdLoader.loadAdsWithDefaults$default(manager, manager.getDefaultKeys(), 0.0F, 0.0F, null, null, null, null, 126, null);
                        }
                        return Unit.INSTANCE;
                    }
                }, new Function1<AdIdentity, Unit>() {
                    @Override
                    public Unit invoke(AdIdentity error) {
                        return Unit.INSTANCE;
                    }
                }, 254, null);
    }

    @Override
    public void readArguments() {
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        int int1 = bundle.getInt(ARG_INDEX, -1);
        int int0 = bundle.getInt(ARG_SUB_INDEX, -1);
        tabIndex = int1;
        AvatarConfig config = TemplateCategoryStore.Companion.getInstance().getConfig(int1, int0);
        if (config != null) {
            avatarConfig = config;
            updateAdapter(config.getVideoTemplateVos());
        }
    }

    @Override
    public void onInitView(Bundle bundle) {
        super.onInitView(bundle);
        setLayoutRes(com.lanbezo.camerahorcts.R.layout.r1);
    }

    public final boolean shouldShowAdEntry() {
        return !PromoManager.isActive() && NetworkUtils.isNetworkConnected(CoreSdk.getContext()) && VideoAdEntrySwitch.isFeatureOn()
                && UIState.INSTANCE.isSupported() && UIState.INSTANCE.isEnabled();
    }

    public final void updateAdapter(ArrayList<ImageTemplate> arrayList) {
        BaseListAdapter baseListAdapter = adapter;
        if (baseListAdapter != null) {
            baseListAdapter.setItems(arrayList);
        }
        refreshAdEntry();
    }

    public final int[] findVisibleRange(StaggeredGridLayoutManager staggeredGridLayoutManager) {
        int[] iArr = new int[staggeredGridLayoutManager.getSpanCount()];
        int[] iArr2 = new int[staggeredGridLayoutManager.getSpanCount()];
        staggeredGridLayoutManager.findFirstVisibleItemPositions(iArr);
        staggeredGridLayoutManager.findLastVisibleItemPositions(iArr2);
        return mergeRange(iArr, iArr2);
    }

    public final void checkVisibleItems() {
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_video_list);
        RecyclerView.LayoutManager layoutManager;
        layoutManager = recyclerView != null ? recyclerView.getLayoutManager() : null;
        StaggeredGridLayoutManager staggeredGridLayoutManager = layoutManager instanceof StaggeredGridLayoutManager ?
                (StaggeredGridLayoutManager) layoutManager : null;
        if (staggeredGridLayoutManager == null) return;

        int[] into = findVisibleRange(staggeredGridLayoutManager);
        int firstPos = into[0];
        int lastPos = into[1];

        if (firstPos < 0) return;
        if (firstPos > lastPos) return;
        BaseListAdapter baseListAdapter = adapter;
        if (lastPos >= (baseListAdapter == null ? 0 : baseListAdapter.getItemCount())) return;

        AvatarConfig config = avatarConfig;
        if (config == null) return;

        // ids already reported for this group
        HashSet<String> seen = TemplateCategoryStore.Companion.getInstance().getSeen(config.getClassifyId());
        if (seen == null) {
            seen = new HashSet<>();
        }

        Iterator it = new IntRange(firstPos, lastPos).iterator();
        while (it.hasNext()) {
            int i3 = ((IntIterator) it).nextInt();
            baseListAdapter = adapter;
            if (baseListAdapter != null) {
                ImageTemplate imageTemplate = (ImageTemplate) baseListAdapter.getData(i3);
                if (imageTemplate == null) {
                    continue;
                }

                String valStr = String.valueOf(imageTemplate.getTemplateId());
                if (!seen.contains(valStr)) {
                    String posStr = String.valueOf(tabIndex);
                    String idStr = String.valueOf(config.getClassifyId());
                    AppEventLogger.log(StringDecoder.decode(""), null, valStr, posStr, null, null, idStr, null,
                            null, null, null, null, 4018, null);
                    seen.add(valStr);
                }
            }
        }

        TemplateCategoryStore.Companion.getInstance().markSeen(config.getClassifyId(), seen);
    }

    public final void initViews(View view) {
        setupRecyclerView();
    }

    public final void refreshAdEntry() {
        BaseListAdapter baseListAdapter = adapter;
        List itemList = baseListAdapter != null ? baseListAdapter.getItemList() : null;
        int size = itemList == null ? 0 : itemList.size();
        if (size <= 0) {
            return;
        }
        BaseListAdapter baseListAdapter2 = adapter;
        ImageTemplate item = baseListAdapter2 != null ? (ImageTemplate) baseListAdapter2.getItem(0) : null;

        if (shouldShowAdEntry()) {
            AppEventLogger.logShow(EVENT_NAME,
                    null, null, null, null, null, null, null, null, null, null, null, 4094, null);
            // the entry item has type 1 and sits at the top
            if (!(item != null && item.count() == 1)) {
                BaseListAdapter baseListAdapter3 = adapter;
                if (baseListAdapter3 != null) {
                    baseListAdapter3.addItem(0, new ImageTemplate(null, null, 0, null, null, 0, 0, 0.75, null, null, null, null, 0, 0,
                            0, 0, 0, 0, null, null, null, null, null, null, 1, 16777087, null));
                }
                RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_video_list);
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                }
            }
        } else if (item != null && item.count() == 1) {
            BaseListAdapter baseListAdapter4 = adapter;
            if (baseListAdapter4 != null) {
                baseListAdapter4.removeItem(item);
            }
        }
    }

    public final void checkScrollVisible(RecyclerView recyclerView) {
        if (recyclerView == null || recyclerView.getVisibility() != View.VISIBLE || !recyclerView.isShown() || !recyclerView.getGlobalVisibleRect(new Rect())) {
            return;
        }

        int[] data = new int[2];
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            data = findVisibleRange((StaggeredGridLayoutManager) layoutManager);
        }
        if (data == null || data.length < 2) {
            return;
        }
        int start = data[0];
        int end = data[1];
        if (start > end) {
            return;
        }

        int i = start;

        while (true) {
            BaseListAdapter baseListAdapter = this.adapter;
            ImageTemplate item = baseListAdapter != null ? (ImageTemplate) baseListAdapter.getItem(i) : null;
            boolean isAd = item != null && item.count() == 2;
            // an ad goes at position 7 first, then at least every 5 items
            if (!isAd && !PromoManager.isActive() && (i == 7 || (i >= 7 && i - lastReportedPos >= 5))) {
                lastReportedPos = i;
                showIndicatorView(i == 7 ? i : i + 1);
            }
            if (i == end) {
                return;
            } else {
                i++;
            }
        }
    }

    public final int[] mergeRange(int[] iArr, int[] iArr2) {
        int min = iArr[0];
        int max = iArr2[0];
        int length = iArr.length;
        for (int i = 1; i < length; i++) {
            if (min > iArr[i]) {
                min = iArr[i];
            }
        }
        int length2 = iArr2.length;
        for (int i2 = 1; i2 < length2; i2++) {
            if (max < iArr2[i2]) {
                max = iArr2[i2];
            }
        }
        return new int[]{min, max};
    }

    public final void postCheckVisibleItems() {
        ViewGroup group = (RecyclerView) findCachedView(R.id.rv_video_list);
        if (group != null) {
            group.post(() -> access$checkVisibleItems(this));
        }
    }

    public final void setupRecyclerView() {
        ImageTemplateFeedAdapter basePanelAdapter = new ImageTemplateFeedAdapter();
        adapter = basePanelAdapter;
        if (basePanelAdapter != null) {
            basePanelAdapter.setItemClickListener(new Function2() {

                @Override
                public Object invoke(Object view, Object position) {
                    onItemClick((View) view, ((Number) position).intValue());
                    return Unit.INSTANCE;
                }

                public void onItemClick(View view, int i) {
                    BaseListAdapter baseListAdapter = access$getAdapter(VideoListFragment.this);
                    Integer index = null;
                    List list;
                    ImageTemplate item;
                    if (baseListAdapter != null && (list = baseListAdapter.getItemList()) != null) {
                        item = (ImageTemplate) list.get(i);
                    } else {
                        item = null;
                    }
                    if (item == null) {
                        return;
                    }
                    VideoListFragment fragment = VideoListFragment.this;
                    int type = item.count();
                    if (type == 1) {
                        AppEventLogger.logClick(StringDecoder.decode(""),
                                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                null, null, 131070, null);
                        VipEntryLauncher.show(CoreSdk.getContext());
                    } else if (type != 2) {
                        AvatarConfig config = access$getAvatarConfig(fragment);
                        if (config == null) {
                            return;
                        }
                        DetailState.INSTANCE.setOpened(true);
                        AvatarConfig config2 = access$getAvatarConfig(fragment);
                        if (config2 != null) {
                            ArrayList<ImageTemplate> templateList = config2.getVideoTemplateVos();
                            if (templateList != null) {
                                index = templateList.indexOf(item);
                            }
                        }

                        String tabStr = String.valueOf(access$getTabIndex(fragment));
                        String idStr = String.valueOf(config.getClassifyId());
                        String itemIdStr = String.valueOf(item.getTemplateId());
                        AppEventLogger.logClick(StringDecoder.decode(""),
                                null, null, idStr, null, null, null, null, itemIdStr, tabStr, null, null, null, null, null,
                                null, null, 130294, null);

                        FragmentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            CameraLauncher.launchAvatarWithDefaults(activity, config, index != null ? index.intValue() : i, 0,
                                    String.valueOf(access$getTabIndex(fragment)), 8, null);
                        }
                    }
                }
            });
        }
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.rv_video_list);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
            recyclerView.setItemAnimator(null);

            RecyclerView.LayoutManager layoutManager = ((RecyclerView) findCachedView(R.id.rv_video_list)).getLayoutManager();
            Intrinsics.checkNotNull(layoutManager,
                    StringDecoder.decode(""));
            ((StaggeredGridLayoutManager) layoutManager).setGapStrategy(0);

            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                public final int spacing = ScreenUtils.dp2px(CoreSdk.getContext(), 6.0F);

                @Override
                public void getItemOffsets(Rect rect, View itemView, RecyclerView parent, RecyclerView.State state) {
                    int margin = spacing;
                    rect.set(margin, margin, margin, margin);
                }
            });
            SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.swipe_refresh_layout);
            recyclerView.setEnabled(!(swipeRefreshLayout == null ? false : swipeRefreshLayout.isRefreshing()));

            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView rv, int newState) {
                    super.onScrollStateChanged(rv, newState);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        VideoListFragment.this.checkScrollVisible(rv);
                        VideoListFragment.this.checkVisibleItems();
                    }
                }

                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    super.onScrolled(rv, dx, dy);
                    // only the first scroll event is checked here
                    if (access$getShouldReport(VideoListFragment.this)) {
                        VideoListFragment.this.checkScrollVisible(rv);
                        access$setShouldReport(VideoListFragment.this, false);
                    }
                }
            });
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) findCachedView(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(CoreSdk.getContext(),
                    com.lanbezo.camerahorcts.R.color.dx));
        }
        SwipeRefreshLayout swipeRefreshLayout2 = (SwipeRefreshLayout) findCachedView(R.id.swipe_refresh_layout);
        if (swipeRefreshLayout2 != null) {
            swipeRefreshLayout2.setOnRefreshListener(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViews();
    }

    @Override
    public void clearViews() {
        this.viewsById.clear();
    }

    public View findCachedView(int i) {
        Map<Integer, View> map = this.viewsById;
        View findViewById = map.get(i);
        if (findViewById == null) {
            View view = getView();
            if (view != null) {
                findViewById = view.findViewById(i);
                if (findViewById != null) {
                    map.put(i, findViewById);
                    return findViewById;
                }
            }
            findViewById = null;
        }
        return findViewById;
    }

    public static final class Companion {

        public Companion() {
        }

        public final VideoListFragment newInstance(int tabIndex, int subIndex) {
            Bundle bundle = new Bundle();
            bundle.putInt(StringDecoder.decode(""), tabIndex);
            bundle.putInt(StringDecoder.decode(""), subIndex);
            VideoListFragment videoListFragment = new VideoListFragment();
            videoListFragment.setArguments(bundle);
            return videoListFragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
