package app.purchase.records;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.filter.camera.lite.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.CameraActivity;

import app.device.CoreSdk;
import org.greenrobot.eventbus.Subscribe;

import app.ui.binding.AnimationType;
import app.ui.binding.BindingSupplier;

import app.common.core.base.StringDecoder2;
import app.common.core.base.analytics.HomeEventStats;
import app.lib.base.common.data.callback.HistoryCallback;
import app.config.flags.Flags;
import app.common.core.base.data.template.entity.item.TemplateResult;
import app.graphics.bitmap.ScreenUtils;
import app.common.core.base.list.item.RecordListRow;
import app.common.core.base.stats.page.TrackablePage;
import app.camera.util.ClickThrottle;
import app.camera.util.AsyncHelper;
import app.shell.activity.LoadMoreAdapter;
import app.shell.activity.LoadState;
import app.toast2.ImeLeakFixer;
import app.toast2.ToastUtils;
import app.framework.base.ui.fragment.BaseListPageFragment;
import app.statusbar.core.StatusBarHelper;
import app.startup2.ActivityNavigator;
import app.studio.core.feature.adapter.PurchaseRecordAdapter;
import app.download.core.template.data.local.HistoryEntry;
import app.camera.ui.CopyDialogFragment;
import app.vip.config.VipNotesLauncher;
import app.download.chapter.TemplateHistoryViewModel;
import app.download.core.error.bean.LoadError;

public final class PurchaseRecordsFragment extends BaseListPageFragment implements TrackablePage, AsyncHelper.BackPressCallback, BindingSupplier {
    public PurchaseRecordAdapter adapter;
    public RecyclerView recyclerView;
    public ImageView actionView;
    public TemplateHistoryViewModel viewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    static {
        StringDecoder2.decode("");
    }

    public static final TemplateHistoryViewModel access$getViewModel(PurchaseRecordsFragment purchaseRecordsFragment) {
        return purchaseRecordsFragment.viewModel;
    }

    public static final void access$setTitleBarVisible(PurchaseRecordsFragment purchaseRecordsFragment, boolean z) {
        purchaseRecordsFragment.setTitleBarVisible(z);
    }

    public static final void access$refreshTitleBar(PurchaseRecordsFragment purchaseRecordsFragment) {
        purchaseRecordsFragment.refreshTitleBar();
    }

    public static final PurchaseRecordAdapter access$getAdapter$p(PurchaseRecordsFragment purchaseRecordsFragment) {
        return purchaseRecordsFragment.adapter;
    }

    public static final void onEditorClick(PurchaseRecordsFragment purchaseRecordsFragment, View view) {
        if (ClickThrottle.isClickAllowed()) {
            Intent intent = new Intent(purchaseRecordsFragment.requireContext(), CameraActivity.class);
            intent.putExtra(StringDecoder2.decode(""), StringDecoder2.decode(""));
            purchaseRecordsFragment.startActivity(intent);
        }
    }

    public static final void onPurchaseRecordsClick(PurchaseRecordsFragment purchaseRecordsFragment, View view) {
        if (!ClickThrottle.isClickAllowed()) {
            return;
        }
        VipNotesLauncher.launch(purchaseRecordsFragment.requireContext());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AsyncHelper.register(this);
        TemplateHistoryViewModel templateHistoryViewModel = new TemplateHistoryViewModel();
        observeViewModel(templateHistoryViewModel);
        this.viewModel = templateHistoryViewModel;
        HomeEventStats.logShow$default(StringDecoder2.decode(""), null, null, null, null, null, null, null, null, null, null, null, 4094, null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ImageView imageView = this.actionView;
        if (imageView != null) {
            imageView.setOnClickListener(null);
        }
        PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
        if (purchaseRecordAdapter != null) {
            purchaseRecordAdapter.setOnItemClick(null);
            purchaseRecordAdapter.setOnLoadMore(null);
            purchaseRecordAdapter.setOnRetry(null);
        }
        AsyncHelper.unregister(this);
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TemplateHistoryViewModel templateHistoryViewModel = this.viewModel;
        if (templateHistoryViewModel != null) {
            templateHistoryViewModel.release();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Event<?> event) {
        boolean z = true;
        if (event == null || event.getCode() != 6) {
            z = false;
        }
        if (!z) {
            return;
        }
        PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
        if (purchaseRecordAdapter != null) {
            purchaseRecordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TemplateHistoryViewModel templateHistoryViewModel = this.viewModel;
        if (templateHistoryViewModel != null) {
            templateHistoryViewModel.loadHistory(new HistoryCallback<HistoryEntry>() {
                @Override
                public void onEmpty() {
                    PurchaseRecordAdapter adapter = PurchaseRecordsFragment.access$getAdapter$p(PurchaseRecordsFragment.this);
                    if (adapter != null) {
                        adapter.setHistoryItems(CollectionsKt.emptyList(), 0);
                    }
                }

                @Override
                public void onError(LoadError error) {
                    PurchaseRecordAdapter adapter = PurchaseRecordsFragment.access$getAdapter$p(PurchaseRecordsFragment.this);
                    if (adapter != null) {
                        adapter.setHistoryItems(CollectionsKt.emptyList(), 0);
                    }
                }

                @Override
                public void onSuccess(List<HistoryEntry> result) {
                    if (result != null && result.isEmpty()) {
                        PurchaseRecordAdapter adapter = PurchaseRecordsFragment.access$getAdapter$p(PurchaseRecordsFragment.this);
                        if (adapter != null) {
                            adapter.setHistoryItems(CollectionsKt.emptyList(), 0);
                        }
                        return;
                    }
                    PurchaseRecordAdapter adapter2 = PurchaseRecordsFragment.access$getAdapter$p(PurchaseRecordsFragment.this);
                    if (adapter2 != null) {
                        adapter2.setHistoryItems(result, result.size());
                    }
                }
            });
        }
        ((ImageView) _$_findCachedViewById(R.id.iv_purchase_records)).setVisibility(View.VISIBLE);
        refreshTitleBar();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImeLeakFixer.adjustHeightForStatusBar(this, (RelativeLayout) _$_findCachedViewById(R.id.rltop));
        initViews();
        setLoadingEnabled(true);
    }

    @Override
    public void onDataChanged(boolean z) {
        if (z) {
            showToast(getString(com.lanbezo.camerahorcts.R.string.a9f), false);
            PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
            if (purchaseRecordAdapter != null) {
                purchaseRecordAdapter.notifyItemChanged(0, StringDecoder2.decode(""));
            }
        } else {
            showToast(getString(com.lanbezo.camerahorcts.R.string.r6), true);
        }
    }

    @Override
    public void onRetry() {
        TemplateHistoryViewModel templateHistoryViewModel = this.viewModel;
        if (templateHistoryViewModel != null) {
            TemplateHistoryViewModel.sync$default(templateHistoryViewModel, false, 1, null);
        }
    }

    // Hides the title bar while the list sits at its top and can still scroll down.
    public final void refreshTitleBar() {
        if (canScrollDown() && !canScrollUp()) {
            setTitleBarVisible(false);
        }
    }

    @Override
    public void onInitLayout(Bundle bundle) {
        super.onInitLayout(bundle);
        setContentLayout(com.lanbezo.camerahorcts.R.layout.qf);
    }

    @Override
    public void onStatusChanged(Boolean bool, String str) {
        if (bool == null) {
            if (str != null && !StringsKt.isBlank(str)) {
                PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
                if (purchaseRecordAdapter != null) {
                    purchaseRecordAdapter.setLoadState(LoadState.FAILED);
                }
                ToastUtils.showToast(requireContext(), str);
            }
        } else if (Intrinsics.areEqual(bool, Boolean.TRUE)) {
            PurchaseRecordAdapter purchaseRecordAdapter2 = this.adapter;
            if (purchaseRecordAdapter2 != null) {
                purchaseRecordAdapter2.setLoadState(LoadState.NO_MORE);
            }
        } else if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
            PurchaseRecordAdapter purchaseRecordAdapter3 = this.adapter;
            if (purchaseRecordAdapter3 != null) {
                purchaseRecordAdapter3.setLoadState(LoadState.COMPLETE);
            }
        }
    }

    public final boolean canScrollDown() {
        ViewGroup group = this.recyclerView;
        return group != null ? group.canScrollVertically(1) : false;
    }

    @Override
    public AnimationType getAnimationType() {
        return Flags.isEnabled() ? AnimationType.SLIDE : AnimationType.NONE;
    }

    @Override
    public void showToast(String str, boolean z) {
        ToastUtils.showToast(requireContext(), str);
    }

    @Override
    public void onDataLoaded(List<RecordListRow> list, boolean z) {
        if (z) {
            PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
            if (purchaseRecordAdapter != null) {
                purchaseRecordAdapter.setItems(list);
            }
        } else {
            ArrayList<RecordListRow> arrayList = new ArrayList<>();
            arrayList.add(new RecordListRow(4096, null));
            if (!(list == null || list.isEmpty())) {
                arrayList.addAll(list);
            }
            PurchaseRecordAdapter purchaseRecordAdapter2 = this.adapter;
            if (purchaseRecordAdapter2 != null) {
                LoadMoreAdapter.replaceItems$default(purchaseRecordAdapter2, arrayList, false, 2, null);
            }
        }
    }

    public final void initViews() {
        if (Flags.isEnabled()) {
            RelativeLayout relativeLayout = (RelativeLayout) _$_findCachedViewById(R.id.baseView);
            if (relativeLayout != null) {
                relativeLayout.setBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
            }
        } else {
            RelativeLayout relativeLayout2 = (RelativeLayout) _$_findCachedViewById(R.id.baseView);
            if (relativeLayout2 != null) {
                relativeLayout2.setBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
            }
        }
        ImageView imageView = (ImageView) findView(com.lanbezo.camerahorcts.R.id.a2s);
        this.actionView = imageView;
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    PurchaseRecordsFragment.onEditorClick(PurchaseRecordsFragment.this, view);
                }
            });
        }
        ((ImageView) _$_findCachedViewById(R.id.iv_purchase_records)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PurchaseRecordsFragment.onPurchaseRecordsClick(PurchaseRecordsFragment.this, view);
            }
        });
        this.recyclerView = (RecyclerView) findView(com.lanbezo.camerahorcts.R.id.anh);
        StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, 1);
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {
            recyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        TemplateHistoryViewModel templateHistoryViewModel = this.viewModel;
        if (templateHistoryViewModel == null) {
            return;
        }
        final PurchaseRecordAdapter purchaseRecordAdapter = new PurchaseRecordAdapter(templateHistoryViewModel, getChildFragmentManager(), null);
        final class ShowDialogAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                showDialog();
                return Unit.INSTANCE;
            }

            public final void showDialog() {
                FragmentManager fragmentManager = PurchaseRecordsFragment.this.getFragmentManager();
                if (fragmentManager != null) {
                    CopyDialogFragment.newInstance().show(fragmentManager, StringDecoder2.decode(""));
                }
            }

            public ShowDialogAction() {
                super(0);
            }
        }
        purchaseRecordAdapter.setOnShowDialog(new ShowDialogAction());
        final class RetryAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                retry();
                return Unit.INSTANCE;
            }

            public final void retry() {
                TemplateHistoryViewModel templateHistoryViewModel = PurchaseRecordsFragment.access$getViewModel(PurchaseRecordsFragment.this);
                if (templateHistoryViewModel != null) {
                    templateHistoryViewModel.refresh();
                }
            }

            public RetryAction() {
                super(0);
            }
        }
        purchaseRecordAdapter.setOnRetry(new RetryAction());
        final class LoadMoreAction extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                loadMore();
                return Unit.INSTANCE;
            }

            public final void loadMore() {
                TemplateHistoryViewModel templateHistoryViewModel = PurchaseRecordsFragment.access$getViewModel(PurchaseRecordsFragment.this);
                if (templateHistoryViewModel != null) {
                    TemplateHistoryViewModel.sync$default(templateHistoryViewModel, false, 1, null);
                }
            }

            public LoadMoreAction() {
                super(0);
            }
        }
        purchaseRecordAdapter.setOnLoadMore(new LoadMoreAction());
        final class ItemClickAction extends Lambda implements Function1 {
            @Override
            public Object invoke(Object o) {
                onItemClick((String) o);
                return Unit.INSTANCE;
            }

            public final void onItemClick(String str) {
                TemplateResult result = purchaseRecordAdapter.getResult(str);
                TemplateHistoryViewModel templateHistoryViewModel = PurchaseRecordsFragment.access$getViewModel(PurchaseRecordsFragment.this);
                if (templateHistoryViewModel != null && result != null) {
                    templateHistoryViewModel.onItemClick(result.getEntry(), false);
                }
                if (result != null) {
                    String title = result.getTitle();
                    String subtitle = result.getSubtitle();
                    String count = String.valueOf(result.getCount());
                    String id = result.getId();
                    String icon = result.getIcon();
                    HomeEventStats.logClick$default(StringDecoder2.decode(""), StringDecoder2.decode(""), title, icon, null, null, subtitle, count, id, StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), 3120, null);
                }
            }

            public ItemClickAction() {
                super(1);
            }
        }
        purchaseRecordAdapter.setOnItemClick(new ItemClickAction());
        RecyclerView recyclerView2 = this.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(purchaseRecordAdapter);
        }
        ArrayList<RecordListRow> arrayList = new ArrayList<>();
        arrayList.add(new RecordListRow(4096, null));
        LoadMoreAdapter.replaceItems$default(purchaseRecordAdapter, arrayList, false, 2, null);
        this.adapter = purchaseRecordAdapter;
        if (Flags.isEnabled()) {
            _$_findCachedViewById(R.id.titleBarBg).setBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
        } else {
            _$_findCachedViewById(R.id.titleBarBg).setBackgroundColor(Color.parseColor(StringDecoder2.decode("")));
        }
        ((TextView) _$_findCachedViewById(R.id.tvTitle)).setVisibility(View.GONE);
        Drawable drawable = ((ImageView) _$_findCachedViewById(R.id.iv_setting)).getDrawable();
        DrawableCompat.setTint(drawable, -1);
        ((ImageView) _$_findCachedViewById(R.id.iv_setting)).setImageDrawable(drawable);
        RecyclerView recyclerView3 = this.recyclerView;
        if (recyclerView3 != null) {
            // Shows the title bar once the list has scrolled past 48dp.
            recyclerView3.addOnScrollListener(new RecyclerView.OnScrollListener() {
                public int scrolled;
                public final int threshold;

                {
                    Context context = PurchaseRecordsFragment.this.getContext();
                    this.threshold = ScreenUtils.dp2px(context == null ? CoreSdk.getContext() : context, 48.0f);
                }

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView4, int i) {
                    super.onScrollStateChanged(recyclerView4, i);
                    if (i == 0) {
                        PurchaseRecordsFragment.access$refreshTitleBar(PurchaseRecordsFragment.this);
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView4, int i, int i2) {
                    super.onScrolled(recyclerView4, i, i2);
                    this.scrolled += i2;
                    if (this.scrolled > this.threshold) {
                        PurchaseRecordsFragment.access$setTitleBarVisible(PurchaseRecordsFragment.this, true);
                    } else {
                        PurchaseRecordsFragment.access$setTitleBarVisible(PurchaseRecordsFragment.this, false);
                    }
                    PurchaseRecordsFragment.access$refreshTitleBar(PurchaseRecordsFragment.this);
                }
            });
        }
    }

    @Override
    public void onItemChanged(RecordListRow item, int i, int i1) {
        PurchaseRecordAdapter purchaseRecordAdapter = this.adapter;
        if (purchaseRecordAdapter == null) {
            return;
        }
        int count = purchaseRecordAdapter.getItemCount() - 1;
        if (i >= 0 && i <= count) {
            if (i1 == 1) {
                purchaseRecordAdapter.updateItem(item, i);
            } else {
                purchaseRecordAdapter.replaceItem(item, i);
            }
        }
    }

    public final boolean canScrollUp() {
        ViewGroup group = this.recyclerView;
        return group != null ? group.canScrollVertically(-1) : false;
    }

    @Override
    public String getPageName() {
        return TrackablePage.DefaultImpls.getPageName(this);
    }

    @Override
    public void onPageLeave() {
        TrackablePage.DefaultImpls.onPageLeave(this);
        ActivityNavigator.INSTANCE.openPurchaseRecords(getActivity());
    }

    @Override
    public RecyclerView getRecyclerView() {
        RecyclerView recyclerView = this.recyclerView;
        Intrinsics.checkNotNull(recyclerView);
        return recyclerView;
    }

    public final void setTitleBarVisible(boolean z) {
        if (z) {
            View findViewById = _$_findCachedViewById(R.id.titleBarBg);
            if (findViewById != null) {
                findViewById.setVisibility(View.VISIBLE);
            }
            if (Flags.isEnabled()) {
                StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
                statusBarHelper.setOverlay(false);
                statusBarHelper.setLightStatusBar(true);
                statusBarHelper.setColorRes(org.lorvaria.mediation.kwad.R.color.white);
                statusBarHelper.apply();
                ImageView imageView = (ImageView) _$_findCachedViewById(R.id.iv_purchase_records);
                if (imageView != null) {
                    imageView.setImageTintList(ColorStateList.valueOf(-16777216));
                }
                ImageView imageView2 = (ImageView) _$_findCachedViewById(R.id.iv_setting);
                if (imageView2 != null) {
                    imageView2.setImageTintList(ColorStateList.valueOf(-16777216));
                }
            } else {
                StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
                statusBarHelper.setOverlay(false);
                statusBarHelper.setLightStatusBar(false);
                statusBarHelper.setColorRes(org.lorvaria.mediation.kwad.R.color.white);
                statusBarHelper.apply();
                ImageView imageView3 = (ImageView) _$_findCachedViewById(R.id.iv_purchase_records);
                if (imageView3 != null) {
                    imageView3.setImageTintList(ColorStateList.valueOf(-1));
                }
                ImageView imageView4 = (ImageView) _$_findCachedViewById(R.id.iv_setting);
                if (imageView4 != null) {
                    imageView4.setImageTintList(ColorStateList.valueOf(-1));
                }
            }
        } else {
            View findViewById2 = _$_findCachedViewById(R.id.titleBarBg);
            if (findViewById2 != null) {
                findViewById2.setVisibility(View.INVISIBLE);
            }
            StatusBarHelper statusBarHelper = StatusBarHelper.from(this);
            statusBarHelper.setOverlay(false);
            statusBarHelper.setLightStatusBar(false);
            statusBarHelper.setColorRes(org.lorvaria.mediation.kwad.R.color.white);
            statusBarHelper.apply();
            ImageView imageView5 = (ImageView) _$_findCachedViewById(R.id.iv_purchase_records);
            if (imageView5 != null) {
                imageView5.setImageTintList(ColorStateList.valueOf(-1));
            }
            ImageView imageView6 = (ImageView) _$_findCachedViewById(R.id.iv_setting);
            if (imageView6 != null) {
                imageView6.setImageTintList(ColorStateList.valueOf(-1));
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        this.viewCache.clear();
    }

    public View _$_findCachedViewById(int i) {
        View findViewById;
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (findViewById = view2.findViewById(i)) == null) {
                return null;
            }
            map.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onRefresh() {}
}
