package app.ads.base.common.interstitial.config;

import com.bramerel.edit.free.pid.PickCloudAdProp;

import app.base.common.StringDecoder;

/**
 * Per-position ad settings read from the PickCloudAdProp fields.
 */
public class Analytics extends PrefixedFieldConfig {
    public static Analytics instance;

    static {
        StringDecoder.decode("");
    }

    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    public Analytics() {
        super(PickCloudAdProp.class, StringDecoder.decode(""));
    }

    public int getCount(int key) {
        int time = getInt(key + StringDecoder.decode(""), 99);
        return time >= 0 ? time : 99;
    }

    public long getDelayMillis(int key) {
        int i = getInt(key + StringDecoder.decode(""), 0);
        if (i < 0) {
            i = 30 * 60; // 默认时间30分钟;
        }
        return i * 1000L;
    }
}
