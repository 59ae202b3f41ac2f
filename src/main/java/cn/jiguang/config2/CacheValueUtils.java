/*
 * Resolves a string through a ValueSource under a caching mode picked by the window value
 * ReportControl returns for the index. A value of -1 keeps the first non-empty value in the
 * source's own local store, and 0 asks the remote on every call. Any other value reuses a string
 * kept in PreferenceStore under the same index until that many milliseconds have passed since it
 * was stored. The caller's ValueSource does the actual reading and writing.
 */
package cn.jiguang.config2;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.logging.Logger2;
import cn.jiguang.control.ReportControl;
import cn.jiguang.prefs2.PreferenceStore;

import app.base.common.StringDecoder;

/**
 * cache值的获取逻辑
 */
public class CacheValueUtils {
    /**
     * 等于-1，本地有值取本地，本地无值取远程值并保存到本地
     * 等于0，无缓存策略，直接获取远程值
     * 其他值，配置时间内取缓存值，超过时间后获取远程值并缓存
     */
    public static String getValue(Context context, int windowIndex, ValueSource valueSource){
        // A null source returns an empty string without looking up the window.
        if (valueSource == null){
            return "";
        }
        String value;
        int windowVal = ReportControl.getInstance().getWindowMillis(windowIndex);
        if (windowVal == -1){
            value = valueSource.getLocal();
            if (TextUtils.isEmpty(value)){
                value = valueSource.getRemote();
                // Empty remote results are not saved, so the next call tries the remote again.
                if (!TextUtils.isEmpty(value)){
                    valueSource.saveLocal(value);
                }
            }
        }else if (windowVal == 0){
            value = valueSource.getRemote();
        }else {
            // The cached string and its timestamp share the window index as key. Example: window
            // 60000, stored at 1000000, now 1030000: the difference is 30000, which is below
            // 60000, so the stored string is returned.
            long lastTime = PreferenceStore.getLongByIndex(context, windowIndex);
            long currentTime = System.currentTimeMillis();
            if (currentTime - lastTime < windowVal){
                value = PreferenceStore.getStringByIndex(context, windowIndex);
            }else {    // 超过窗口时间，重新获取远程值
                value = valueSource.getRemote();
                // If the refresh yields nothing, the empty value is returned and the old timestamp
                // stays, so the next call retries the remote.
                if (!TextUtils.isEmpty(value)) {
                    PreferenceStore.saveStringByIndex(context, windowIndex, value);
                    PreferenceStore.saveLongByIndex(context, windowIndex, System.currentTimeMillis());
                }
            }
        }

        Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") +  value);

        return value;
    }

    /**
     * Lets callers plug in their own local store and remote lookup; only the -1 mode uses getLocal
     * and saveLocal.
     */
    public interface ValueSource{
        public String getLocal();
        public void saveLocal(String value);
        public String getRemote();
    }
}
