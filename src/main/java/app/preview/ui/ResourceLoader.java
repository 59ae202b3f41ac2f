package app.preview.ui;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.cache.update.CloudStorage;

import kotlin.collections.CollectionsKt;

import app.base.common.StringDecoder;

public final class ResourceLoader {
    public static final String SHAPE_PATH = StringDecoder.decode("");
    public static final String MASK_PATH = StringDecoder.decode("");
    public final HashMap<String, List<ShapeMaskEntry>> itemsByKey = new HashMap<>();

    public final void load(String key) {
        try {
            CameraApp.Companion.getContext();
            String str;
            switch (key.hashCode()) {
                case -2073084800:
                    if (key.equals(StringDecoder.decode(""))) {
                        str = MASK_PATH;
                        break;
                    } else {
                        str = "";
                        break;
                    }
                case 202421438:
                    if (key.equals(StringDecoder.decode(""))) {
                        str = SHAPE_PATH;
                        break;
                    } else {
                        str = "";
                        break;
                    }
                case 203070878:
                    if (key.equals(StringDecoder.decode(""))) {
                        str = SHAPE_PATH;
                        break;
                    } else {
                        str = "";
                        break;
                    }
                case 1657884956:
                    if (key.equals(StringDecoder.decode(""))) {
                        str = MASK_PATH;
                        break;
                    } else {
                        str = "";
                        break;
                    }
                default:
                    str = "";
                    break;
            }
            if (str.length() != 0) {
                InputStream stream = CloudStorage.INSTANCE.open(str);
                if (stream != null) {
                    try {
                        parseJson(new JSONObject(readStream(stream)));
                    } catch (Exception ignored) {
                        // 读取或解析失败时忽略
                    } finally {
                        stream.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void parseJson(JSONObject json) {
        JSONArray optJSONArray = json.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            List<ShapeMaskEntry> list = this.itemsByKey.put(StringDecoder.decode(""), parseArray(optJSONArray, true));
        }
        optJSONArray = json.optJSONArray(StringDecoder.decode(""));
        if (optJSONArray != null) {
            List<ShapeMaskEntry> list2 = this.itemsByKey.put(StringDecoder.decode(""), parseArray(optJSONArray, false));
        }
    }

    public final String readStream(InputStream inputStream) throws IOException {
        StringBuilder builder = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        while ((line = reader.readLine()) != null) {
            builder.append(line);
        }
        return builder.toString();
    }

    public final List<ShapeMaskEntry> parseArray(JSONArray array, boolean isShape) {
        ArrayList<ShapeMaskEntry> list = new ArrayList<>();
        int length = array.length();
        for(int i = 0; i < length; ++i) {
            JSONObject json = array.optJSONObject(i);
            String string = json.optString(StringDecoder.decode(""));
            if (string == null) {
                string = "";
            }

            String string2 = json.optString(StringDecoder.decode(""));
            if (string2 == null) {
                string2 = "";
            }

            String string3 = json.optString(StringDecoder.decode(""));
            if (string3 == null) {
                string3 = "";
            }

            String string4 = json.optString(StringDecoder.decode(""));
            if (string4 == null) {
                string4 = "";
            }

            String string5 = json.optString(StringDecoder.decode(""));
            if (string5 == null) {
                string5 = "";
            }
            ShapeMaskEntry entry =
                    new ShapeMaskEntry(string, string2, string3, string4, string5, isShape);
            list.add(entry);
        }
        return list;
    }

    public final List<ShapeMaskEntry> getPrimaryItems() {
        List<ShapeMaskEntry> list = this.itemsByKey.get(StringDecoder.decode(""));
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    public final List<ShapeMaskEntry> getSecondaryItems() {
        List<ShapeMaskEntry> list = this.itemsByKey.get(StringDecoder.decode(""));
        if (list == null) {
            list = CollectionsKt.emptyList();
        }
        return list;
    }

    // 不声明受检异常，原样重新抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
