package app.ui.core.module.remote.loader.api.request;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import app.cache.update.CloudStorage;
import app.graphics.bitmap.ScreenUtils;
import app.ui.core.module.remote.loader.api.core.LoadCallback;
import app.ui.core.module.remote.loader.core.LoadState;
import app.ui.core.module.remote.loader.model.CategoryItem;
import bolts.Task;
import lib.utils.common.io.FileDeleter;

/**
 * Loads the category tabs of a page type from the cloud config file LIST_FILE that the config sync
 * keeps: {"TYPE": [{"id": n, "key": "...", "title": "..."}, ...]}. The callback hears, on the main
 * thread, the list (onLoaded, then DONE), or NONE for an empty list, PARTIAL without a network and
 * FAILED when the file is missing or unreadable.
 */
public final class CategoryRequest {

    public static final String LIST_FILE = "categories.json";
    public static final Companion Companion = new Companion();

    public static final class Companion {

        public void load(Context context, int type, LoadCallback callback) {
            Task.callInBackground(() -> read(type)).continueWith(task -> {
                List<CategoryItem> items = task.getResult();
                if (items == null) {
                    callback.onStateChanged(ScreenUtils.isNetworkAvailable(context) ? LoadState.FAILED : LoadState.PARTIAL);
                } else if (items.isEmpty()) {
                    callback.onStateChanged(LoadState.NONE);
                } else {
                    callback.onLoaded(items, true);
                    callback.onStateChanged(LoadState.DONE);
                }
                return null;
            }, Task.UI_THREAD_EXECUTOR);
        }

        /** The tabs of the type, or null when the file can't be read. */
        public List<CategoryItem> read(int type) {
            File file = CloudStorage.getFile(LIST_FILE);
            if (file == null || !file.isFile()) {
                return null;
            }
            try {
                JSONObject all = new JSONObject(FileDeleter.readFile(file, StandardCharsets.UTF_8));
                JSONArray array = all.optJSONArray(String.valueOf(type));
                List<CategoryItem> items = new ArrayList<>();
                for (int i = 0; array != null && i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    items.add(new CategoryItem(o.optInt("id"), o.optString("key"), o.optString("title")));
                }
                return items;
            } catch (Exception e) {
                return null;
            }
        }
    }
}
