package app.camera.ui.base.dialog.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.json.JSONArray;
import org.json.JSONObject;

import app.camera.ui.base.StringDecoder2;
import app.cache.update.CloudStorage;

public final class CloudEntryListConfig {
    public static final Companion Companion = new Companion(null);
    public static final CloudEntryListConfig INSTANCE =
            Holder.INSTANCE.getInstance();
    public final HashMap<String, List<Entry>> primaryEntries =
            new HashMap<String, List<Entry>>();
    public final HashMap<String, List<Entry>> secondaryEntries =
            new HashMap<String, List<Entry>>();

    public final List<Entry> getPrimary() {
        List<Entry> list = this.primaryEntries.get(StringDecoder2.decode(""));
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    public final List<Entry> getSecondary() {
        List<Entry> list = this.secondaryEntries.get(StringDecoder2.decode(""));
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    public final List<Entry> parseEntries(JSONArray jsonArray) {
        ArrayList<Entry> list = new ArrayList<Entry>();
        int n = jsonArray.length();
        for (int i = 0; i < n; ++i) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            if (jsonObject != null) {
                String str1 = jsonObject.optString(StringDecoder2.decode(""));
                String str2 = jsonObject.optString(StringDecoder2.decode(""));
                list.add(new Entry(str1, str2));
            }
        }
        return list;
    }

    public final void loadConfig() {
        Context context;
        InputStream inputStream;
        context = CameraApp.Companion.getInstance();
        inputStream = CloudStorage.openStream(StringDecoder2.decode(""));

        try {
            if (inputStream != null) {
                try {
                    String content = readStream(inputStream);
                    JSONObject object = new JSONObject(content);
                    parseConfig(object);
                } catch (Exception ignored) {
                } finally {
                    inputStream.close();
                }
            }
        } catch (IOException e) {
            // a failure while closing is passed on unchecked
            throw rethrow(e);
        }
        // fall back to the bundled asset when either list is missing
        try {
            boolean empty1 = getPrimary().isEmpty();
            boolean empty2 = getSecondary().isEmpty();
            if (empty1 || empty2) {
                String str = readAsset(StringDecoder2.decode(""), context);
                JSONObject jSONObject = new JSONObject(str);
                parseConfig(jSONObject);
            }
        } catch (Exception ignored) {
        }
    }

    public final void parseConfig(JSONObject json) {
        String str1 = StringDecoder2.decode("");
        JSONArray jSONArray1 = json.optJSONArray(str1);
        if (jSONArray1 != null) {
            HashMap<String, List<Entry>> hashMap = this.primaryEntries;
            String str3 = StringDecoder2.decode("");
            List<Entry> list1 = parseEntries(jSONArray1);
            hashMap.put(str3, list1);
        }
        String str2 = StringDecoder2.decode("");
        JSONArray jSONArray2 = json.optJSONArray(str2);
        if (jSONArray2 != null) {
            HashMap<String, List<Entry>> hashMap = this.secondaryEntries;
            String str4 = StringDecoder2.decode("");
            List<Entry> list2 = parseEntries(jSONArray2);
            hashMap.put(str4, list2);
        }
    }

    public final String readAsset(String fileName, Context c) {
        StringBuilder sb = new StringBuilder();
        try {
            AssetManager manager = c.getAssets();
            InputStream is = manager.open(fileName);
            BufferedReader r = new BufferedReader(new InputStreamReader(is));
            try {
                while (true) {
                    String line = r.readLine();
                    if (line == null) break;
                    sb.append(line);
                }
            } finally {
                r.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader r = new BufferedReader(new InputStreamReader(inputStream));
        while (true) {
            boolean flag = r.ready();
            if (flag == true) {
                sb.append(r.readLine());
            } else {
                break;
            }
        }
        return sb.toString();
    }

    public CloudEntryListConfig() {
    }

    public static final CloudEntryListConfig getInstance() {
        return CloudEntryListConfig.INSTANCE;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Entry {
        public Entry(String str, String str1) {
        }
    }

    public static final class Holder {
        public static final Holder INSTANCE = new Holder();
        public static final CloudEntryListConfig instance = new CloudEntryListConfig(null);

        public final CloudEntryListConfig getInstance() {
            return Holder.instance;
        }
    }

    public static final class Companion {
        public Companion() {
        }

        public final CloudEntryListConfig getInstance() {
            return CloudEntryListConfig.getInstance();
        }

        @SuppressWarnings("unused")
        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    @SuppressWarnings("unused")
    public CloudEntryListConfig(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
