package cn.jpush.android.helpers;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import org.json.JSONObject;

import app.base.common.StringDecoder;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.log2.Logger2;

/**
 * Local cache implementation
 * Uses EventHelper for storage
 */
public class LocalCache {
    
    /**
     * Get JSON object from cache
     * 
     * @param context Application context
     * @param cacheKey Cache key, also used as file name
     * @return JSON object or null
     */
    public static JSONObject getJsonFromCache(Context context, String cacheKey) {
        if (context == null || TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        try {
            synchronized (cacheKey) {
                return EventHelper.queryJsonObject(context, cacheKey);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return null;
        }
    }
    
    /**
     * Save string to cache
     * 
     * @param context Application context
     * @param cacheKey Cache key
     * @param content String content to save
     * @return true if saved successfully, false otherwise
     */
    public static boolean saveStringToCache(Context context, String cacheKey, String content) {
        if (context == null || TextUtils.isEmpty(cacheKey)) {
            return false;
        }
        
        try {
            synchronized (cacheKey) {
                File cacheFile = FileUtils.getFileInFilesDir(context, cacheKey);
                if (cacheFile == null) {
                    return false;
                }
                return FileUtils.writeStringToFile(cacheFile, content);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }
    
    /**
     * Save JSON object to cache
     * 
     * @param context Application context
     * @param cacheKey Cache key
     * @param jsonObject JSON object to save
     * @return true if saved successfully, false otherwise
     */
    public static boolean saveJsonToCache(Context context, String cacheKey, JSONObject jsonObject) {
        if (context == null || TextUtils.isEmpty(cacheKey) || jsonObject == null) {
            return false;
        }
        
        try {
            synchronized (cacheKey) {
                return EventHelper.isJsonAccepted(context, cacheKey, jsonObject);
            }
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            return false;
        }
    }
}
