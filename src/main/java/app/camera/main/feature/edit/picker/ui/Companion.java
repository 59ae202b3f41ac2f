package app.camera.main.feature.edit.picker.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;

import androidx.recyclerview.widget.RecyclerView;

import com.lanbezo.camerahorcts.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.camera.BlankLaunchActivity;

import ads.core.util.AdError2;
import lib.ads.nativead.model.StatusBarHelper;
import lib.event.bus.Subscribe;
import app.device.CoreSdk;

import app.account.dialog.SafetyChecks;
import lang.collections.ListHelper;
import lang.text.StringsHelper;

import app.cache.model2.PageInfo2;
import app.camera.main.common.DensityUtil;
import app.camera.main.common.mvp.Analytics;
import app.camera.main.common.mvp.presenter.BasePresenter;
import app.camera.main.feature.StringDecoder2;
import app.camera.main.feature.adapter.common.ListItem;
import app.camera.main.feature.ads.AdLoader;
import app.camera.main.feature.ads.BitmapCallback;
import app.camera.main.feature.ads.ShowChecker;
import app.camera.main.feature.ads.StringUtils;
import app.camera.main.feature.ads.TaskHelper;
import app.camera.main.feature.ads.item.AdItem;
import app.camera.main.feature.ads.slot.AdSlots;
import app.camera.main.feature.config.model.Sticker;
import app.camera.main.feature.edit.Unit;
import app.camera.main.feature.edit.picker.PickerContract;
import app.camera.main.feature.edit.preview.PreviewPanel;
import app.filter.panel.FilterPanel;
import app.platform.content.sink.AppEventLogger;
import app.camera.main.feature.picker.data.store.BaseAdapter;
import app.camera.main.feature.prefs.EditSettings;
import app.base.common.rate.RatePromptManager;
import app.camera.main.feature.share.ShareLauncher;
import app.camera.main.feature.share.page.PageHost;
import app.camera.main.feature.share.panel.ShareItem;
import app.camera.util.AsyncHelper;
import app.camera.util.ClickThrottle;
import app.camera.util.FileUtil;
import app.camera.main.feature.util.StickerRepository;
import app.camera.main.user.AccountHelper;

public final class Companion
        extends BasePresenter
        implements PickerContract, PageHost.Lifecycle, AsyncHelper.BackPressCallback {

    public PreviewPanel filterPanel;
    public BitmapCallback adapter;
    public PageInfo2 panel;
    public String title;
    public String filePath;
    public String savedPath;
    public boolean isSaving;
    public long timestamp;
    public long resumeTime;
    public float sheetHeight;
    public StringUtils player;
    public boolean stickerEnabled;

    public Companion() {
        boolean enabled = false;
        Sticker data = BaseAdapter.INSTANCE.getSticker();
        if (data != null) {
            enabled = data.enabled;
        }
        this.stickerEnabled = enabled;
        this.filterPanel = new PreviewPanel();
        AsyncHelper.attach(this);
    }

    public void onPause() {
        BitmapCallback callback = adapter;
        if (callback != null) {
            callback.pause();
        }

    }

    public void onResume() {
        resumeTime = SystemClock.elapsedRealtime();
        if (adapter != null) adapter.resume();
    }

    @Override
    public void release() {
        super.release();
        if (adapter != null) adapter.release();
        if (filterPanel != null) {
            filterPanel.release();
        }
        filterPanel = null;
        AsyncHelper.detach(this);
        RatePromptManager.getInstance().updatePromptState();
    }

    public boolean isStickerEnabled() {
        return this.stickerEnabled;
    }

    public void setStickerEnabled(boolean enabled) {
        this.stickerEnabled = enabled;
    }

    public boolean isFilterPanelShown() {
        return filterPanel != null && filterPanel.isShown(PickerContract.DefaultImpls.getPathDefault(this, false, 1, null));
    }

    public void shareWithApp() {
        AppEventLogger.log(
                StringDecoder2.decode(""),
                null,
                null,
                StringDecoder2.decode(""),
                StringDecoder2.decode(""),
                6,
                null);

        // 获取 Activity
        Context context = null;
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            context = analytics.getContext();
        }
        if (!(context instanceof Activity)) {
            return;
        }

        BlankLaunchActivity.Companion.executeRewardAction(
                BlankLaunchActivity.INSTANCE,
                (Activity) context,
                1021,
                StringDecoder2.decode(""),
                panel != null ? panel.mainId : null,
                StringDecoder2.decode(""),
                null,
                panel != null ? panel.pageId : null,
                32,
                null
        );
    }

    public float getSheetHeight() {
        return sheetHeight;
    }

    public Unit getMode() {
        int index = EditSettings.getEditMode();
        return Unit.values()[index];
    }

    public boolean canSave() {
        return this.isStickerEnabled() || isSaving;
    }

    @Override
    public String getPath(boolean fullPath) {
        String empty = "";
        Analytics analytics = getAnalytics();
        FilterPanel view = analytics instanceof FilterPanel ? (FilterPanel) analytics : null;

        String path = view != null ? view.getFilePath() : null;
        if (path == null) {
            path = title != null ? title : empty;
        }

        return isSaving ? (savedPath != null ? savedPath : empty) : path;
    }

    public void setPlayerPath(String source) {
        if (player != null) {
            player.setSource(source);
        }
    }

    public void setPanel(PageInfo2 info) {
        panel = info;
    }

    public void setTitleAndPath(String newTitle, String newPath) {
        title = newTitle;
        filePath = newPath;
    }

    @Override
    public void onEnter() {
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            Context context = analytics.getContext();
            if (context != null) {
                if (!ClickThrottle.allowClick()) {
                    return;
                }

                ShowChecker.showLoading(context, 78);
                logClick(StringDecoder2.decode(""), StringDecoder2.decode(""));
                PageInfo2 info = panel;
                if (info != null) {
                    String lockType = info.lockType;
                    String mainId = info.mainId;
                    String pageType = info.pageType;
                    String pageName = info.pageName;
                    String sourcePage = info.sourcePage;
                    String sourceModule = info.sourceModule;
                    AppEventLogger.logItem(
                            StringDecoder2.decode(""),
                            mainId,
                            lockType,
                            pageType,
                            StringDecoder2.decode(""),
                            sourcePage,
                            sourceModule,
                            StringDecoder2.decode(""),
                            StringDecoder2.decode(""),
                            pageName);
                }

                Companion.shareDefault(this, null, null, 3, null);
            }
        }
    }

    public List<ShareItem> loadPanels() {
        ArrayList<ShareItem> panels = StickerRepository.getInstance().getStickers();
        ArrayList<ShareItem> result = new ArrayList<>();

        if (panels != null) {
            Iterator<ShareItem> iterator = panels.iterator();

            while (iterator.hasNext()) {
                ShareItem item = iterator.next();
                if (SafetyChecks.check(StringDecoder2.decode(""), item.getId())) {
                    if (SafetyChecks.check(StringDecoder2.decode(""), item.getType())) {
                        iterator.remove();
                    } else {
                        String label;
                        if (SafetyChecks.check(StringDecoder2.decode(""), item.getType())) {
                            Analytics analytics = Companion.this.getAnalytics();
                            label = null;
                            if (analytics != null) {
                                Context context = analytics.getContext();
                                if (context != null) {
                                    label = context.getString(R.string.aut);
                                }
                            }

                            item.setTitle(label);
                            item.setIcon(R.drawable.ape);
                        } else {
                            Analytics analytics = Companion.this.getAnalytics();
                            label = null;
                            if (analytics != null) {
                                Context context = analytics.getContext();
                                if (context != null) {
                                    label = context.getString(R.string.auq);
                                }
                            }

                            item.setTitle(label);
                            item.setIcon(R.drawable.anf);
                        }
                    }
                } else if (SafetyChecks.check(StringDecoder2.decode(""), item.getId())) {
                    Analytics analytics = Companion.this.getAnalytics();
                    String label = null;
                    if (analytics != null) {
                        Context context = analytics.getContext();
                        if (context != null) {
                            label = context.getString(R.string.afu);
                        }
                    }

                    item.setTitle(label);
                    item.setIcon(R.drawable.ane);
                }
            }
        }

        if (!(panels == null || panels.isEmpty())) {
            result.addAll(panels);
        }

        return result;
    }

    @Override
    public void onItemClick(ShareItem item) {
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            Context context = analytics.getContext();
            if (context != null) {
                if (!ClickThrottle.allowClick()) {
                    return;
                }

                boolean preview = item != null && item.isPreview();
                String itemId = null;
                if (preview) {
                    PickerContract.DefaultImpls.logClickDefault(this, StringDecoder2.decode(""), null, 2, null);
                    if (filterPanel != null) {
                        filterPanel.showPreview(context, getPath(true));
                    }
                } else {
                    ShowChecker.showLoading(context, 78);
                    System.currentTimeMillis();
                    share(item, "");
                    logClick(StringDecoder2.decode(""), item != null ? item.getId() : null);
                    PageInfo2 info = panel;
                    if (info != null) {
                        String lockType = info.lockType;
                        String mainId = info.mainId;
                        String pageType = info.pageType;
                        String pageName = info.pageName;
                        String sourcePage = info.sourcePage;
                        String sourceModule = info.sourceModule;
                        if (item != null) {
                            itemId = item.getId();
                        }

                        AppEventLogger.logItem(
                                StringDecoder2.decode(""),
                                mainId,
                                lockType,
                                pageType,
                                StringDecoder2.decode(""),
                                sourcePage,
                                sourceModule,
                                StringDecoder2.decode(""),
                                itemId,
                                pageName);
                    }
                }
            }
        }
    }

    public final List<ListItem> addAdItem(List<ListItem> items) {
        if (TaskHelper.getInstance().isEnabled()) {
            return items;
        } else {
            if (adapter != null) {
                adapter.clear();
            }

            if (adapter != null) {
                adapter.setSelectedPosition(0);
            }

            if (adapter != null) {
                boolean loaded = false;
                int position = adapter.getItemCount();
                if (adapter != null && adapter.isLoaded()) {
                    loaded = true;
                }

                if (loaded && items.size() > position) {
                    StatusBarHelper adInfo = adapter != null ? adapter.getPanel() : null;
                    if (adInfo == null) {
                        adInfo = new StatusBarHelper(CoreSdk.getAppId(), null);
                    }

                    AdItem adItem = new AdItem(60, adInfo);
                    items.add(position, new ListItem(768, adItem));
                }
            }

            return items;
        }
    }

    public void onActionClick(boolean watchAd, String source) {
        String action = watchAd ? StringDecoder2.decode("") : StringDecoder2.decode("");
        PickerContract.DefaultImpls.logClickDefault(this, action, null, 2, null);
        if (AccountHelper.isLoggedIn()) {
            isSaving = true;
            saveAndNotify();
        } else if (watchAd) {
            showAfterPermission(source);
        } else {
            Analytics analytics = getAnalytics();
            FilterPanel view = analytics instanceof FilterPanel ? (FilterPanel) analytics : null;
            if (view != null) {
                view.dismiss();
            }

            AppEventLogger.logAction(StringDecoder2.decode(""), null, null, StringDecoder2.decode(""), 6, null);
        }
    }

    public void startSyncNow() {
        startSync(true);
    }

    public final void startSync(boolean force) {
        launchSync(new Companion$3(force, this, null));
    }

    public final void saveAndNotify() {
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            Context context = analytics.getContext();
            if (context != null) {
                String source = filePath;
                if (source == null) {
                    source = "";
                }

                String suffix = StringDecoder2.decode("");
                String target = FileUtil.getName(context, StringDecoder2.decode(!StringsHelper.endsWith(source, suffix, false, 2, null) ? "" : ""));

                try {
                    boolean copied = FileUtil.copyPath(context, source, target);
                    if (copied) {
                        savedPath = target;
                        context.sendBroadcast(new Intent(StringDecoder2.decode(""), Uri.fromFile(new File(target))));
                        AsyncHelper.cache(new AsyncHelper.Companion<>(4, new String[]{title, target}));
                    }

                    Analytics current = getAnalytics();
                    FilterPanel view = current instanceof FilterPanel ? (FilterPanel) current : null;
                    if (view != null) {
                        view.setSaved(copied);
                    }
                } catch (Exception e) {
                    Analytics current = getAnalytics();
                    FilterPanel view = current instanceof FilterPanel ? (FilterPanel) current : null;
                    if (view != null) {
                        view.setSaved(false);
                    }
                }
            }
        }
    }

    @Override
    public void logClick(String action, String itemId) {
        Unit mode = this.getMode();
        String modeName;
        switch (mode) {
            case HOME_SCREEN:
                modeName = StringDecoder2.decode("");
                break;
            case LOCK_SCREEN:
                modeName = StringDecoder2.decode("");
                break;
            default:
                modeName = null;
                break;
        }

        PageInfo2 moduleInfo = panel;
        String moduleId = moduleInfo != null ? moduleInfo.moduleId : null;
        PageInfo2 pageInfo = panel;
        String pageId = pageInfo != null ? pageInfo.pageId : null;
        PageInfo2 mainInfo = panel;
        String mainId = mainInfo != null ? mainInfo.mainId : null;
        String stickerState = StringDecoder2.decode(this.canSave() ? "" : "");

        AppEventLogger.logEvent(StringDecoder2.decode(""),
                moduleId,
                action,
                pageId,
                null,
                null,
                modeName,
                mainId,
                null,
                stickerState,
                null,
                itemId,
                null,
                null,
                null, null, null,
                128304, null);
    }


    public void showAfterPermission(String source) {
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            analytics.showLoading();
        }

        Analytics current = getAnalytics();
        if (current != null) {
            Context context = current.getContext();
            if (context != null) {
                StringUtils loader = player != null ? player : new StringUtils();
                player = loader;
                loader.prepare(context, new StringUtils.AdCallback() {
                    @Override
                    public void onStart() {
                        Analytics view = Companion.this.getAnalytics();
                        if (view != null) {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                        Analytics view = Companion.this.getAnalytics();
                        if (view != null) {
                            view.hideLoading();
                        }

                        Companion.setSaving(Companion.this, true);
                        Companion.doSave(Companion.this);
                    }

                    @Override
                    public void onError(AdError2 error) {
                        Analytics view = Companion.this.getAnalytics();
                        if (view != null) {
                            view.hideLoading();
                        }

                        Analytics host = Companion.this.getAnalytics();
                        if (host != null) {
                            Context hostContext = host.getContext();
                            if (hostContext != null) {
                                Analytics target = Companion.this.getAnalytics();
                                FilterPanel panelView = target instanceof FilterPanel ? (FilterPanel) target : null;
                                if (panelView != null) {
                                    panelView.showToast(hostContext.getString(R.string.abr), true);
                                }
                            }
                        }

                    }
                });
                loader.play(StringDecoder2.decode(""), source);
            }
        }
    }

    public void setProgress(int progress) {
        if (adapter != null) adapter.setProgress(progress);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AsyncHelper.Companion<?> event) {
    }

    public void logDuration() {
        AppEventLogger.logDuration(StringDecoder2.decode(""), null, null, null, null, null, SystemClock.elapsedRealtime() - resumeTime, null, null, null, null, null, 4030, null);
    }

    public void initView() {
        Unit mode = getMode();
        String modeName;
        switch (mode) {
            case HOME_SCREEN:
                modeName = StringDecoder2.decode("");
                setupRecycler();
                syncDefault(this, false, 1, null);
                break;
            case LOCK_SCREEN:
                modeName = StringDecoder2.decode("");
                AdLoader.preload(StringDecoder2.decode(""));
                AdLoader.preload(StringDecoder2.decode(""));
                break;
            default:
                modeName = null;
                break;
        }

        PageInfo2 moduleInfo = panel;
        String moduleId = moduleInfo != null ? moduleInfo.moduleId : null;
        PageInfo2 pageInfo = panel;
        String pageId = pageInfo != null ? pageInfo.pageId : null;
        PageInfo2 mainInfo = panel;
        String mainId = mainInfo != null ? mainInfo.mainId : null;
        AppEventLogger.logDuration(StringDecoder2.decode(""),
                moduleId, pageId, null, mainId, modeName, null, null, null, null, null, null, 4040, null);
        sheetHeight = computeSheetHeight(mode);
        Analytics analytics = getAnalytics();
        FilterPanel view = analytics instanceof FilterPanel ? (FilterPanel) analytics : null;
        if (view != null) {
            view.setItems(ListHelper.listOf(new ListItem(1792, null)), false);
        }
    }

    public List<ShareItem> loadPanelsWithPreview() {
        Collection<ShareItem> stickers = StickerRepository.getInstance().getStickers();
        ArrayList<ShareItem> list = new ArrayList<>();
        boolean shown = isFilterPanelShown();
        if (shown) {
            ShareItem previewItem = new ShareItem();
            Analytics analytics = getAnalytics();
            Context context;
            String label;
            if (analytics != null && (context = analytics.getContext()) != null) {
                label = context.getString(R.string.aor);
            } else {
                label = null;
            }
            previewItem.setTitle(label);
            previewItem.setIcon(R.drawable.ana);
            previewItem.setPreview(true);
            list.add(previewItem);
        }
        if (stickers != null && !stickers.isEmpty()) {
            list.addAll(stickers);
        }
        return list;
    }

    public final void share(ShareItem item, String source) {
        try {
            Analytics analytics = getAnalytics();
            if (analytics != null) {
                Context context = analytics.getContext();
                if (context != null) {
                    ShareLauncher.launch(context, item, source, null, ListHelper.listOf(getPath(true)), false);
                }
            }
        } catch (Exception e) {
            // 分享失败时忽略
        }
    }

    public final float computeSheetHeight(Unit mode) {
        float height = 0.0F;
        Analytics analytics = getAnalytics();
        Context context = null;
        if (analytics != null) {
            context = analytics.getContext();
        }
        if (context != null) {
            height = (float) context.getResources().getDisplayMetrics().heightPixels - (float) context.getResources().getDimensionPixelSize(R.dimen.pu) -
                    (float) DensityUtil.dp(context, 204.0F) -
                    (float) (Unit.SECOND != mode ? DensityUtil.dp(context, 109.0F) / 3 * 2 : DensityUtil.dp(context, 20.0F));
        }
        return height;
    }

    public final void setupRecycler() {
        Analytics analytics = getAnalytics();
        if (analytics != null) {
            Context context = analytics.getContext();
            if (context != null) {
                Analytics host = getAnalytics();
                FilterPanel view = host instanceof FilterPanel ? (FilterPanel) host : null;
                if (view != null) {
                    RecyclerView recyclerView = view.getRecyclerView();
                    if (recyclerView != null) {
                        PageInfo2 info = panel;
                        String moduleId = info != null ? info.moduleId : null;
                        if (moduleId == null) {
                            moduleId = "";
                        }

                        BitmapCallback.Listener listener = new BitmapCallback.Listener() {
                            @Override
                            public void onSelect(int position, AdItem adItem, boolean loaded) {
                                Analytics current = Companion.this.getAnalytics();
                                FilterPanel target = current instanceof FilterPanel ? (FilterPanel) current : null;
                                if (target != null) {
                                    target.notifyItem(new ListItem(768, adItem), position, 1);
                                }
                            }

                            @Override
                            public void onDelete(int position, AdItem adItem) {
                                Analytics current = Companion.this.getAnalytics();
                                FilterPanel target = current instanceof FilterPanel ? (FilterPanel) current : null;
                                if (target != null) {
                                    target.notifyItem(new ListItem(768, adItem), position, 2);
                                }
                            }
                        };
                        BitmapCallback callback = new BitmapCallback(context, 60, AdSlots.PRIMARY, 61, AdSlots.SECONDARY, moduleId, listener, recyclerView);
                        callback.setActive(true);
                        adapter = callback;
                    }
                }
            }
        }
    }

    public static void syncDefault(Companion instance, boolean force, int mask, Object unused) {
        // bit0 = 1 → force = false（Kotlin 默认参数）
        boolean value = (mask & 1) == 0 ? force : false;
        instance.startSync(value);
    }

    public static void shareDefault(Companion instance, ShareItem item, String source, int mask, Object unused) {
        instance.share((mask & 1) != 0 ? null : item, (mask & 2) != 0 ? null : source);
    }

    public static final void setSaving(Companion instance, boolean value) {
        instance.isSaving = value;
    }

    public static final BitmapCallback getAdapter(Companion instance) {
        return instance.adapter;
    }

    public static final long getTimestamp(Companion instance) {
        return instance.timestamp;
    }

    public static final void doSave(Companion instance) {
        instance.saveAndNotify();
    }

    public static final void setTimestamp(Companion instance, long value) {
        instance.timestamp = value;
    }

    public static final List addAdItem(Companion instance, List list) {
        instance.addAdItem(list);
        return list;
    }

    public void noop() {
    }
}
