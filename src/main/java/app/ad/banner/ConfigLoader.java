package app.ad.banner;

import com.bramerel.edit.free.CameraApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import org.json.JSONObject;

import app.cache.update.CloudStorage;

import kotlin.jvm.internal.DefaultConstructorMarker;
import DefaultSource.text.StringUtils;
import kotlin.text.StringsKt;

// ==================== 配置加载器 ====================

/**
 * 从资源流读取 JSON 配置并解析为 {@link BannerConfig}
 */
public final class ConfigLoader {

    public ConfigLoader() { load(); }

    public ConfigLoader(DefaultConstructorMarker marker) { this(); }

    public static final class SingletonHolder {
        public static final app.ad.banner.ConfigLoader.SingletonHolder INSTANCE = new app.ad.banner.ConfigLoader.SingletonHolder();
        public static final ConfigLoader configLoader = new ConfigLoader(null);

        public final ConfigLoader getInstance() {
            return configLoader;
        }
    }

    public static final class Companion {
        public Companion() {}

        public Companion(DefaultConstructorMarker marker) { this(); }

        public final ConfigLoader getInstance() {
            return ConfigLoader.getInstance();
        }
    }

    public static final Companion companion = new Companion(null);
    public static final ConfigLoader instance = SingletonHolder.INSTANCE.getInstance();

    public static final ConfigLoader getInstance() {
        return instance;
    }

    public BannerConfig callback;

    // 解析JSON配置并创建回调对象
    public final void parseJson(JSONObject json) {
        this.callback = new BannerConfig(
                (float) json.optDouble(app.base.common.StringDecoder.decode("")),
                (float) json.optDouble(app.base.common.StringDecoder.decode("")),
                json.optInt(app.base.common.StringDecoder.decode("")),
                json.optInt(app.base.common.StringDecoder.decode("")),
                json.optString(app.base.common.StringDecoder.decode("")),
                json.optString(app.base.common.StringDecoder.decode("")),
                json.optString(app.base.common.StringDecoder.decode("")),
                json.optInt(app.base.common.StringDecoder.decode("")),
                json.optString(app.base.common.StringDecoder.decode("")),
                json.optString(app.base.common.StringDecoder.decode(""))
        );
    }

    // 从输入流读取所有内容并返回字符串
    public final String readStream(InputStream is) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = reader.readLine()) != null) {
            sb.append(line);
        }
        return sb.toString();
    }

    /**
     * 参数非空且包含 load() 所读取的资源名时，重新加载配置。
     */
    public final void checkAndLoad(String remoteBid) {
        if (!StringUtils.isEmpty(remoteBid)
                && StringsKt.contains(remoteBid, app.base.common.StringDecoder.decode(""), false)) {
            load();
        }
    }

    public final void load() {
        try {
            CameraApp.Companion.getInstance();

            InputStream is = CloudStorage.INSTANCE.openStream(app.base.common.StringDecoder.decode(""));
            if (is != null) {
                try {
                    String jsonString = readStream(is);
                    JSONObject jsonObject = new JSONObject(jsonString);
                    parseJson(jsonObject);
                } catch (Exception e) {
                    // 解析失败时忽略
                } finally {
                    is.close();
                }
            }
        } catch (IOException e) {
            // 关闭流失败时原样抛出
            throw sneakyThrow(e);
        }
    }
    public final BannerConfig getCallback() {
        return this.callback;
    }

    // 不声明受检异常而直接抛出
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
