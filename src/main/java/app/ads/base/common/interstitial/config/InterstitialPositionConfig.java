package app.ads.base.common.interstitial.config;

import com.bramerel.edit.free.pid.PickCloudAdProp;

import app.base.common.StringDecoder;

/**
 * Per-position ad settings read from the PickCloudAdProp fields.
 */
public class InterstitialPositionConfig extends PrefixedFieldConfig {
    public static InterstitialPositionConfig instance;

    static {
        StringDecoder.decode("");
    }

    public static InterstitialPositionConfig getInstance() {
        if (instance == null) {
            synchronized (InterstitialPositionConfig.class) {
                if (instance == null) {
                    instance = new InterstitialPositionConfig();
                }
            }
        }
        return instance;
    }

    public InterstitialPositionConfig() {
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
