package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import ads.mediation.networkrequest.AdRequestWithSize;
import app.base.common.StringDecoder;
import app.shell.activity.Countable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ImageTemplate implements Serializable, Countable {

    @SerializedName("name")
    public final String name;

    @SerializedName("description")
    public final String description;

    @SerializedName("templateId")
    public final int templateId;

    @SerializedName("recommendId")
    public final String recommendId;

    @SerializedName("staticUrl")
    public final String staticUrl;

    @SerializedName("width")
    public final int width;

    @SerializedName("height")
    public final int height;

    @SerializedName("ratio")
    public final double ratio;

    @SerializedName("coverUrl")
    public final String coverUrl;

    @SerializedName("dynamicUrl")
    public final String dynamicUrl;

    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName("m3u8Url")
    public String m3u8Url;

    @SerializedName("duration")
    public final int duration;

    @SerializedName("sort")
    public int sort;
    @SerializedName("isPayed")
    public final int isPayed;

    @SerializedName("isHot")
    public final int isHot;

    @SerializedName("isNew")
    public final int isNew;

    @SerializedName("isWatermark")


    public final int isWatermark;
    @SerializedName("goodsId")


    public final String goodsId;
    @SerializedName("tagIds")

    public final String tagIds;

    @SerializedName("author")

    public final String author;

    @SerializedName("thirdpartyActivityId")


    public final String thirdpartyActivityId;
    @SerializedName("thirdpartyTemplateId")

    public final String thirdpartyTemplateId;
    public final ScreenFlow<AdRequestWithSize, ScreenMarker> screenFlow;
    public final int countValue;


    public final String getCoverUrl() {
        return this.coverUrl;
    }

    public final String getName() {
        return this.name;
    }

    public final double getRatio() {
        return this.ratio;
    }

    /** The image loader's names (media glide AppContextHolder2.preload): the ratio, and the cover it preloads. */
    public final double getScale() {
        return getRatio();
    }

    public final String getUrl() {
        return getCoverUrl();
    }

    public ImageTemplate(String name, String description, int
            templateId, String recommendId, String staticUrl, int width, int height,
                         double ratio, String coverUrl, String dynamicUrl,
                         String videoUrl, String m3u8Url, int duration,
                         int sort, int isPayed, int isHot, int isNew, int isWatermark,
                         String goodsId, String tagIds, String author, String thirdpartyActivityId,
                         String thirdpartyTemplateId, ScreenFlow<AdRequestWithSize, ScreenMarker> screenFlow, int countValue) {
        this.name = name;
        this.description = description;
        this.templateId = templateId;
        this.recommendId = recommendId;
        this.staticUrl = staticUrl;
        this.width = width;
        this.height = height;
        this.ratio = ratio;
        this.coverUrl = coverUrl;
        this.dynamicUrl = dynamicUrl;
        this.videoUrl = videoUrl;
        this.m3u8Url = m3u8Url;
        this.duration = duration;
        this.sort = sort;
        this.isPayed = isPayed;
        this.isHot = isHot;
        this.isNew = isNew;
        this.isWatermark = isWatermark;
        this.goodsId = goodsId;
        this.tagIds = tagIds;
        this.author = author;
        this.thirdpartyActivityId = thirdpartyActivityId;
        this.thirdpartyTemplateId = thirdpartyTemplateId;
        this.screenFlow = screenFlow;
        this.countValue = countValue;
    }

    // Prefers the m3u8 stream, then the video, then the cover; "" if none is set.
    public final String getPlayUrl() {
        String result = this.m3u8Url;
        if (result == null || result.length() == 0) {
            result = this.videoUrl;
        }
        if (result == null || result.length() == 0) {
            result = this.coverUrl;
        }
        return (result == null || result.length() == 0) ? "" : result;
    }

    @Override
    public int count() {
        return countValue;
    }

    @SerializedName("videoSize")
    public String videoSize = "";
    @SerializedName("videoMd5")
    public String videoMd5 = "";

    @SerializedName("imagePlayMode")
    public int imagePlayMode;

    @SerializedName("imageRatio")
    public int imageRatio;

    @SerializedName("imageEngineExtra")
    public String imageEngineExtra = "";

    @SerializedName("imageKeyWord")
    public String imageKeyWord = "";

    @SerializedName("imageGenerateCount")
    public int imageGenerateCount = 1;

    @SerializedName("engine")
    public String engine = "";


    public final int getTemplateId() {
        return this.templateId;
    }

    public final int getDuration() {
        return this.duration;
    }

    public final int getSort() {
        return this.sort;
    }

    public final ScreenFlow<AdRequestWithSize, ScreenMarker> getScreenFlow() {
        return this.screenFlow;
    }

    public final String getStaticUrl() {
        return this.staticUrl;
    }

    public final void setSort(int sort) {
        this.sort = sort;
    }

    // Each set bit in defaultsMask replaces the matching argument with its default value.
    public ImageTemplate(String name, String description, int templateId, String recommendId, String staticUrl, int width, int height, double ratio, String coverUrl, String dynamicUrl, String videoUrl, String m3u8Url, int duration, int sort, int isPayed, int isHot, int isNew, int isWatermark, String goodsId, String tagIds, String author, String thirdpartyActivityId, String thirdpartyTemplateId, ScreenFlow screenFlow, int countValue, int defaultsMask, DefaultConstructorMarker marker) {
        this((defaultsMask & 1) != 0 ? "" : name, (defaultsMask & 2) != 0 ? "" : description, (defaultsMask & 4) != 0 ? -1 : templateId, (defaultsMask & 8) != 0 ? "" : recommendId, (defaultsMask & 16) != 0 ? "" : staticUrl, (defaultsMask & 32) != 0 ? -1 : width, (defaultsMask & 64) != 0 ? -1 : height, (defaultsMask & 128) != 0 ? 1.0d : ratio, (defaultsMask & 256) != 0 ? "" : coverUrl, (defaultsMask & 512) != 0 ? "" : dynamicUrl, (defaultsMask & 1024) != 0 ? "" : videoUrl, (defaultsMask & 2048) != 0 ? "" : m3u8Url, (defaultsMask & 4096) != 0 ? -1 : duration, (defaultsMask & 8192) != 0 ? -1 : sort, (defaultsMask & 16384) != 0 ? -1 : isPayed, (defaultsMask & 32768) != 0 ? -1 : isHot, (defaultsMask & 65536) != 0 ? -1 : isNew, (defaultsMask & 131072) != 0 ? -1 : isWatermark, (defaultsMask & 262144) != 0 ? "" : goodsId, (defaultsMask & 524288) != 0 ? "" : tagIds, (defaultsMask & 1048576) != 0 ? "" : author, (defaultsMask & 2097152) != 0 ? "" : thirdpartyActivityId, (defaultsMask & 4194304) != 0 ? "" : thirdpartyTemplateId, (defaultsMask & 8388608) != 0 ? null : screenFlow, (defaultsMask & 16777216) != 0 ? 0 : countValue);
    }

    public ImageTemplate() {
        this(null, null, 0, null, null, 0, 0, 0.0d, null, null, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null, null, null, 0, 33554431, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImageTemplate)) {
                return false;
            }
            ImageTemplate imageTemplate = (ImageTemplate) obj;
            if (!Intrinsics.areEqual(this.name, imageTemplate.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.description, imageTemplate.description)) {
                return false;
            }
            if (this.templateId != imageTemplate.templateId) {
                return false;
            }
            if (!Intrinsics.areEqual(this.recommendId, imageTemplate.recommendId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.staticUrl, imageTemplate.staticUrl)) {
                return false;
            }
            if (this.width != imageTemplate.width) {
                return false;
            }
            if (this.height != imageTemplate.height) {
                return false;
            }
            if (!Intrinsics.areEqual((Object) this.ratio, (Object) imageTemplate.ratio)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.coverUrl, imageTemplate.coverUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.dynamicUrl, imageTemplate.dynamicUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.videoUrl, imageTemplate.videoUrl)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.m3u8Url, imageTemplate.m3u8Url)) {
                return false;
            }
            if (this.duration != imageTemplate.duration) {
                return false;
            }
            if (this.sort != imageTemplate.sort) {
                return false;
            }
            if (this.isPayed != imageTemplate.isPayed) {
                return false;
            }
            if (this.isHot != imageTemplate.isHot) {
                return false;
            }
            if (this.isNew != imageTemplate.isNew) {
                return false;
            }
            if (this.isWatermark != imageTemplate.isWatermark) {
                return false;
            }
            if (!Intrinsics.areEqual(this.goodsId, imageTemplate.goodsId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tagIds, imageTemplate.tagIds)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.author, imageTemplate.author)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thirdpartyActivityId, imageTemplate.thirdpartyActivityId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.thirdpartyTemplateId, imageTemplate.thirdpartyTemplateId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.screenFlow, imageTemplate.screenFlow)) {
                return false;
            }
            return count() == imageTemplate.count();
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((((((((((((((((((((((((((((((((((((((((((this.name.hashCode() * 31) + this.description.hashCode()) * 31) + Integer.hashCode(this.templateId)) * 31) + this.recommendId.hashCode()) * 31) + this.staticUrl.hashCode()) * 31) + Integer.hashCode(this.width)) * 31) + Integer.hashCode(this.height)) * 31) + Double.hashCode(this.ratio)) * 31) + this.coverUrl.hashCode()) * 31) + this.dynamicUrl.hashCode()) * 31) + this.videoUrl.hashCode()) * 31) + this.m3u8Url.hashCode()) * 31) + Integer.hashCode(this.duration)) * 31) + Integer.hashCode(this.sort)) * 31) + Integer.hashCode(this.isPayed)) * 31) + Integer.hashCode(this.isHot)) * 31) + Integer.hashCode(this.isNew)) * 31) + Integer.hashCode(this.isWatermark)) * 31) + this.goodsId.hashCode()) * 31) + this.tagIds.hashCode()) * 31) + this.author.hashCode()) * 31) + this.thirdpartyActivityId.hashCode()) * 31) + this.thirdpartyTemplateId.hashCode()) * 31;
        ScreenFlow<AdRequestWithSize, ScreenMarker> flow = this.screenFlow;
        return ((hashCode + (flow == null ? 0 : flow.hashCode())) * 31) + count();
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + this.name + StringDecoder.decode("") + this.description + StringDecoder.decode("") + this.templateId + StringDecoder.decode("") + this.recommendId + StringDecoder.decode("") + this.staticUrl + StringDecoder.decode("") + this.width + StringDecoder.decode("") + this.height + StringDecoder.decode("") + this.ratio + StringDecoder.decode("") + this.coverUrl + StringDecoder.decode("") + this.dynamicUrl + StringDecoder.decode("") + this.videoUrl + StringDecoder.decode("") + this.m3u8Url + StringDecoder.decode("") + this.duration + StringDecoder.decode("") + this.sort + StringDecoder.decode("") + this.isPayed + StringDecoder.decode("") + this.isHot + StringDecoder.decode("") + this.isNew + StringDecoder.decode("") + this.isWatermark + StringDecoder.decode("") + this.goodsId + StringDecoder.decode("") + this.tagIds + StringDecoder.decode("") + this.author + StringDecoder.decode("") + this.thirdpartyActivityId + StringDecoder.decode("") + this.thirdpartyTemplateId + StringDecoder.decode("") + this.screenFlow + StringDecoder.decode("") + count() + ")";
    }
}
