package app.base.common.core.resource.list;

import android.app.Activity;
import android.content.Context;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.base.common.core.resource.list.source.ItemSource;
import app.data.common.media.shared.download.Category;
import app.data.common.media.shared.download.DownloadListener;
import app.data.common.media.shared.download.DownloadStore;
import app.data.common.media.shared.download.ItemModel;
import app.net.common.DownloadTask;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import lib.io.common.files.FileUtils;
import lib.permission.common.PermissionChecker;
import lib.permission.common.PermissionResult;

public final class ItemListModel implements ItemSource {
    public static Map<String, ? extends List<? extends ItemModel>> categoryItems;
    public static final Companion Companion = new Companion(null);
    public boolean placeholderShown;
    public final List<String> showIndicatorView = new ArrayList<>();
    public final List<ItemModel> items = new ArrayList<>();
    public final Map<Integer, Pair<Integer, Integer>> ranges = new LinkedHashMap<>();
    public CoroutineScope scope = CoroutineScopeKt.MainScope();
    public int currentPosition = -1;
    public int targetId = -1;

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /** Launched by {@link #startLoading()}; fills {@link #categoryItems} when nothing was cached. */
    public static final class LaunchBody extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
        public int state;

        public LaunchBody(Continuation<? super LaunchBody> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new LaunchBody((Continuation) completion);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
            return ((LaunchBody) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object $result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            switch (this.state) {
                case 0: {
                    ResultKt.throwOnFailure($result);
                    Map map = ItemListModel.getKeys();
                    boolean empty = map == null || map.isEmpty();
                    try {
                        if (!empty) {
                            // items are already present: the fetched result is not stored
                            this.state = 2;
                            if (BuildersKt.withContext(Dispatchers.getIO(), new RefreshBody(null), this) == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        this.state = 1;
                        $result = BuildersKt.withContext(Dispatchers.getIO(), new FetchBody(null), this);
                        if ($result == suspended) {
                            return suspended;
                        }
                        ItemListModel.setCategoryItems((Map) $result);
                    } catch (Exception e) {
                        // loading failures are ignored
                    }
                    return Unit.INSTANCE;
                }
                case 1:
                    try {
                        ResultKt.throwOnFailure($result);
                        ItemListModel.setCategoryItems((Map) $result);
                    } catch (Exception e) {
                        // loading failures are ignored
                    }
                    return Unit.INSTANCE;
                case 2:
                    try {
                        ResultKt.throwOnFailure($result);
                    } catch (Exception e) {
                        // loading failures are ignored
                    }
                    return Unit.INSTANCE;
                default:
                    throw new IllegalStateException(StringDecoder.decode(""));
            }
        }
    }

    /** Fetches the items on a background dispatcher when nothing was cached. */
    public static final class FetchBody extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<? extends ItemModel>>>, Object> {
        public int state;

        public FetchBody(Continuation<? super FetchBody> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new FetchBody((Continuation) completion);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope p1, Continuation<? super Map<String, ? extends List<? extends ItemModel>>> p2) {
            return ((FetchBody) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure($result);
            return DownloadStore.INSTANCE.fetchItems(16);
        }
    }

    /** Fetches the items on a background dispatcher when some were already cached. */
    public static final class RefreshBody extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Map<String, ? extends List<? extends ItemModel>>>, Object> {
        public int state;

        public RefreshBody(Continuation<? super RefreshBody> continuation) {
            super(2, (Continuation) continuation);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
            return (Continuation<Unit>) (Continuation) new RefreshBody((Continuation) completion);
        }

        @Override // kotlin.jvm.functions.Function2
        public final Object invoke(CoroutineScope p1, Continuation<? super Map<String, ? extends List<? extends ItemModel>>> p2) {
            return ((RefreshBody) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
        }

        @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
        public final Object invokeSuspend(Object $result) {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            if (this.state != 0) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            ResultKt.throwOnFailure($result);
            return DownloadStore.INSTANCE.fetchItems(16);
        }
    }

    public static final void setCategoryItems(Map map) {
        categoryItems = map;
    }

    public static final Map getKeys() {
        return categoryItems;
    }

    public final List<String> getCategoryItems() {
        return this.showIndicatorView;
    }

    @Override
    public ItemModel getItem(int position) {
        return (ItemModel) CollectionsKt.getOrNull(this.items, position);
    }

    public final List<ItemModel> getCurrentItem() {
        return this.items;
    }

    public final int indexOfItem(ItemModel item) {
        int i = 0;
        int size = this.items.size();
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            }
            if (this.items.get(i).id == item.id) {
                break;
            }
            i++;
        }
        return i;
    }

    /** Whether the selected position lies inside the range of the given section. */
    public final boolean getPlaceholderShown(int position) {
        Iterator<Integer> it = this.ranges.keySet().iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            int key = it.next().intValue();
            Pair<Integer, Integer> range = this.ranges.get(Integer.valueOf(key));
            if (range != null && this.currentPosition >= range.getFirst().intValue() && this.currentPosition <= range.getSecond().intValue() && position == key) {
                return true;
            }
        }
        return false;
    }

    public final int getStartIndex(int key) {
        Pair<Integer, Integer> pair = this.ranges.get(Integer.valueOf(key));
        if (pair == null) {
            return -1;
        }
        return pair.getFirst().intValue();
    }

    /** Section whose item range contains the given position, or -1. */
    public final int getEndIndexUtil(int position) {
        int key = -1;
        for (Map.Entry<Integer, Pair<Integer, Integer>> entry : this.ranges.entrySet()) {
            if (entry.getValue().getFirst().intValue() <= position && entry.getValue().getSecond().intValue() >= position) {
                key = entry.getKey().intValue();
            }
        }
        return key;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final ItemModel selectPosition() {
        return (ItemModel) CollectionsKt.getOrNull(this.items, this.currentPosition);
    }

    public final void setPosition(int position) {
        this.currentPosition = position;
    }

    public final int getPositionOrDefault() {
        int i = this.currentPosition;
        return i < 0 ? 1 : i;
    }

    public final boolean hasItems() {
        if (!this.placeholderShown) {
            Map<String, ? extends List<? extends ItemModel>> map = categoryItems;
            if (map != null && !map.isEmpty()) {
                return true;
            }
        }
        return false;
    }

    public final boolean isEmpty() {
        return this.showIndicatorView.size() == 0 || this.items.size() == 0;
    }

    public final void setTargetId(int id) {
        this.targetId = id;
    }

    public final void setProgress(float progress, int key) {
        String keyName;
        List<? extends ItemModel> itemsOf;
        ItemModel it = selectPosition();
        if (it != null) {
            it.progressFraction = progress / 100.0f;
        }
        keyName = (String) CollectionsKt.getOrNull(this.showIndicatorView, key);
        if (keyName == null) {
            return;
        }
        Map<String, ? extends List<? extends ItemModel>> map = categoryItems;
        if (map == null || (itemsOf = map.get(keyName)) == null) {
            itemsOf = CollectionsKt.emptyList();
        }
        for (ItemModel itemModel : itemsOf) {
            if (itemModel.id == this.targetId) {
                itemModel.progressFraction = progress / 100.0f;
                return;
            }
        }
    }

    public final void startLoading() {
        categoryItems = DownloadStore.getCachedItems$default(DownloadStore.INSTANCE, 0, 1, null);
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            BuildersKt.launch$default(coroutineScope, Dispatchers.getMain(), null, new LaunchBody(null), 2, null);
        }
    }

    public final void cancelScope() {
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope != null) {
            CoroutineScopeKt.cancel$default(coroutineScope, null, 1, null);
        }
        this.scope = null;
    }

    /** Rebuilds the section names, the flat item list and the item range of every section. */
    public final void reload() {
        Map<String, List<ItemModel>> it = DownloadStore.INSTANCE.getCategories();
        this.showIndicatorView.clear();
        this.items.clear();
        this.ranges.clear();
        Map<String, ? extends List<? extends ItemModel>> cached = categoryItems;
        if (cached == null || cached.isEmpty()) {
            Map<String, List<ItemModel>> merged = MapsKt.mutableMapOf(TuplesKt.to(StringDecoder.decode(""),
                    CollectionsKt.listOf(DownloadStore.INSTANCE.getDefaultItem())));
            for (Map.Entry<String, List<ItemModel>> entry : it.entrySet()) {
                merged.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<ItemModel>> entry : merged.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    this.ranges.put(Integer.valueOf(this.showIndicatorView.size()), TuplesKt.to(Integer.valueOf(this.items.size()), Integer.valueOf(this.items.size() + entry.getValue().size() - 1)));
                    this.showIndicatorView.add(entry.getKey());
                    this.items.addAll(entry.getValue());
                }
            }
        } else {
            this.placeholderShown = true;
            this.ranges.put(Integer.valueOf(this.showIndicatorView.size()), TuplesKt.to(Integer.valueOf(this.items.size()), Integer.valueOf(this.items.size())));
            this.showIndicatorView.add(StringDecoder.decode(""));
            this.items.addAll(CollectionsKt.listOf(DownloadStore.INSTANCE.getDefaultItem()));
            for (Map.Entry<Integer, Category> entry : DownloadStore.INSTANCE.getAll().entrySet()) {
                List<ItemModel> list = it.get(entry.getValue().id());
                if (list == null) {
                    list = new ArrayList<>();
                }
                Map<String, ? extends List<? extends ItemModel>> categoryItems2 = categoryItems;
                List<? extends ItemModel> list2;
                if (categoryItems2 == null || (list2 = categoryItems2.get(entry.getValue().id())) == null) {
                    list2 = new ArrayList<>();
                }
                if (list.size() + list2.size() > 0) {
                    this.ranges.put(Integer.valueOf(this.showIndicatorView.size()), TuplesKt.to(Integer.valueOf(this.items.size()), Integer.valueOf((this.items.size() + list.size()) - 1 + list2.size())));
                    this.showIndicatorView.add(entry.getValue().id());
                    if (!list.isEmpty()) {
                        this.items.addAll(list);
                    }
                    if (!list2.isEmpty()) {
                        this.items.addAll(list2);
                    }
                }
            }
        }
        int i = this.targetId;
        if (i > -1) {
            int i2 = 0;
            int size = this.items.size();
            while (true) {
                if (i2 >= size) {
                    break;
                }
                if (this.items.get(i2).id == i) {
                    this.currentPosition = i2;
                    return;
                }
                i2++;
            }
        }
    }

    public final void loadItem(Context context, ItemModel doc, ActionCallback callback) {
        Activity activity = context instanceof Activity ? (Activity) context : null;
        if (activity == null) {
            return;
        }
        if (PermissionChecker.get(activity).checkPermission(StringDecoder.decode("")) != PermissionResult.RESULT_OK) {
            doc.state = 4;
            if (callback != null) {
                callback.onError(doc);
            }
            return;
        }
        DownloadStore.INSTANCE.add(doc);
        DownloadListener listener = new DownloadCallback(callback);
        listener.setItem(doc);
        DownloadStore.INSTANCE.download(context, doc, listener);
    }

    /** Forwards the download events of an item to the {@link ActionCallback}. */
    public static final class DownloadCallback extends DownloadListener {
        public final ActionCallback callback;

        public DownloadCallback(ActionCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onStart(DownloadTask task) {
            setTimestamp(System.currentTimeMillis());
            ItemModel item = DownloadStore.INSTANCE.findItem(getItemId());
            if (item != null) {
                ActionCallback actionCallback = this.callback;
                item.loading = true;
                item.progress = 0;
                item.state = 1;
                if (actionCallback != null) {
                    actionCallback.onProgress(item);
                }
            }
        }

        @Override
        public void onProgress(int progress) {
            ItemModel item = DownloadStore.INSTANCE.findItem(getItemId());
            if (item != null) {
                ActionCallback actionCallback = this.callback;
                item.loading = true;
                item.progress = progress;
                item.state = 1;
                if (actionCallback != null) {
                    actionCallback.onProgress(item);
                }
            }
        }

        @Override
        public void onCancel() {
            ItemModel item = DownloadStore.INSTANCE.findItem(getItemId());
            if (item == null) {
                return;
            }
            item.loading = false;
            item.state = 4;
            ActionCallback actionCallback = this.callback;
            if (actionCallback != null) {
                actionCallback.onError(item);
            }
        }

        @Override
        public void onFinish(File path, File targetPath) {
            ItemModel item = DownloadStore.INSTANCE.findItem(getItemId());
            if (item != null) {
                try {
                    item.loading = false;
                    DownloadStore.INSTANCE.markStarted(getItemId());
                    if (path.exists() && targetPath.exists()) {
                        String text = FileUtils.readText(path, StandardCharsets.UTF_8);
                        JSONObject json = new JSONObject(text);
                        if (json.optInt(StringDecoder.decode("")) > 2) {
                            onCancel();
                        } else {
                            item.loading = false;
                            item.progress = 100;
                            item.level = json.optInt(StringDecoder.decode(""));
                            item.progressFraction = 0.75f;
                            try {
                                int p = json.getInt(StringDecoder.decode(""));
                                // values outside 0..100 fall back to 75
                                item.progressFraction = (p < 0 || p > 100 ? 75 : p) / 100.0f;
                            } catch (Exception e) {
                            }
                            item.path = targetPath.getAbsolutePath();
                            item.state = 2;
                            ActionCallback actionCallback = this.callback;
                            if (actionCallback != null) {
                                actionCallback.onSuccess(item);
                            }
                        }
                    } else {
                        onCancel();
                    }
                } catch (Exception e2) {
                    onCancel();
                }
            } else {
                onCancel();
            }
        }

        @Override
        public void onError(DownloadTask task) {
            onCancel();
        }
    }
}
