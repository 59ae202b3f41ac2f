package app.core.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.common.StringDecoder;

/**
 * 共享偏好設定管理類
 * 封裝SharedPreferences操作，提供統一的數據存取接口
 */
public class SharedPrefs {
    
    /**
     * All values go into this one private preferences file.
     */
    public static final String PREFS_NAME = StringDecoder.decode("AA5mJggVHlA7Cj4aSzALEg==");

    static {
        StringDecoder.decode("ERhcMzIPD04gHgQYZjwDCB5mIQQMDw==");
    }
    
    /**
     * 獲取共享偏好設定對象
     */
    public static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }
    
    /**
     * 保存長整型數據
     * @param context 應用程序上下文
     * @param key 存儲鍵名
     * @param value 要存儲的值
     */
    public static void putLong(Context context, String key, long value) {
        SharedPreferences prefs = getPrefs(context);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(key, value);
        // apply writes asynchronously; a read right after sees the new value in memory.
        editor.apply();
    }

    /**
     * 讀取長整型數據
     * @param context 應用程序上下文
     * @param key 存儲鍵名
     * @param defaultValue 默認值
     * @return 存儲的值或默認值
     */
    public static long getLong(Context context, String key, long defaultValue) {
        SharedPreferences prefs = getPrefs(context);
        // Returns defaultValue when the key is absent.
        return prefs.getLong(key, defaultValue);
    }

}
