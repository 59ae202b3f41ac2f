package app.remote.lib.core.api.fetch;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.update.CloudStorage;
import app.device.CoreSdk;
import app.remote.lib.core.api.user.UserState;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Fetches the cloud configuration from the app's config server and stores its files through
 * CloudStorage. The server answers GET {host}/config/files with {"version": n, "files": {name:
 * content}}; a fetch runs at most once per interval unless forced, one at a time, off the main
 * thread.
 */
public final class ConfigFetcher {

    public static final ConfigFetcher INSTANCE = new ConfigFetcher();

    public static final String PATH = "config/files";
    public static final String PREFS = "cloud_config";
    public static final String KEY_LAST_FETCH = "last_fetch";
    public static final String KEY_VERSION = "version";
    /** The least time between two fetches that are not forced: one hour. */
    public static final long INTERVAL = 3600000L;

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "config-fetch");
        thread.setDaemon(true);
        return thread;
    });
    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS).readTimeout(15, TimeUnit.SECONDS).build();

    private ConfigFetcher() {
    }

    /** fetch with its defaults: mask bit 1 leaves force at 0. */
    public static Future<Boolean> fetch$default(ConfigFetcher fetcher, int force, int mask, Object marker) {
        return fetcher.fetch((mask & 1) != 0 ? 0 : force);
    }

    /**
     * Starts a fetch; force != 0 fetches even within the interval. The future tells whether files
     * were stored.
     */
    public Future<Boolean> fetch(int force) {
        return executor.submit(() -> fetchNow(force != 0));
    }

    private boolean fetchNow(boolean force) {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return false;
        }
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        long now = System.currentTimeMillis();
        long last = prefs.getLong(KEY_LAST_FETCH, 0L);
        if (!force && last > 0 && now - last >= 0 && now - last < INTERVAL) {
            return false;
        }
        List<String> hosts = CoreSdk.getHostList();
        for (String host : hosts) {
            HttpUrl base = HttpUrl.parse(host);
            if (base == null) {
                continue;
            }
            HttpUrl.Builder url = base.newBuilder().addPathSegments(PATH)
                    .addQueryParameter("package", context.getPackageName())
                    .addQueryParameter("version_code", String.valueOf(CoreSdk.getVersionCode()))
                    .addQueryParameter("channel", CoreSdk.getChannelId())
                    .addQueryParameter("config_version", String.valueOf(prefs.getInt(KEY_VERSION, 0)));
            if (!TextUtils.isEmpty(UserState.INSTANCE.getCountryCode())) {
                url.addQueryParameter("country", UserState.INSTANCE.getCountryCode());
            }
            if (!TextUtils.isEmpty(UserState.INSTANCE.getLanguageCode())) {
                url.addQueryParameter("language", UserState.INSTANCE.getLanguageCode());
            }
            try (Response response = client.newCall(new Request.Builder().url(url.build()).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    continue;
                }
                JSONObject json = new JSONObject(response.body().string());
                JSONObject files = json.optJSONObject("files");
                boolean stored = true;
                if (files != null) {
                    for (Iterator<String> it = files.keys(); it.hasNext(); ) {
                        String name = it.next();
                        // a name is a plain file name; anything with a path in it is not stored
                        if (name.isEmpty() || name.contains("/") || name.contains("..")) {
                            continue;
                        }
                        stored &= CloudStorage.saveFile(name, files.getString(name).getBytes(StandardCharsets.UTF_8));
                    }
                }
                prefs.edit().putLong(KEY_LAST_FETCH, now).putInt(KEY_VERSION, json.optInt("version", 0)).apply();
                return stored;
            } catch (IOException | JSONException e) {
                // the next host is tried
            }
        }
        return false;
    }
}
