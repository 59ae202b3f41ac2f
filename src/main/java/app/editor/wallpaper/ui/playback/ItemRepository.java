package app.editor.wallpaper.ui.playback;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.remote.prefs.PrefsClient;
import app.device.CoreSdk;

import app.editor.wallpaper.ui.playback.data.WallpaperApiClient;
import app.report.item.ChannelInfo;
import app.editor.wallpaper.ui.playback.data.model.WallpaperItem;
import app.report.item.ItemsResult;
import app.editor.wallpaper.ui.playback.data.model.ChannelWallpaperItem;
import app.editor.wallpaper.ui.playback.data.shared.ItemQuery;
import app.base.common.StringDecoder;
import app.base.wallpaper.util.net.ApiException;
import app.cache.disk.storage.DiskCache;
import app.ui.frame.CoroutineOwner;

public final class ItemRepository extends CoroutineOwner {

    public final String configKey;
    public volatile long cacheTimestamp;

    public final String queryPath;

    public final String feedPath;

    public final String altFeedPath;

    public String cacheKeyFirst;

    public String cacheKeySecond;

    public String cacheKeyMode0;

    public String cacheKeyMode1;

    public String cacheKeyMode2;

    public Function2<? super Integer, ? super String, Unit> failListener;

    public Function1<? super ItemsResult, Unit> successListener;

    public ItemRepository() {
        this.configKey = StringDecoder.decode("");
        // decoded but not used
        StringDecoder.decode("");
        this.queryPath = StringDecoder.decode("");
        this.feedPath = StringDecoder.decode("");
        this.altFeedPath = StringDecoder.decode("");
        this.cacheKeyFirst = StringDecoder.decode("");
        this.cacheKeySecond = StringDecoder.decode("");
        this.cacheKeyMode0 = StringDecoder.decode("");
        this.cacheKeyMode1 = StringDecoder.decode("");
        this.cacheKeyMode2 = StringDecoder.decode("");
        // decoded but not used
        StringDecoder.decode("");
    }

    public static final void buildRequestParams(int mode, JSONObject body) {
        try {
            body.put(StringDecoder.decode(""), mode == 0 ? 6 : 3);
            JSONObject limit = new JSONObject();
            limit.put(StringDecoder.decode(""), 1);
            limit.put(StringDecoder.decode(""), 20);
            body.put(StringDecoder.decode(""), limit);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final String getBaseUrl() {
        String baseUrl = LookupConfig.getLookup(this.configKey);
        return baseUrl;
    }

    public static final List parseAndCache(ItemRepository repository, String key, Object response) {
        List<ChannelInfo> channelInfos;
        if (response instanceof JSONObject) {
            if (!TextUtils.isEmpty(response.toString())) {
                Context context = CoreSdk.getContext();
                PrefsClient.putLong(context, StringDecoder.decode(""), key, System.currentTimeMillis());
                DiskCache.getInstance(CoreSdk.getContext()).put(key, response.toString());
            }
            channelInfos = repository.parseChannels((JSONObject)response);
        } else {
            channelInfos = null;
        }
        return channelInfos;
    }

    public final void fetchItems(int mode, Callback<List<ChannelInfo>> callback) throws ApiException {
        String cacheKey = mode == 0 ? this.cacheKeyFirst : this.cacheKeySecond;
        Context context = CoreSdk.getContext();
        long cached = PrefsClient.getLong(context, StringDecoder.decode(""), cacheKey, 0L);
        if (cached != 0 && (System.currentTimeMillis() - cached) / 1000
                <= 3600 * LookupConfig.getTimeout()) {
            String cachedData = DiskCache.getInstance(CoreSdk.getContext()).get(cacheKey);
            try {
                if (!TextUtils.isEmpty(cachedData)) {
                    Collection collection = parseChannels(new JSONObject(cachedData));
                    if (!collection.isEmpty()) {
                        ((Callback) callback).onSuccess(collection);
                        return;
                    }
                }
            } catch (Exception ignored) {}
        }
        String cacheKeyFinal = cacheKey;
        WallpaperApiClient.query(this.getBaseUrl() + queryPath, (body) -> buildRequestParams(mode, body), (response) ->
                        parseAndCache(this, cacheKeyFinal, response),
                new WallpaperApiClient.ContextHolder() {
                    @Override
                    public void onFail(int code, String message) {
                        callback.onFail(code, message);
                        setCacheTimestamp(ItemRepository.this, -1L);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        this.onSuccess((List)response);
                    }

                    public void onSuccess(List<ChannelInfo> channels) {
                        callback.onSuccess(channels);
                    }
                });
    }

    public final List<ChannelInfo> parseChannels(JSONObject response) {
        try {
            JSONArray array = response.getJSONArray(StringDecoder.decode(""));
            int count = array.length();
            List result = (List)(new ArrayList());
            for(int i = 0; i < count; ++i) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringDecoder.decode(""));
                JSONObject obj = (JSONObject)item;
                ChannelInfo channel = new ChannelInfo(obj.getInt(StringDecoder.decode("")),
                        obj.getString(StringDecoder.decode("")),
                        obj.optString(StringDecoder.decode("")));
                result.add(channel);
            }

            if (result.size() != 0) {
                result.add(0, new ChannelInfo(2, StringDecoder.decode(""), null, 4, null));
            }

            return result;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public static final void setCacheTimestamp(ItemRepository repository, long value) {
        repository.cacheTimestamp = value;
    }

    public static final void buildItemRequestParams(ItemQuery request, JSONObject body) {
        try {
            JSONObject limit = new JSONObject();
            limit.put(StringDecoder.decode(""), request.getCategoryId());
            limit.put(StringDecoder.decode(""), request.isFeatured());
            body.put(StringDecoder.decode(""), limit);
            if (request.getPageNumber() != -1) {
                body.put(StringDecoder.decode(""), request.getPageNumber());
            }

            if (request.getSortOrder() != -1) {
                body.put(StringDecoder.decode(""), request.getSortOrder());
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final ItemsResult parseItemResult(JSONObject response) {
        try {
            boolean hasMore = response.getBoolean(StringDecoder.decode(""));
            JSONArray array = response.getJSONArray(StringDecoder.decode(""));
            int count = array.length();
            ArrayList items = new ArrayList();
            for(int i = 0; i < count; ++i) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringDecoder.decode(""));
                ChannelWallpaperItem itemObj = parseItem((JSONObject)item);
                if (!TextUtils.isEmpty(itemObj.getTitle())) {
                    items.add(itemObj);
                }
            }

            return new ItemsResult(hasMore, (List)items);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final WallpaperItem parseItem(JSONObject json) {
        WallpaperItem item = this.createChannel(json);
        item.setTitle(json.optString(StringDecoder.decode("")));
        item.setSubtitle(json.optString(StringDecoder.decode("")));
        item.setUrl(json.optString(StringDecoder.decode("")));
        item.setType(json.optInt(StringDecoder.decode("")));
        item.setImageUrl(json.optString(StringDecoder.decode("")));
        item.setLink(json.optString(StringDecoder.decode("")));
        item.setSelected(1 == json.optInt(StringDecoder.decode("")));
        item.setPosition(json.optInt(StringDecoder.decode("")));
        item.setRating(json.optDouble(StringDecoder.decode("")));
        item.setTimestamp(json.optLong(StringDecoder.decode("")));
        return item;
    }

    public final WallpaperItem createChannel(JSONObject json) {
        WallpaperItem item = new WallpaperItem(
                json.optInt(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode(""))
        );
        item.setBadge(json.optString(StringDecoder.decode("")));
        return item;
    }

    public final void fetchItemsPage(int mode, ItemQuery params, boolean forceRefresh) throws ApiException {
        Ref.BooleanRef flags = new Ref.BooleanRef();
        String cacheKey;
        switch(mode) {
            case 0: {
                cacheKey = cacheKeyMode0;
                break;
            }
            case 1: {
                cacheKey = cacheKeyMode1;
                break;
            }
            case 2: {
                // this mode reads and writes the cache regardless of paging
                flags.element = true;
                cacheKey = cacheKeyMode2;
                break;
            }
            default: {
                cacheKey = "";
            }
        }

        if (params.getPageNumber() == 1 && params.getCategoryId() == 1 && !forceRefresh || flags.element) {
            Context context = CoreSdk.getContext();
            long cached = PrefsClient.getLong(context, StringDecoder.decode(""), cacheKey, 0L);
            if (cached != 0 && (System.currentTimeMillis() - cached) / 1000
                    <= 3600 * LookupConfig.getRetryTimeout()) {
                String cachedData = DiskCache.getInstance(CoreSdk.getContext()).get(cacheKey);
                try {
                    if (!TextUtils.isEmpty(cachedData)) {
                        ItemsResult result = mode == 0
                                ? parseItemResult(new JSONObject(cachedData))
                                : parsePrevLinkResult(new JSONObject(cachedData));
                        if (!result.getItems().isEmpty()) {
                            if (successListener != null) {
                                successListener.invoke(result);
                            }
                            return;
                        }
                    }
                } catch (Exception ignored) {}
            }
        }

        WallpaperApiClient.query((mode == 0 ? this.getBaseUrl() + feedPath : this.getBaseUrl() + altFeedPath),
                (body) ->
                        buildItemRequestParams(params, body),
                (response) ->
                        parseItemsAndCache(params, flags, this, cacheKey, mode, response),
                new WallpaperApiClient.ContextHolder<ItemsResult>() {
                    @Override
                    public void onFail(int code, String message) {
                        Function2<Integer, String, Unit> failCallback = getFailListener();
                        if (failCallback != null) {
                            failCallback.invoke(code, message);
                        }
                    }

                    @Override
                    public void onSuccess(ItemsResult response) {
                        Function1<ItemsResult, Unit> successCallback = getSuccessListener();
                        if (successCallback != null) {
                            successCallback.invoke(response);
                        }
                    }
                });
    }

    public static final ItemsResult parseItemsAndCache(ItemQuery params, Ref.BooleanRef flags, ItemRepository repository, String cacheKey, int mode, Object response) {
        ItemsResult parsedResult = null;
        if (response instanceof JSONObject) {
            if (!TextUtils.isEmpty(response.toString())
                    && (params.getPageNumber() == 1 && params.getCategoryId() == 1 || flags.element)) {
                Context context = CoreSdk.getContext();
                PrefsClient.putLong(context, StringDecoder.decode(""), cacheKey, System.currentTimeMillis());
                DiskCache.getInstance(CoreSdk.getContext()).put(cacheKey, response.toString());
            }

            parsedResult = mode == 0
                    ? repository.parseItemResult((JSONObject)response)
                    : repository.parsePrevLinkResult((JSONObject)response);
        }

        return parsedResult;
    }

    public final void fetchFirstPage(Callback<List<ChannelInfo>> callback) throws ApiException {
        this.fetchItems(0, callback);
    }

    public final ItemsResult parsePrevLinkResult(JSONObject response) {
        try {
            boolean hasMore = response.getBoolean(StringDecoder.decode(""));
            JSONArray array = response.getJSONArray(StringDecoder.decode(""));
            int count = array.length();
            ArrayList<WallpaperItem> items = new ArrayList<>();
            for(int i = 0; i < count; ++i) {
                Object item = array.get(i);
                Intrinsics.checkNotNull(item, StringDecoder.decode(""));
                WallpaperItem itemObj = parsePrevLink((JSONObject)item);
                items.add(itemObj);
            }

            return new ItemsResult(hasMore, (List)items);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public final WallpaperItem parsePrevLink(JSONObject json) {
        WallpaperItem item = this.createLink(json);
        item.setTitle(json.optString(StringDecoder.decode("")));
        item.setSubtitle(json.optString(StringDecoder.decode("")));
        item.setUrl(json.optString(StringDecoder.decode("")));
        item.setType(json.optInt(StringDecoder.decode("")));
        item.setImageUrl(json.optString(StringDecoder.decode("")));
        item.setLink(json.optString(StringDecoder.decode("")));
        item.setSelected(1 == json.optInt(StringDecoder.decode("")));
        item.setPosition(json.optInt(StringDecoder.decode("")));
        item.setRating(json.optDouble(StringDecoder.decode("")));
        item.setTimestamp(json.optLong(StringDecoder.decode("")));
        return item;
    }

    public final WallpaperItem createLink(JSONObject json) {
        return new WallpaperItem(
                json.optInt(StringDecoder.decode("")),
                json.optInt(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")),
                json.optString(StringDecoder.decode("")));
    }

    public final Function2<Integer, String, Unit> getFailListener() {
        return (Function2<Integer, String, Unit>)this.failListener;
    }

    public final void setFailListener(Function2<? super Integer, ? super String, Unit> listener) {
        this.failListener = listener;
    }

    public final Function1<ItemsResult, Unit> getSuccessListener() {
        return (Function1<ItemsResult, Unit>)this.successListener;
    }

    public final void setSuccessListener(Function1<? super ItemsResult, Unit> listener) {
        this.successListener = listener;
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface Callback<T> {
        void onFail(int code, String message);

        void onSuccess(T result);
    }

}
