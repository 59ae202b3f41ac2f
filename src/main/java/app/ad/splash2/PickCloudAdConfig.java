package app.ad.splash2;

import android.text.TextUtils;

import com.bramerel.edit.free.pid.PickCloudAdProp;

import app.base.common.StringDecoder;
import app.base.sdk.common.flags.AdsDisabledSwitch;
import app.base.sdk.common.cloud.prop.CloudPropConfig;

public class PickCloudAdConfig extends CloudPropConfig {
    public static volatile PickCloudAdConfig instance;

    static {
        StringDecoder.decode("");
    }

    public PickCloudAdConfig() {
        super(PickCloudAdProp.class, StringDecoder.decode(""));
    }

    public static PickCloudAdConfig instance() {
        if (instance == null) {
            synchronized (PickCloudAdConfig.class) {
                if (instance == null) {
                    instance = new PickCloudAdConfig();
                }
            }
        }
        return instance;
    }

    public static PickCloudAdConfig getInstance() {
        return instance();
    }

    /** Whether the position's ad is switched on (its dialog shows it). */
    public boolean shouldHide(int adId) {
        return isSwitchOn(adId);
    }

    /**
     * 获取请求延迟时间
     *
     * @return 时间间隔, 单位毫秒
     */
    public long getDelayMillis(int adId) {

        int defaultVal;
        switch (adId) {
            default:
                defaultVal = 0;
                break;
            case 31:
                defaultVal = 10;
                break;
        }
        final long idleMillis = getConfigValue(adId + StringDecoder.decode(""), defaultVal);

        if (0 == idleMillis) {
            return 0;
        }

        return (idleMillis < 9 ? defaultVal : idleMillis >= Integer.MAX_VALUE ? defaultVal : idleMillis) * 1000;
    }

    /**
     * 获取超时时间
     *
     * @return 时间间隔, 单位毫秒，默认2000ms
     */
    public long getTimeoutMillis(int adId) {
        final int deffTimeout = 2000;
        int timeout = getConfigValue(adId + StringDecoder.decode(""), deffTimeout);

        if (timeout < 1000 || timeout > 10000) {
            timeout = deffTimeout;
        }

        return timeout;
    }

    /**
     * 获取缓存的一次连续获取的次数
     *
     * @return 连续获取
     */
    public int getCountLimit(int adId) {

        int defaultVal;
        switch (adId) {
            case 65:
                defaultVal = 25;
                break;
            case 68:
                defaultVal = 2;
                break;
            default:
                defaultVal = 4;
        }

        final int oneTime = getConfigValue(adId + StringDecoder.decode(""), defaultVal);

        return oneTime > 999 || oneTime < 1 ? defaultVal : oneTime;
    }

    /**
     * 获取缓存时间
     *
     * @return 缓存时长, 单位毫秒
     */
    public long getCacheMillis(int adId) {
        final int deffCacheTime = 4 * 60 * 60;
        final int cacheTime = getConfigValue(adId + StringDecoder.decode(""), deffCacheTime);
        return (cacheTime < 0 ? deffCacheTime : cacheTime) * 1000L;
    }

    public boolean isAllowed(int adId) {
        if (AdsDisabledSwitch.isDisabled()) {
            return false;
        }
        // 仅允许以下广告位
        if (107 != adId &&
                108 != adId &&
                109 != adId &&
                110 != adId &&
                103 != adId
        ) {
            return false;
        }

        int defaultVal;
        switch (adId) {
            case 38:
            case 65:
            case 74:
            case 93:
            case 100:
            case 101:
                defaultVal = 0;
                break;
            default:
                defaultVal = 1;
                break;

        }

        String adType;
        if (adId == 74) {
            adType = adId + StringDecoder.decode("");
        } else {
            adType = adId + StringDecoder.decode("");
        }

        // 任何非0值都视为允许
        return (getConfigValue(adType, defaultVal) != 0);
    }

    /**
     * 获取获取广告的最小间隔时间
     * @return 最小间隔时间, 单位毫秒
     */
    public long getIntervalMillis() {
        final int deffIntervalTime = 60;
        final int timeGap = getConfigValue(StringDecoder.decode(""), deffIntervalTime);
        return (timeGap < 0 ? deffIntervalTime : timeGap) * 1000L;
    }

    /**
     * 广告的连续加载次数
     */

    public int getAttemptCount(int adId) {

        int defaultVal;
        switch (adId) {
            case 31:
            case 65:
                defaultVal = 15;
                break;
            default:
                defaultVal = 4;
        }

        int count = getConfigValue(adId + StringDecoder.decode(""), defaultVal);
        return (count > 999 || count < 1) ? defaultVal : count;
    }


    public boolean isSwitchOn(int adId) {

        int defaultVal;

        switch (adId) {
            case 94:
            case 95:
            case 96:
            case 97:
            case 74:
            case 99:
                defaultVal = 0;
                break;
            default:
                defaultVal = 1;
        }

        int switchOn = getConfigValue(adId + StringDecoder.decode(""), defaultVal);
        // 超出0~1范围的值视为开启
        return (switchOn > 1 || switchOn < 0 ? 1 : switchOn) == 1;
    }

    /**
     * 获取缓存重新加载的时间
     * @return 最小间隔时间, 单位毫秒
     */
    public long getReloadMillis(int adId) {
        final int deffIntervalTime = 60 * 3;
        final int timeGap = getConfigValue(adId + StringDecoder.decode(""), deffIntervalTime);
        return (timeGap < 0 ? deffIntervalTime : timeGap) * 1000L;
    }

    public boolean isFlagOn() {
        int val = getConfigValue(StringDecoder.decode(""), 0);
        return val < 0 || val > 1 ? false : val == 1;
    }

    public boolean isFlagOnFor(String module) {
        if (TextUtils.isEmpty(module)) {
            return false;
        }
        int val = getConfigValue(StringDecoder.decode("") + module.toUpperCase(), 0);
        return val < 0 || val > 1 ? false : val == 1;
    }

    public int getIntValue(int adId, int defaultVal) {
        final int val = getConfigValue(adId + StringDecoder.decode(""), defaultVal);
        return val >= 0 ? val : defaultVal;
    }
}
