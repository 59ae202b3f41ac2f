package app.cache.dl.event.metrics;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import app.base.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

/* Video item with its stream urls and status */
public final class VideoItem implements Serializable {
    public final int getDuration() { return duration; }

    public final String getVideoUrl() { return videoUrl; }

    public final double getRating() { return rating; }

    public final String getPlayUrl() {
        if (m3u8Url != null && !m3u8Url.isEmpty()) {
            return m3u8Url;
        }
        String u = videoUrl;
        return (u == null || u.isEmpty()) ? "" : u;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoItem)) return false;
        VideoItem o = (VideoItem) other;
        return Intrinsics.areEqual(id, o.id)
                && Intrinsics.areEqual(videoUrl, o.videoUrl)
                && status == o.status
                && Intrinsics.areEqual(m3u8Url, o.m3u8Url);
    }

    @Override
    public int hashCode() {
        int result = id == null ? 0 : id.hashCode();
        result = result * 31 + (videoUrl == null ? 0 : videoUrl.hashCode());
        result = result * 31 + status;
        result = result * 31;
        return result + (m3u8Url == null ? 0 : m3u8Url.hashCode());
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")
                + id +
                StringDecoder.decode("")
                + videoUrl +
                StringDecoder.decode("")
                + status +
                StringDecoder.decode("")
                + m3u8Url + ")";
    }

    @SerializedName("id")
    public String id;

    public int duration;

    public double rating;

    @SerializedName("videoUrl")
    public String videoUrl;

    @SerializedName("status")
    public int status;

    @SerializedName("m3u8Url")
    public String m3u8Url;
}
