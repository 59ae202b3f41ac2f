package app.base.common.album.data.core.kit.bean;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.base.common.album.data.core.common.AnimAlbum;
import app.base.common.album.data.core.kit.common.AlbumLoadListener;
import app.net.client.HttpClients;
import app.sdk.core.config.ServerSettings;
import app.ui.tree.ItemNode;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The album page's data: its categories and each category's materials, both from the app's
 * material server (the first of the app's hosts, ServerSettings), asked through the app's HTTP
 * client (HttpClients). It answers {"data": {"list": [{"id", "name", "url"}, ...], "hasMore": b}}.
 * The listener hears on the main thread: an unreachable server is NETWORK_ERROR, another status
 * SERVER_ERROR, a body that isn't that PARSE_ERROR, an empty list NO_DATA.
 */
public final class AlbumMaterialRepository {
    public static final AlbumMaterialRepository INSTANCE = new AlbumMaterialRepository();

    private AlbumMaterialRepository() {
    }

    /** The categories of the given material type. */
    public void load(Context context, int type, AlbumLoadListener<List<ItemNode>> listener) {
        request("/material/categories?type=" + type, listener, o -> {
            ItemNode node = new ItemNode(o.optInt("id"));
            node.name = o.optString("name");
            return node;
        });
    }

    /** One part of a category's materials: up to count from offset. */
    public void show(Context context, int type, int pageId, Integer count, int offset, AlbumLoadListener<List<AlbumEntry>> listener) {
        request("/material/list?type=" + type + "&pageId=" + pageId + "&count=" + count + "&offset=" + offset, listener,
                o -> new AlbumEntry(new AlbumMaterialItem(o.optString("id"), o.optString("url"))));
    }

    interface Row<T> {
        T read(JSONObject o);
    }

    private static <T> void request(String path, AlbumLoadListener<List<T>> listener, Row<T> row) {
        Handler main = new Handler(Looper.getMainLooper());
        Request request = new Request.Builder().url(ServerSettings.url(path)).build();
        HttpClients.getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> listener.onCancel(AnimAlbum.NETWORK_ERROR));
            }

            @Override
            public void onResponse(Call call, Response response) {
                AnimAlbum error = null;
                List<T> items = new ArrayList<>();
                boolean more = false;
                try (Response r = response) {
                    if (!r.isSuccessful()) {
                        error = AnimAlbum.SERVER_ERROR;
                    } else {
                        JSONObject data = new JSONObject(r.body().string()).getJSONObject("data");
                        JSONArray list = data.getJSONArray("list");
                        for (int i = 0; i < list.length(); i++) {
                            items.add(row.read(list.getJSONObject(i)));
                        }
                        more = data.optBoolean("hasMore");
                        error = items.isEmpty() ? AnimAlbum.NO_DATA : null;
                    }
                } catch (IOException e) {
                    error = AnimAlbum.NETWORK_ERROR;
                } catch (JSONException e) {
                    error = AnimAlbum.PARSE_ERROR;
                }
                AnimAlbum result = error;
                boolean hasMore = more;
                main.post(() -> {
                    if (result != null) {
                        listener.onCancel(result);
                    } else {
                        listener.onSelect(items, hasMore);
                    }
                });
            }
        });
    }
}
