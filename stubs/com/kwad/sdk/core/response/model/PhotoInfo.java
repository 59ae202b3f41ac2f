// Stand-in for the com.kwad ad SDK: its JSON model PhotoInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class PhotoInfo implements com.kwad.sdk.core.JsonModel {
    public String mOriginJString;
    public com.kwad.sdk.core.response.model.PhotoInfo.BaseInfo baseInfo;
    public com.kwad.sdk.core.response.model.PhotoInfo.VideoInfo videoInfo;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.PhotoInfoConverter2.fromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.PhotoInfoConverter2.toJson(this, null);
    }

    public static class BaseInfo implements com.kwad.sdk.core.b_2 {
        public long photoId;
        public String sdkExtraData;
        public String title;
        public String shareUrl;
        public int waterMarkPosition;
        public String recoExt;
        public long likeCount;
        public long commentCount;
        public long viewCount;
        public long createTime;
        public String videoDesc;
        public long playTimes;
        public long videoUrlCacheTime;
        public int contentSourceType;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.ba.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.ba.b(this, null);
        }
    }

    public static class VideoInfo implements com.kwad.sdk.core.JsonModel {
        public String videoUrl;
        public String manifest;
        public String firstFrame;
        public long duration;
        public int size;
        public int width;
        public int height;
        public double leftRatio;
        public double topRatio;
        public double widthRatio;
        public double heightRatio;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.VideoInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.VideoInfoJsonParser.toJson(this, null);
        }
    }
}
