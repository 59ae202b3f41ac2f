package cn.jpush.android.download;

import android.text.TextUtils;

import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.local.JPushConstants;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.storage.AppUtils;

import java.io.File;
import java.io.Serializable;
import java.util.UUID;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class CacheEntry implements Serializable {

    public static final long serialVersionUID = 1L;

    public String key;
    public String filePath;
    public String name;
    public String url;
    public String extra;
    public int count = 0;
    public int total = 0;
    public int type = 0;
    public int times = 0;
    public boolean enabled = true;
    public boolean uploaded = false;
    public boolean persistent = false;
    public int priority = 0;
    public long time = System.currentTimeMillis();

    public static CacheEntry fromJson(String jsonString) {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            CacheEntry cacheEntry = new CacheEntry();

            cacheEntry.key = jsonObject.optString(StringDecoder.decode(""));
            cacheEntry.filePath = jsonObject.optString(StringDecoder.decode(""));
            cacheEntry.url = jsonObject.optString(StringDecoder.decode(""));
            cacheEntry.name = jsonObject.optString(StringDecoder.decode(""));
            cacheEntry.extra = jsonObject.optString(StringDecoder.decode(""));
            cacheEntry.count = jsonObject.optInt(StringDecoder.decode(""));
            cacheEntry.total = jsonObject.optInt(StringDecoder.decode(""));
            cacheEntry.type = jsonObject.optInt(StringDecoder.decode(""));
            cacheEntry.times = jsonObject.optInt(StringDecoder.decode(""));
            cacheEntry.enabled = jsonObject.optBoolean(StringDecoder.decode(""));
            cacheEntry.uploaded = jsonObject.optBoolean(StringDecoder.decode(""));
            cacheEntry.persistent = jsonObject.optBoolean(StringDecoder.decode(""));
            cacheEntry.time = jsonObject.optLong(StringDecoder.decode(""));
            cacheEntry.priority = jsonObject.optInt(StringDecoder.decode(""), 0);

            return cacheEntry;
        } catch (Throwable t) {
            Logger2.warn(
                StringDecoder.decode(""),
                StringDecoder.decode("") + t.getMessage()
            );
        }

        return null;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String newFileName() {
        try {
            if (!TextUtils.isEmpty(filePath)) {
                String fileNameHash = AppUtils.hashString(filePath);
                String token = StringDecoder.decode("");
                String suffix = filePath.substring(filePath.lastIndexOf(token));
                String baseName = TextUtils.isEmpty(fileNameHash) ? UUID.randomUUID().toString() : fileNameHash;
                return baseName + suffix;
            }

            return UUID.randomUUID().toString();
        } catch (Throwable t) {
            return "";
        }
    }

    public String getFilePath() {
        String cacheDir = CacheHelper.getCacheDir();

        try {
            if (!TextUtils.isEmpty(cacheDir)) {
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
            }
        } catch (Throwable t) {
            cacheDir = "";
        }

        String newFileName = newFileName();
        if (!TextUtils.isEmpty(cacheDir) && !TextUtils.isEmpty(newFileName)) {
            return cacheDir + File.separator + newFileName;
        }

        ReportHelper.reportCode(JPushConstants.mApplicationContext, key, 1291, 0);
        return "";
    }

    public void reset() {
        count = 0;
        times = 0;
    }

    // The name shown for a download without one: the file name of its link (filePath holds the link).
    public String getDefaultName() {
        return filePath == null ? "" : filePath.substring(filePath.lastIndexOf('/') + 1);
    }

    // The message data a download carries: its extra (sent on with the entry to the SDK's service).
    public String getMessageData() {
        return extra;
    }

    public String toJson() {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put(StringDecoder.decode(""), key);
            jsonObject.put(StringDecoder.decode(""), filePath);
            jsonObject.put(StringDecoder.decode(""), name);
            jsonObject.put(StringDecoder.decode(""), url);
            jsonObject.put(StringDecoder.decode(""), extra);
            jsonObject.put(StringDecoder.decode(""), count);
            jsonObject.put(StringDecoder.decode(""), total);
            jsonObject.put(StringDecoder.decode(""), type);
            jsonObject.put(StringDecoder.decode(""), times);
            jsonObject.put(StringDecoder.decode(""), enabled);
            jsonObject.put(StringDecoder.decode(""), uploaded);
            jsonObject.put(StringDecoder.decode(""), persistent);
            jsonObject.put(StringDecoder.decode(""), time);
            jsonObject.put(StringDecoder.decode(""), priority);
            return jsonObject.toString();
        } catch (Throwable t) {
            return "";
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheEntry && TextUtils.equals(filePath, ((CacheEntry) other).filePath);
    }

    @Override
    public int hashCode() {
        return filePath == null ? 0 : filePath.hashCode();
    }

    @Override
    public String toString() {
        int progress = type == 7 ? total : count;
        return progress + StringDecoder.decode("") + total;
    }

    public static class Builder {

        public final CacheEntry entry = new CacheEntry();

        public Builder setType(int type) {
            entry.type = type;
            return this;
        }

        public Builder setKey(String key) {
            entry.key = key;
            return this;
        }

        public Builder setEnabled(boolean enabled) {
            entry.enabled = enabled;
            return this;
        }

        public CacheEntry build() {
            return entry;
        }

        public Builder setPriority(int priority) {
            entry.priority = priority;
            return this;
        }

        public Builder setFilePath(String filePath) {
            entry.filePath = filePath;
            return this;
        }

        public Builder setPersistent(boolean persistent) {
            entry.persistent = persistent;
            return this;
        }

        public Builder setName(String name) {
            entry.name = name;
            return this;
        }

        public Builder setUrl(String url) {
            entry.url = url;
            return this;
        }

        public Builder setExtra(String extra) {
            entry.extra = extra;
            return this;
        }
    }
}
