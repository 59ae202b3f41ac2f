package app.camera.core.edit.module.category.remote.model;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.cache.update.CloudStorage;
import app.camera.core.edit.module.category.error.ErrorCode;
import app.camera.core.edit.module.category.remote.callback.CategoryCallback;
import app.graphics.bitmap.ScreenUtils;
import app.ui.core.module.remote.loader.api.request.BannerItem;
import app.ui.core.module.remote.loader.api.request.CategoryRequest;
import bolts.Task;
import lib.utils.common.io.FileDeleter;

/**
 * Loads the pictures of one photo-edit category from the same synced file as its tabs
 * (CategoryRequest.LIST_FILE): the tab {"id": categoryId, ...} of the page type carries
 * "items": [{"key", "title", "imageUrl"}, ...]. The callback hears, on the main thread, one group of
 * them, or NO_NETWORK, LOADING_FAILED (no file), PARSE, NOT_FOUND (no such tab) or EMPTY_RESULT.
 */
public final class CategoryApi {
    public static final CategoryApi INSTANCE = new CategoryApi();

    public final void call(Context context, int type, int categoryId, int pageSize, int page, CategoryCallback callback) {
        Task.callInBackground(() -> read(context, type, categoryId)).continueWith(task -> {
            Object result = task.getResult();
            if (result instanceof ErrorCode) {
                callback.onError((ErrorCode) result);
            } else {
                List<BannerItem> items = (List<BannerItem>) result;
                List<BannerItem> pageItems = items.subList(Math.min(items.size(), page * pageSize), Math.min(items.size(), (page + 1) * pageSize));
                callback.onSuccess(Collections.singletonList(new CategoryBannerGroup(pageItems)), items.size() > (page + 1) * pageSize);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    /** The category's pictures, or the ErrorCode of why they can't be read. */
    public final Object read(Context context, int type, int categoryId) {
        File file = CloudStorage.getFile(CategoryRequest.LIST_FILE);
        if (file == null || !file.isFile()) {
            return ScreenUtils.isNetworkAvailable(context) ? ErrorCode.LOADING_FAILED : ErrorCode.NO_NETWORK;
        }
        try {
            JSONArray tabs = new JSONObject(FileDeleter.readFile(file, StandardCharsets.UTF_8)).optJSONArray(String.valueOf(type));
            for (int i = 0; tabs != null && i < tabs.length(); i++) {
                JSONObject tab = tabs.getJSONObject(i);
                if (tab.optInt("id") != categoryId) {
                    continue;
                }
                JSONArray array = tab.optJSONArray("items");
                List<BannerItem> items = new ArrayList<>();
                for (int j = 0; array != null && j < array.length(); j++) {
                    JSONObject o = array.getJSONObject(j);
                    items.add(new BannerItem(o.optString("key"), o.optString("title"), o.optString("imageUrl")));
                }
                return items.isEmpty() ? ErrorCode.EMPTY_RESULT : items;
            }
            return ErrorCode.NOT_FOUND;
        } catch (Exception e) {
            return ErrorCode.PARSE;
        }
    }
}
