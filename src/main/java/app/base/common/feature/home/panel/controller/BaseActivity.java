package app.base.common.feature.home.panel.controller;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.bramerel.edit.free.CameraApp;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.ResultKt;
import kotlin.Unit;

import app.base.common.arch.component.ComponentHost;
import app.base.common.arch.component.LifecycleAware;
import app.base.common.arch.component.impl.BaseHost;
import app.base.common.feature.EventTracker;
import app.base.common.StringDecoder;
import app.base.common.feature.ad.AdConfig;
import app.base.common.feature.ad.BitmapCallback;
import app.base.common.feature.ad.NativeAdLoader;
import app.base.common.feature.ad.model.Row;
import app.base.common.feature.ad.style.AdStyles;
import app.base.common.feature.ad.type.AdType;
import app.base.common.feature.data.remote.model.sticker.StickerInfo;
import app.base.common.feature.entry.StickerEntry;
import app.base.common.feature.home.panel.adapter.StickerAdapter;
import app.base.common.feature.home.panel.footer.Footer;
import app.base.common.feature.home.panel.footer.Kind;
import app.base.common.feature.home.panel.host.DisplayUtils;
import app.base.common.feature.home.panel.host.PanelHost;
import app.base.common.feature.list.item.Item;
import app.base.common.feature.list.state.PageState;
import app.platform.content.sink.AppEventLogger;
import app.web.url.UrlHelpers;
import app.camera.util.ClickThrottle;
import app.base.common.feature.util.EventBus2;
import app.base.common.util.net.NetworkUtils;
import app.store.local.cache.db.sticker.StickerRecord;
import app.store.local.cache.db.sticker.StickerRepository;

import sdk.ads.core.model.NativeAd;
import sdk.event.bus.EventSubscriber;
import sdk.runtime.core.ContextHolder;

public final class BaseActivity extends BaseHost implements LifecycleAware, EventBus2.BackPressCallback {

    public final ArrayList<Item> items = new ArrayList<>();

    public BitmapCallback adapter;
    public NativeAdLoader loader;

    public Footer footer = new Footer(Kind.LOADING);

    public int footerMode = 3;
    public boolean firstLoad;

    public final long refreshInterval = 2_000L;
    public long lastRefreshTime;
    public boolean autoRefresh;

    public BaseActivity() {
        new PageState(0, 1, null);
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        EventBus2.register(this);
    }

    public void onPause() {
        if (adapter != null) {
            adapter.pause();
        }
    }

    public void onResume() {
        if (adapter != null) {
            adapter.resume();
        }
        loadIfNeeded();
        startAutoRefresh();
    }

    @Override
    public void release() {
        super.release();
        if (adapter != null) {
            adapter.recycle();
        }
        if (loader != null) {
            loader.release();
        }
        adapter = null;
        items.clear();
        footer = null;
        EventBus2.unregister(this);
    }

    public final void logEvent(String packageName, String uiLocation, String sourcePage) {
        AppEventLogger.logShow(StringDecoder.decode(""), null, null, null, null, null, null, null,
                uiLocation, packageName, null, null, sourcePage, StringDecoder.decode(""), null, null,
                52478, null
        );
    }

    public void onStickerClickById(String packageName) {
        if (!ClickThrottle.allowShortClick()) {
            return;
        }

        int index = -1;
        int current = 0;
        for (Item item : items) {
            final Object itemData = item.getData();
            final StickerInfo info = itemData instanceof StickerInfo ? (StickerInfo) itemData : null;
            if (Intrinsics.areEqual(info != null ? info.getId() : null, packageName)) {
                index = current;
                break;
            }
            current++;
        }

        if (index == -1) {
            return;
        }

        final var target = CollectionsKt.getOrNull(items, index);

        final Object targetData = target != null ? target.getData() : null;
        final var data = targetData instanceof StickerInfo
                ? (StickerInfo) targetData
                : null;

        if (data == null) {
            return;
        }

        String packageNameId = data.getId();
        String position = String.valueOf(index - 1);
        String iconTag = data.getTitle();
        String packageNameTag = String.valueOf(data.getPosition());
        String title = data.getSource();
        String description = data.getCategory();

        final String EVENT_NAME =
                StringDecoder.decode("");

        final String EVENT_SCENE =
                StringDecoder.decode("");

        final String EVENT_ITEM_TYPE =
                StringDecoder.decode("");

        final String EVENT_CONTENT_TYPE =
                StringDecoder.decode("");

        AppEventLogger.logClick(
                EVENT_NAME,
                EVENT_SCENE,
                packageNameId,
                description,
                position,
                null,
                iconTag,
                packageNameTag,
                title,
                EVENT_ITEM_TYPE,
                EVENT_CONTENT_TYPE,
                null,
                null,
                6176,
                null
        );

        final String ROUTE_URI =
                StringDecoder.decode("");

        final String PARAM_POSITION =
                StringDecoder.decode("");

        final String PARAM_URL =
                StringDecoder.decode("");

        final String PARAM_ID =
                StringDecoder.decode("");

        final String PARAM_SOURCE =
                StringDecoder.decode("");

        String router = UrlHelpers.defaultHelper
                .parseUri(ROUTE_URI)
                .buildUpon()
                .appendQueryParameter(PARAM_POSITION, String.valueOf(data.getPosition()))
                .appendQueryParameter(PARAM_URL, data.getUrl())
                .appendQueryParameter(PARAM_ID, data.getId())
                .appendQueryParameter(PARAM_SOURCE, data.getSource())
                .build()
                .toString();

        var host = getHost();
        if (host != null) {
            var context = host.getContext();
            if (context != null) {
                UrlHelpers.Defaults.launchUrl(UrlHelpers.defaultHelper, router, context, null, 4, null);
            }
        }
    }

    public void reload() {
        refreshStickers(true);
    }

    public final void loadIfNeeded() {
        final var loading = footer != null && footer.isLoading();
        if (loading) {
            return;
        }

        if (items.isEmpty()) {
            return;
        }

        var host = getHost();
        PanelHost panelHost;
        if ((host instanceof DisplayUtils)) {
            panelHost = (DisplayUtils) host;
        } else {
            panelHost = null;
        }
        if (panelHost == null) {
            return;
        }

        if (panelHost.isEnabled()) {
            refresh();
        }
    }

    public final void refreshStickers(Boolean isManual) {
        Footer curFooter = footer;
        if (curFooter == null) {
            return;
        }

        mRefreshLoader(new LoadCoroutine(isManual, this, curFooter, null));
    }

    public void onCreate() {
        initLoader();
        initAdapter();
        refreshStickers(null);
    }

    public final List<StickerEntry> addAdToList(List<StickerEntry> results) {
        if (loader != null) {
            final var nativeAd = loader.getAd();

            if (nativeAd != null) {
                if (!results.isEmpty()) {
                    final var mutable = TypeIntrinsics.isMutableList(results);

                    if (mutable) {
                        results.add(1, new StickerEntry(16, nativeAd));
                    }
                }

                if (loader != null) {
                    loader.setAutoLoad(true);
                }
            }
        }
        return results;
    }

    public final void initLoader() {
        if (loader != null) {
            return;
        }

        var host = getHost();
        if ((host instanceof DisplayUtils)) {
            host = (DisplayUtils) host;
        } else {
            host = null;
        }
        if (host == null) {
            return;
        }

        Context context = host.getContext();
        if (context == null) {
            return;
        }

        loader = new NativeAdLoader(context,
                71,
                AdType.getAdType(71),
                StringDecoder.decode(
                "")
        );

        if (loader != null) {
            loader.setListener(new NativeAdLoader.ItemViewHolder() {
                @Override
                public void onAdLoaded(NativeAd nativeAd) {
                    Item item = CollectionsKt.firstOrNull(items);
                    if (item == null) {
                        return;
                    }

                    Object data = item.getData();
                    if (data == null) {
                        return;
                    }

                    if (item.getType() == 2304) {
                        List<StickerEntry> list = (List<StickerEntry>) data;
                        addAdToList(list);
                        item.setData(list);

                        var host = BaseActivity.this.getHost();
                        var displayUtils = (host instanceof DisplayUtils) ? (DisplayUtils) host : null;
                        if (displayUtils != null) {
                            displayUtils.setData(items);
                        }
                    }
                }
            });
        }

        if (loader != null) {
            loader.load();
        }
    }

    public final void insertAdRow() {
        if (adapter == null) {
            return;
        }

        if (!AdConfig.getInstance().isAdFree() && !items.isEmpty()
                && NetworkUtils.isConnected(CameraApp.Companion.getApp())) {
            if (adapter != null) {
                adapter.prepare();
            }

            if (!EventTracker.isFeatureEnabled(EventTracker.Key.AD_LAYOUT)) {
                if (adapter != null) {
                    adapter.setLayoutMode(0);
                }
            } else {
                if (adapter != null) {
                    adapter.setLayoutMode(1);
                }
            }

            if (adapter != null) {
                int position = adapter.getInsertPosition();
                if (adapter != null && adapter.isReady() && items.size() > position) {
                    NativeAd nativeAd = adapter != null ? adapter.getNativeAd() : null;
                    if (nativeAd == null) {
                        nativeAd = new NativeAd(ContextHolder.get(), null);
                    }
                    Row row = new Row(32, nativeAd);
                    items.add(position, new Item(768, row));
                }
            }
        }
    }

    public final void initAdapter() {
        if (adapter != null) {
            return;
        }

        var host = getHost();
        DisplayUtils displayHost = (host instanceof DisplayUtils) ? (DisplayUtils) host : null;
        if (displayHost == null) {
            return;
        }

        var context = displayHost.getContext();
        if (context == null) {
            return;
        }

        var recyclerView = displayHost.getRecyclerView();
        if (recyclerView == null) {
            return;
        }

        adapter = new BitmapCallback(context,
                69,
                AdStyles.primaryType,
                70,
                AdStyles.defaultType,
                StringDecoder.decode(""),
                new BitmapCallback.Listener() {
                    @Override
                    public void onInsert(int position,
                                         Row data,
                                         boolean isManual) {
                        if ( position < 0 || position > items.size()) {
                            return;
                        }

                        if (data == null) {
                            return;
                        }

                        final var item = new Item(768, data);
                        final var stickerAdapter = BaseActivity.this.getAdapter();

                        if (stickerAdapter != null) {
                            items.add(position, item);
                            stickerAdapter.setItems(items);
                            stickerAdapter.notifyItemInserted(position);
                        }
                    }

                    @Override
                    public void onChange(int position,
                                         Row data) {
                        if (position < 0 || position > items.size()) {
                            return;
                        }

                        if (data == null) {
                            return;
                        }

                        final var item = new Item(768, data);
                        final var stickerAdapter = BaseActivity.this.getAdapter();

                        if (stickerAdapter != null) {
                            if (position == items.size() || items.get(position).getType() != 768) {
                                items.add(position, item);
                                stickerAdapter.setItems(items);
                                stickerAdapter.notifyDataSetChanged();
                            } else {
                                items.set(position, item);
                                stickerAdapter.setItems(items);
                                stickerAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                },
                recyclerView
        );

        adapter.setEnabled(true);
    }

    public void refresh() {
        refreshStickers(false);
    }

    public void removeAdAt(int index) {
        var host = getHost();
        DisplayUtils displayHost = (host instanceof DisplayUtils) ? (DisplayUtils) host : null;
        if (displayHost == null) {
            return;
        }

        if (index < 0 || index >= items.size()) {
            return;
        }

        final var item = items.get(index);

        if (item.getType() == 768 && item.getData() instanceof Row) {
            if (adapter != null) {
                Object data = item.getData();
                String message = StringDecoder.decode("");
                Intrinsics.checkNotNull(data, message);

                adapter.putItemData(((Row) data).getValue());
            }
            items.remove(item);
            displayHost.updateItems(items, false);
        }
    }

    public final StickerAdapter getAdapter() {
        var host = getHost();
        DisplayUtils displayHost = (host instanceof DisplayUtils) ? (DisplayUtils) host : null;
        if (displayHost == null) {
            return null;
        }

        final RecyclerView recyclerView = displayHost.getRecyclerView();

        if (recyclerView != null) {
            final var adapter = recyclerView.getAdapter();
            if (adapter instanceof StickerAdapter) {
                return (StickerAdapter) adapter;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public final void startAutoRefresh() {
        final var isEnabled = EventTracker.isFeatureEnabled(EventTracker.Key.STICKER_REFRESH);
        if (isEnabled) {
            return;
        }

        if (!autoRefresh) {
            return;
        }

        if (footerMode > 0) {
            footerMode--;

            // Waits refreshInterval, then loads the stored stickers; tries again while none are found.
            final class AutoRefreshTask extends SuspendLambda
                    implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
                public int label;

                @Override
                public final Object invokeSuspend(Object result) {
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    int state = label;
                    if (state != 0) {
                        if (state != 1) {
                            throw new IllegalStateException(StringDecoder.decode(""));
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        long delay = refreshInterval;
                        label = 1;
                        if (DelayKt.delay(delay, this) == suspended) {
                            return suspended;
                        }
                    }

                    Iterable records = StickerRepository.instance.getStickers(0);
                    ArrayList<StickerEntry> list = new ArrayList<>(
                            kotlin.collections.CollectionsKt.collectionSizeOrDefault(records, 10));
                    for (StickerRecord record : (Iterable<StickerRecord>) records) {
                        list.add(new StickerEntry(record));
                    }

                    if (list.isEmpty()) {
                        startAutoRefresh();
                    } else {
                        autoRefresh = false;
                        Item item = CollectionsKt.firstOrNull(items);
                        if (item == null) {
                            return Unit.INSTANCE;
                        }
                        if (item.getType() == 2304) {
                            addAdToList(list);
                            item.setData(list);
                            ComponentHost host = BaseActivity.this.getHost();
                            DisplayUtils displayHost = (host instanceof DisplayUtils) ? (DisplayUtils) host : null;
                            if (displayHost != null) {
                                displayHost.setData(items);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }

                public AutoRefreshTask(Continuation<? super AutoRefreshTask> completion) {
                    super(2, (Continuation) completion);
                }

                @Override
                public final Continuation<Unit> create(Object value, Continuation<?> completion) {
                    return (Continuation<Unit>) (Continuation) new AutoRefreshTask((Continuation) completion);
                }

                @Override
                public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
                    return ((AutoRefreshTask) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
                }
            }

            mRefreshLoader(new AutoRefreshTask(null));
        }
    }

    @EventSubscriber(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventBus2.Event<?> event) {}
}
