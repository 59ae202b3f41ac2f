package app.data.remote.api.client.play;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import app.cache.update.CloudStorage;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The play list: the game and app cards of the play pages, read from the synced play-list file
 * (or the copy bundled in the assets) and picked by their type.
 */
public final class DataSource {

    public static final DataSource INSTANCE = new DataSource();

    /** The play-list file: a JSON array of entries. */
    public static final String FILE = "play_list.json";

    private DataSource() {
    }

    /** Tells the callback whether the app may load the play list over the network. */
    public void requestPermission(Context context, Function1<Boolean, Unit> callback) {
        boolean granted = context != null
                && context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
        callback.invoke(granted);
    }

    /** The entries of the given type, in file order; empty when there is no play list. */
    public List<PlayListItem> load(int type) {
        List<PlayListItem> items = new ArrayList<>();
        InputStream in = CloudStorage.openAsset(FILE);
        if (in == null) {
            return items;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                PlayListItem item = PlayListItem.fromJson(array.getJSONObject(i));
                if (item.getType() == type) {
                    items.add(item);
                }
            }
        } catch (IOException | JSONException e) {
            items.clear();
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return items;
    }
}
