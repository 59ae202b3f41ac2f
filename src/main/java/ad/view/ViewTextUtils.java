/*
 * Sets a TextView's text from configured values, but only when the configuration allows it.
 * applyText drives the flow: it validates its arguments, then runs the enabled, whitelist and
 * URL-filter checks in turn. It finally picks the primary or fallback value, each cut to at most
 * four characters.
 */
package ad.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import ads.config2.ConfigJsonReader;

import app.base.common.StringDecoder;

/**
 * 按配置为 TextView 设置文本的工具类
 *
 */
public class ViewTextUtils {

    static {
        // The decoded result is discarded; only the decoder call itself runs when the class loads.
        StringDecoder.decode("KR9VPkMvC008GwQpbRQ5BBJN");
    }

    public static boolean matchesChannel(Context context, String f) {
        return ConfigJsonReader.getWhitelist(context).contains(f);
    }

    /**
     * 获取前缀，如果长度超过 4，则截取前 4 个字符
     *
     * @return String
     */
    public static String getPrefix(Context context) {
        // For example, a configured value of abcdef yields abcd, while abc is returned whole.
        if (ConfigJsonReader.getConfigValue(context).length() > 4)
            return ConfigJsonReader.getConfigValue(context).substring(0, 4);
        return ConfigJsonReader.getConfigValue(context);
    }

    /**
     * 设置 TextView 的文本值
     *
     * @param context   Context
     * @param textView  TextView
     * @param f         String
     * @param url       String
     * @param lightWord boolean
     */
    public static void applyText(Context context, TextView textView, String f, String url, boolean lightWord) {
        if (context == null || textView == null)
            throw new RuntimeException(StringDecoder.decode("AgVXIQgZHt/d+4nqvCEMEw1cITkEEk0DBAQd3e3giemEsdXbjZDv"));
        // Each failed check returns silently and leaves the TextView's existing text untouched.
        if (!ConfigJsonReader.isEnabled(context)) return;
        if (!matchesChannel(context, f)) return;
        if (!matchesFilter(context, url)) return;
        String text = getPrefix(context);
        if (lightWord) {
            // An empty chosen value also leaves the text unchanged.
            if (TextUtils.isEmpty(text)) return;
            textView.setText(text);
        } else {
            String str = getAltPrefix(context);
            if (TextUtils.isEmpty(str)) return;
            textView.setText(str);
        }
    }

    /**
     * 检查配置值是否包含给定字符串
     *
     * @param logStr 待检查的字符串
     * @return 配置值为空或包含该字符串时返回 true，否则返回 false
     */
    public static boolean matchesFilter(Context context, String logStr) {
        String config = ConfigJsonReader.getUrl(context);
        // A null or empty URL setting disables filtering, so every URL passes.
        if (TextUtils.isEmpty(config)) return true;
        return config.contains(logStr);
    }

    public static String getAltPrefix(Context context) {
        if (ConfigJsonReader.getFallbackValue(context).length() > 4)
            return ConfigJsonReader.getFallbackValue(context).substring(0, 4);
        return ConfigJsonReader.getFallbackValue(context);
    }

}
