package ads.mediation.core.model;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.UUID;

import ads.format.AdCategory;
import ads.format.AdSize;
import ads.format.AdStatusType;
import ads.format.BidType;
import ads.mediation.core.crawl.CrawlParameter;
import app.base.common.StringDecoder;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;

public class AdParameter {
    /** The root view of the screen that shows ads, when one has been laid out; its size stands in for the display's. */
    public static View screenView;

    public String positionId;
    public ResolveAdData resolveData;

    public String appId;
    public String appName;
    public String packageName;
    public long timeout = 10000L;
    public int ecpm;
    public String adType;

    public long delayMs = 0L;
    public long cacheTime = 45 * 60 * 1000L;
    public int rank;
    public int retryCount = 1;
    public int maxShow = 1;
    public int maxLoad = 1;
    public CrawlParameter parameter;
    public AdStatusType initialStatus = AdStatusType.DEFAULT;
    public int sortOrder;
    public int priority;
    public AdCategory category = AdCategory.DEFAULT;
    public long createTime;
    public int loadCount = 0;
    public long loadedTime;
    public String sourceUrl;
    public String detailUrl;
    public String clickUrl;
    public AdStatusType status;
    public int showCount = 0;
    public long showTime;
    public long startTime;
    public long endTime;
    public int clickCount = 0;
    public int closeCount = 0;
    public long closeTime;
    public String sourceType;
    public boolean autoPlay;
    public boolean autoPlayMuted;
    public String title;
    public String imageUrl;
    public boolean valid;
    public boolean expired;
    public boolean loaded;
    public boolean cached;
    public boolean active = true;

    public long requestTime;

    public long loadEndTime;

    public long readyTime;

    public long completeTime;

    public long responseTime;
    public long renderTime;
    public long displayTime;
    public long fillTime;


    public View view;

    public String adTitle;
    public String adDescription;
    @Nullable
    public String detailInfo;
    @Nullable
    public String errorMessage;
    public String videoUrl;
    public String shortDesc;
    public String advertiser;
    public String sourceTag;

    // the request as the loader and the network adapters see it
    public String placementId;
    public String sourceParseTag;
    public String unitId;
    public String sessionId;
    public String className;
    public String offerClass;
    public String paramJson;
    public String extra;
    public AdSize adSize;
    public View skipView;
    public BidType bidType = BidType.NORMAL;
    public double price;
    public int cost;
    public boolean supportDeepLink;
    public boolean interWrapper;
    public boolean cacheEnabled = true;
    public boolean directDownload;
    public long expireTime = cacheTime;
    public String adFormat;
    // a native request: how many ads, how often they refresh, and their size in the feed
    public int adCount = 1;
    public int adRefresh;
    public int adWidth;
    public int adHeight;
    public int adMargin;
    public int adVersion;
    public String sourceId;
    public String creativeId;
    public String lineItemId;

    // the times of the request's events (elapsed realtime), for the reports
    public long loadTime;
    /** The download report's fields: the ad's type, version, code, extras, tag and group. */
    public String type;
    public String version;
    public int code;
    public final Extras extras = new Extras();
    public String tag;
    public String group;
    /** When an app ad's download finished and when the app was installed (elapsed realtime). */
    public long downloadFinishTime;
    public long installTime;
    /** Seconds between the slides of a carousel ad; 0: no sliding. */
    public int slideIntervalSeconds;
    public long requestStartTime;
    public long failTime;
    public long showCallTime;
    public long impressionTime;
    public long exposureTime;
    public long clickTime;
    public long dismissTime;
    public long rewardTime;

    // a cached unit's request (CacheLoader): the size and count it asks for, its retries, and the
    // creative of the source it came from
    public int width;
    public int height;
    public int count = 1;
    public boolean enabled = true;
    public int retry;
    public long interval;
    public int maxSize;
    public String name;
    public String label;
    public String iconUrl;
    public float ratio;
    public String impressionUrl;
    public String source;

    // a native request as the loader units (AdLoader, ConfigAdLoader) copy it from their template
    public boolean autoLoad;
    public boolean clickable;
    public int mediaType;
    public Object nativeAd;
    public Object adInfo;
    public Object adLoader;
    public String callToAction;
    public String subtitle;
    public String extraInfo;

    // the network's own ad and placement as the eCPM report names them
    public String slotId;
    public String platform;
    public String sourceName;
    public String adNetworkRitId;

    public final String requestId = UUID.randomUUID().toString();

    public String getRequestId() {
        return requestId;
    }

    // one id an event, so that a report of it can be told from the others
    public String getCallShowAdId() {
        return UUID.randomUUID().toString();
    }

    public String getImpressionId() {
        return UUID.randomUUID().toString();
    }

    public String getExposureId() {
        return UUID.randomUUID().toString();
    }

    public String getClickId() {
        return UUID.randomUUID().toString();
    }

    public String getDismissId() {
        return UUID.randomUUID().toString();
    }

    public String getRewardId() {
        return UUID.randomUUID().toString();
    }


    @Override
    public String toString() {
        return  StringDecoder.decode("") + positionId +
                StringDecoder.decode("") + resolveData +
                StringDecoder.decode("") + adTitle +
                StringDecoder.decode("") + adDescription +
                StringDecoder.decode("") + appName +
                StringDecoder.decode("") + status +
                StringDecoder.decode("") + showTime +
                StringDecoder.decode("") + timeout +
                StringDecoder.decode("") + cacheTime +
                StringDecoder.decode("") + packageName +
                StringDecoder.decode("") + detailUrl +
                StringDecoder.decode("") + fillTime +
                StringDecoder.decode("") + videoUrl +
                StringDecoder.decode("") + shortDesc +
                StringDecoder.decode("") + retryCount +
                StringDecoder.decode("") + initialStatus +
                StringDecoder.decode("") + detailInfo +
                StringDecoder.decode("") + errorMessage;
    }

    /**
     * 仅当两个时间戳都不为0时才计算差值，否则返回-1
     *
     * @return 耗时或-1（表示无效）
     */
    public long getSessionDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (requestTime != 0 && loadEndTime != 0) {
            return loadEndTime - requestTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算加载耗时
     *
     * @return 加载耗时或-1（表示无效）
     */
    public long getLoadDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (loadedTime != 0 && responseTime != 0) {
            return loadedTime - responseTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算展示耗时
     *
     * @return 展示耗时或-1（表示无效）
     */
    public long getShowDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (startTime != 0 && requestTime != 0) {
            return requestTime - startTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算渲染耗时
     *
     * @return 渲染耗时或-1（表示无效）
     */
    public long getRenderDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (responseTime != 0 && renderTime != 0) {
            return renderTime - responseTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算显示耗时
     *
     * @return 显示耗时或-1（表示无效）
     */
    public long getDisplayDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (requestTime != 0 && displayTime != 0) {
            return displayTime - requestTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    public long getFillDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (endTime != 0 && startTime != 0) {
            return endTime - startTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算缓存耗时
     *
     * @return 缓存耗时或-1（表示无效）
     */
    public long getCacheDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (createTime != 0 && startTime != 0) {
            return startTime - createTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算播放耗时
     *
     * @return 播放耗时或-1（表示无效）
     */
    public long getPlayDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (requestTime != 0 && readyTime != 0) {
            return readyTime - requestTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算总耗时
     *
     * @return 总耗时或-1（表示无效）
     */
    public long getRequestDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (requestTime != 0 && completeTime != 0) {
            return completeTime - requestTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }

    /**
     * 计算关闭耗时
     *
     * @return 关闭耗时或-1（表示无效）
     */
    public long getCloseDuration() {
        // 检查两个时间戳是否都有效（非默认值0）
        if (startTime != 0 && closeTime != 0) {
            return closeTime - startTime;
        }

        // 任何一个时间不存在则返回无效值
        return -1;
    }


    @NonNull
    public Optional<String> getTagOptional() {
        return Optional.fromNullable(tag);
    }

    public Optional<String> getGroupOptional() {
        return Optional.fromNullable(group);
    }

    /** What the download report carries beside the ad's fields. */
    public static class Extras {
        public String data;
    }

    public Optional<String> getCreativeId() {
        return Optional.fromNullable(creativeId);
    }

    @NonNull
    public Optional<String> getLineItemId() {
        return Optional.fromNullable(lineItemId);
    }

    @NonNull
    public Optional<String> getDetailInfoOptional() {
        return Optional.fromNullable(detailInfo);
    }

    @NonNull
    public Optional<String> getErrorMessageOptional() {
        return Optional.fromNullable(errorMessage);
    }

    public void setAppId(String appId) {
        if (TextUtils.isEmpty(appId)) {
            return;
        }
        this.appId = appId;
    }

    public void setExtra(@Nullable String extra) {
        this.extra = extra;
    }

    public void setDetailInfo(@Nullable String detailInfo) {
        this.detailInfo = detailInfo;
    }

    public void setErrorMessage(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @NonNull
    public Optional<String> getPlacementId() {
        return Optional.fromNullable(placementId);
    }

    public void setPlacementId(@Nullable String placementId) {
        this.placementId = placementId;
    }

    @NonNull
    public Optional<String> getImpressionUrl() {
        return Optional.fromNullable(impressionUrl);
    }

    public void setImpressionUrl(@Nullable String impressionUrl) {
        this.impressionUrl = impressionUrl;
    }
}
