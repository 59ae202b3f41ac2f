package app.filter.base.core.util.download;

import android.content.Context;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import bolts.Task;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import app.lib.core.core.core.filter.FilterRepository;
import app.sdk.core.config.ServerSettings;
import app.task.base.core.DownloadError;
import lib.utils.common.io.FileDeleter;

/**
 * The filters of the camera's filter bar and the downloads of their files. The list of each group
 * comes from the synced cloud file {@link #LIST_FILE}: {"group": {"category": [{"title", "thumbnail",
 * "url"}, ...]}}; the original (no filter) leads the first category and needs no download. A filter's
 * url is fetched from the app's server; its answer {"status": n, "data": {...}} is kept beside the
 * filter's description (the data).
 */
public final class FilterListDownloader {
    public static final FilterListDownloader INSTANCE = new FilterListDownloader();
    public static final String LIST_FILE = "filters.json";

    private final Map<Integer, LinkedHashMap<String, List<FilterDownloadInfo>>> groups = new HashMap<>();
    private final SparseArray<FilterDownloadInfo> items = new SparseArray<>();
    private final SparseArray<FilterDownloadInfo> tasks = new SparseArray<>();
    private final FilterDownloadInfo original =
            new FilterDownloadInfo(0, FilterRepository.INSTANCE.getDefault().name, null, null);

    private FilterListDownloader() {
    }

    /** The filter that needs no files: the original picture. */
    public FilterDownloadInfo getCurrent() {
        return original;
    }

    public FilterDownloadInfo getDefaultItem() {
        return original;
    }

    public synchronized LinkedHashMap<String, List<FilterDownloadInfo>> loadFilterMap(int group) {
        LinkedHashMap<String, List<FilterDownloadInfo>> map = new LinkedHashMap<>();
        List<FilterDownloadInfo> first = new ArrayList<>();
        first.add(original);
        items.put(original.index, original);
        String firstKey = "Original";
        map.put(firstKey, first);
        File file = CloudStorage.getFile(LIST_FILE);
        if (file != null && file.isFile()) {
            try {
                JSONObject all = new JSONObject(FileDeleter.readFile(file, StandardCharsets.UTF_8));
                JSONObject categories = all.optJSONObject(String.valueOf(group));
                int index = 1;
                if (categories != null) {
                    Iterator<String> keys = categories.keys();
                    while (keys.hasNext()) {
                        String category = keys.next();
                        JSONArray array = categories.optJSONArray(category);
                        List<FilterDownloadInfo> list = map.containsKey(category) ? map.get(category) : new ArrayList<>();
                        for (int i = 0; array != null && i < array.length(); i++) {
                            JSONObject o = array.getJSONObject(i);
                            FilterDownloadInfo item = new FilterDownloadInfo(index++, o.optString("title"),
                                    o.optString("thumbnail"), o.optString("url"));
                            item.tag = category;
                            File json = descriptionFile(item);
                            if (json != null && json.isFile()) {
                                item.path = json.getAbsolutePath();
                            }
                            items.put(item.index, item);
                            list.add(item);
                        }
                        map.put(category, list);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        groups.put(group, map);
        return map;
    }

    /** The categories of a group as last loaded; empty ones only when withEmpty. */
    public synchronized List<String> getKeys(int group, boolean withEmpty) {
        List<String> keys = new ArrayList<>();
        LinkedHashMap<String, List<FilterDownloadInfo>> map = groups.get(group);
        if (map != null) {
            for (Map.Entry<String, List<FilterDownloadInfo>> e : map.entrySet()) {
                if (withEmpty || !e.getValue().isEmpty()) {
                    keys.add(e.getKey());
                }
            }
        }
        return keys;
    }

    public synchronized FilterDownloadInfo findItem(int index) {
        return items.get(index);
    }

    public synchronized FilterDownloadInfo findTask(FilterDownloadInfo item) {
        return item == null ? null : tasks.get(item.index);
    }

    public synchronized void enqueue(FilterDownloadInfo item) {
        tasks.put(item.index, item);
    }

    public synchronized void finishTask(int index) {
        tasks.remove(index);
    }

    private static File folder(Context context) {
        return new File(context.getFilesDir(), "filters");
    }

    private static File descriptionFile(FilterDownloadInfo item) {
        Context context = CoreSdk.getContext();
        return context == null ? null : new File(folder(context), item.index + ".json");
    }

    /** Fetches the filter's url in the background; the callback hears of it on the main thread. */
    public void download(Context context, FilterDownloadInfo item, DownloadCallback callback) {
        callback.setItem(item);
        Task.call(() -> {
            callback.onStart();
            return null;
        }, Task.UI_THREAD_EXECUTOR);
        Task.callInBackground(() -> {
            File dir = folder(context);
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new DownloadException(new DownloadError(-1, dir.getPath()));
            }
            String url = item.url == null ? "" : item.url;
            if (!url.startsWith("http")) {
                url = ServerSettings.url(url);
            }
            File answer = new File(dir, item.index + ".zip");
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                int code = connection.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    throw new DownloadException(new DownloadError(code, connection.getResponseMessage()));
                }
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(answer)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    long done = 0;
                    while ((read = in.read(buffer)) != -1) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            int percent = (int) (done * 100 / total);
                            Task.call(() -> {
                                callback.onProgress(percent);
                                return null;
                            }, Task.UI_THREAD_EXECUTOR);
                        }
                    }
                }
            } finally {
                connection.disconnect();
            }
            JSONObject data = new JSONObject(FileDeleter.readFile(answer, StandardCharsets.UTF_8)).optJSONObject("data");
            File json = new File(dir, item.index + ".json");
            try (OutputStream out = new FileOutputStream(json)) {
                out.write((data == null ? "{}" : data.toString()).getBytes(StandardCharsets.UTF_8));
            }
            return new File[]{answer, json};
        }).continueWith(task -> {
            if (task.isFaulted()) {
                Exception e = task.getError();
                DownloadError error = e instanceof DownloadException ? ((DownloadException) e).error
                        : new DownloadError(-1, String.valueOf(e.getMessage()));
                finishTask(item.index);
                callback.onFailure(error);
            } else {
                File[] files = task.getResult();
                callback.onSuccess(files[0], files[1]);
            }
            return null;
        }, Task.UI_THREAD_EXECUTOR);
    }

    static final class DownloadException extends Exception {
        final DownloadError error;

        DownloadException(DownloadError error) {
            super(error.message);
            this.error = error;
        }
    }
}
