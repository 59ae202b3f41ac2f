package app.camera.util;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.cache.update.CloudStorage;

/**
 * Json配置文件加载
 */
public final class RemoteConfigLoader {
    static {
        // decoded value that is not kept
        StringDecoder.decode("");
    }

    public static final String FREE_CONFIG_FILE = StringDecoder.decode("");
    public static final String PREMIUM_CONFIG_FILE = StringDecoder.decode("");

    public static final String BANNER_KEY = StringDecoder.decode("");
    public static final String GROUPS_KEY = StringDecoder.decode("");

    static {
        // decoded value that is not kept
        StringDecoder.decode("");
    }

    public static final String ENABLED_KEY = StringDecoder.decode("");
    public static final String TITLE_KEY = StringDecoder.decode("");
    public static final String IMAGE_KEY = StringDecoder.decode("");
    public static final String CODE_KEY = StringDecoder.decode("");

    public static final String BITMAPS_KEY = StringDecoder.decode("");

    public static final String SHAPES_KEY = StringDecoder.decode("");
    public static final String LEFT_KEY = StringDecoder.decode("");
    public static final String TOP_KEY = StringDecoder.decode("");
    public static final String WIDTH_KEY = StringDecoder.decode("");
    public static final String HEIGHT_KEY = StringDecoder.decode("");
    public static final String POINTS_KEY = StringDecoder.decode("");

    public static final String POINT_KEY = StringDecoder.decode("");
    public static final String SIZE_KEY = StringDecoder.decode("");

    public static final RemoteConfigLoader instance;
    public static final AppContextHolder2 bannerConfig;
    public static final BasePanel panelConfig;
    public static final Analytics resizeConfig;

    //region data class
    public static final class BasePanel {
        public boolean enabled;
        public List<BitmapChecker> items;

        @Override
        public String toString() {
            return StringDecoder.decode("") + enabled + StringDecoder.decode("") + items;
        }

        public BasePanel() {
            this(false, null, 3, null);
        }

        public BasePanel(boolean enabled, List<BitmapChecker> items) {
            this.enabled = enabled;
            this.items = items;
        }

        // default arguments: a set mask bit takes the default value
        public BasePanel(boolean enabled, List items, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? true : enabled, (mask & 2) != 0 ? null : items);
        }

        public final void setEnabled(boolean z) {
            this.enabled = z;
        }

        public final void setItems(List<BitmapChecker> list) {
            this.items = list;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            i *= 31;
            List<BitmapChecker> list = this.items;
            return i + (list != null ? list.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof BasePanel)) {
                    return false;
                }
                BasePanel basePanel = (BasePanel) obj;
                if (!(this.enabled == basePanel.enabled)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.items, (Object) basePanel.items)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class BitmapChecker {
        public final String code;
        public String image;
        public String title;

        @Override
        public String toString() {
            return StringDecoder.decode("") + this.title + StringDecoder.decode("") + this.code + StringDecoder.decode("") + this.image;
        }

        public BitmapChecker() {
            this(null, null, null, 7, null);
        }

        public BitmapChecker(String str, String str2, String str3) {
            this.title = str;
            this.code = str2;
            this.image = str3;
        }

        // default arguments: a set mask bit takes the default value
        public BitmapChecker(String str, String str2, String str3, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? null : str, (mask & 2) != 0 ? null : str2, (mask & 4) != 0 ? null : str3);
        }

        @Override
        public int hashCode() {
            String str = this.title;
            int i = 0;
            int hashCode = (str != null ? str.hashCode() : 0) * 31;
            str = this.code;
            hashCode = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
            str = this.image;
            if (str != null) {
                i = str.hashCode();
            }
            return hashCode + i;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof BitmapChecker)) {
                    return false;
                }
                BitmapChecker bitmapChecker = (BitmapChecker) obj;
                if (!Intrinsics.areEqual(this.title, bitmapChecker.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.code, bitmapChecker.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.image, bitmapChecker.image)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class Analytics {
        public List<BaseActivity> items;
        public boolean enabled;
        public int size;

        @Override
        public String toString() {
            return StringDecoder.decode("") + enabled + StringDecoder.decode("") + size + StringDecoder.decode("") + items;
        }

        public Analytics() {
            this(false, 0, null, 7, null);
        }

        public Analytics(boolean z, int i, List<BaseActivity> list) {
            this.enabled = z;
            this.size = i;
            this.items = list;
        }

        // default arguments: a set mask bit takes the default value
        public Analytics(boolean z, int i, List list, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : z, (mask & 2) != 0 ? 10 : i, (mask & 4) != 0 ? null : list);
        }

        public final void setEnabled(boolean z) {
            this.enabled = z;
        }

        public final void setSize(int i) {
            this.size = i;
        }

        public final void setItems(List<BaseActivity> list) {
            this.items = list;
        }

        @Override
        public int hashCode() {
            boolean z = this.enabled;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            i *= 31;
            return (i + this.size) * 31 + (this.items != null ? this.items.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof Analytics)) {
                    return false;
                }
                Analytics analytics = (Analytics) obj;
                if (!(this.enabled == analytics.enabled)) {
                    return false;
                }
                if (!(this.size == analytics.size)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) this.items, (Object) analytics.items)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class AppContextHolder2 {
        public String code;
        public String image;
        public boolean enabled;
        public String title;

        @Override
        public String toString() {
            return StringDecoder.decode("") + enabled + StringDecoder.decode("") + title + StringDecoder.decode("") + code + StringDecoder.decode("") + image;
        }

        public AppContextHolder2() {
            this(false, null, null, null, 15, null);
        }

        public AppContextHolder2(boolean z, String title, String code, String image) {
            this.enabled = z;
            this.title = title;
            this.code = code;
            this.image = image;
        }

        // default arguments: a set mask bit takes the default value
        public AppContextHolder2(boolean z, String title, String code, String image, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? true : z, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : code, (mask & 8) != 0 ? null : image);
        }

        public final void setEnabled(boolean z) {
            enabled = z;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final void setCode(String code) {
            this.code = code;
        }

        public final void setImage(String image) {
            this.image = image;
        }

        @Override
        public int hashCode() {
            boolean z = enabled;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            i *= 31;
            String str = title;
            int i2 = 0;
            int code = (i + (str != null ? str.hashCode() : 0)) * 31;
            str = this.code;
            code = (code + (str != null ? str.hashCode() : 0)) * 31;
            str = image;
            if (str != null) {
                i2 = str.hashCode();
            }
            return code + i2;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof AppContextHolder2)) {
                    return false;
                }
                AppContextHolder2 appContextHolder = (AppContextHolder2) obj;
                if (!(enabled == appContextHolder.enabled)) {
                    return false;
                }
                if (!Intrinsics.areEqual(title, appContextHolder.title)) {
                    return false;
                }
                if (!Intrinsics.areEqual(code, appContextHolder.code)) {
                    return false;
                }
                if (!Intrinsics.areEqual(image, appContextHolder.image)) {
                    return false;
                }
            }
            return true;
        }
    }

    public static final class BaseActivity {
        public int left;
        public int top;
        public int width;
        public int height;
        public List<Integer> points;

        @Override
        public String toString() {
            return StringDecoder.decode("") + left + StringDecoder.decode("") + top + StringDecoder.decode("") + width + StringDecoder.decode("") + height + StringDecoder.decode("") + points;
        }

        public BaseActivity(int left, int top, int width, int height, List<Integer> points) {
            this.left = left;
            this.top = top;
            this.width = width;
            this.height = height;
            this.points = points;
        }

        // default arguments: a set mask bit takes the default value
        public BaseActivity(int left, int top, int width, int height, List points, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : left, (mask & 2) == 0 ? top : 0, (mask & 4) != 0 ? 3 : width, (mask & 8) != 0 ? 3 : height,
                    (mask & 0x10) != 0 ? null : points);
        }

        public BaseActivity() {
            this(0, 0, 0, 0, null, 31, null);
        }

        @Override
        public int hashCode() {
            int i = (((((left * 31) + top) * 31) + width) * 31 + height) * 31;
            List<Integer> list = points;
            return i + (list != null ? list.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (!(obj instanceof BaseActivity)) {
                    return false;
                }
                BaseActivity shapeType = (BaseActivity) obj;
                if (!(left == shapeType.left)) {
                    return false;
                }
                if (!(top == shapeType.top)) {
                    return false;
                }
                if (!(width == shapeType.width)) {
                    return false;
                }
                if (!(height == shapeType.height)) {
                    return false;
                }
                if (!Intrinsics.areEqual((Object) points, (Object) shapeType.points)) {
                    return false;
                }
            }
            return true;
        }
    }
    //endregion

    static {
        // decoded values that are not kept
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        instance = new RemoteConfigLoader();
        LazyKt.lazy(RemoteConfigLoader$1.INSTANCE);
        bannerConfig = new AppContextHolder2(false, null, null, null, 15, null);
        panelConfig = new BasePanel(false, null, 3, null);
        resizeConfig = new Analytics(false, 0, null, 7, null);
        new Handler(Looper.getMainLooper());
        instance.load(false);
        instance.load(true);
    }

    public final String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader br = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    public final void load(boolean premium) {
        CameraApp.Companion.ensureInitialized();
        InputStream stream = null;
        try {
            stream = premium ? CloudStorage.Companion.open(PREMIUM_CONFIG_FILE) : CloudStorage.Companion.open(FREE_CONFIG_FILE);
            if (stream == null) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e) {
                    }
                }
                return;
            }
            String json = readStream(stream);
            if (json == null) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (IOException e2) {
                    }
                }
                return;
            }
            JSONObject data = new JSONObject(json);
            if (premium) {
                parseResizeConfig(data);
            } else {
                parsePremiumConfig(data);
            }
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e3) {
                }
            }
        } catch (Exception e4) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e5) {
                }
            }
        } catch (Throwable th) {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
    }


    public final void reload(String file) {
        if (!(TextUtils.isEmpty(file) || !StringsKt.contains(file, FREE_CONFIG_FILE, false))) {
            load(false);
        }
        if (!(TextUtils.isEmpty(file) || !StringsKt.contains(file, PREMIUM_CONFIG_FILE, false))) {
            load(true);
        }
    }

    public final void parsePremiumConfig(JSONObject data) {
        JSONObject objectBanner = null;
        if (data != null) {
            objectBanner = data.optJSONObject(BANNER_KEY);
        }
        JSONObject objectBitmaps = null;
        if (data != null) {
            objectBitmaps = data.optJSONObject(GROUPS_KEY);
        }
        boolean enabled = true;
        if (objectBanner != null) {
            boolean enabledBanner = true;
            if (objectBanner.optInt(ENABLED_KEY, 1) == 0) {
                enabledBanner = false;
            }
            String title = objectBanner.optString(TITLE_KEY);
            String code = objectBanner.optString(CODE_KEY);
            String image = objectBanner.optString(IMAGE_KEY);
            if (code.length() > 5) {
                code = code.substring(0, 5);
            }
            bannerConfig.setEnabled(enabledBanner);
            bannerConfig.setTitle(title);
            bannerConfig.setCode(code);
            bannerConfig.setImage(image);
        }
        if (objectBitmaps != null) {
            if (objectBitmaps.optInt(ENABLED_KEY, 1) == 0) {
                enabled = false;
            }
            JSONArray array = objectBitmaps.optJSONArray(BITMAPS_KEY);
            List<BitmapChecker> items = new ArrayList();
            int size;
            if (array != null) {
                size = array.length();
                for (int j = 0; j < size; j++) {
                    JSONObject item = array.optJSONObject(j);
                    String title = item.optString(TITLE_KEY);
                    String image = item.optString(IMAGE_KEY);
                    String code = item.optString(CODE_KEY);
                    items.add(new BitmapChecker(title, code, image));
                }
            }
            panelConfig.setEnabled(enabled);
            panelConfig.setItems(items);
        }
    }

    public final void parseResizeConfig(JSONObject data) {
        if (data != null) {
            boolean enabled = data.optInt(ENABLED_KEY, 0) == 1;
            int size = data.optInt(SIZE_KEY, 10);
            JSONArray array = data.optJSONArray(SHAPES_KEY);
            List<BaseActivity> shapes = new ArrayList<>();
            int length;
            JSONObject shapeObject;
            if (array != null) {
                length = array.length();
                int i = 0;
                while (i < length) {
                    shapeObject = array.optJSONObject(i);
                    int left = shapeObject.optInt(LEFT_KEY);
                    int top = shapeObject.optInt(TOP_KEY);
                    int width = shapeObject.optInt(WIDTH_KEY, 3);
                    int height = shapeObject.optInt(HEIGHT_KEY, 3);
                    JSONArray pointArray = shapeObject.optJSONArray(POINTS_KEY);
                    List<Integer> points = new ArrayList();
                    int j;
                    if (pointArray != null) {
                        int pointCount = pointArray.length();
                        j = 0;
                        while (j < pointCount) {
                            JSONObject pointObject = pointArray.optJSONObject(j);
                            int x = pointObject.optInt(POINT_KEY, 0);
                            points.add(Integer.valueOf(x));
                            j++;
                        }
                    }
                    shapes.add(new BaseActivity(left, top, width, height, points));
                    i++;
                }
                resizeConfig.setEnabled(enabled);
                resizeConfig.setSize(size);
                resizeConfig.setItems(shapes);
            }
        }
    }
}
