package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ba implements d_2 {
    public static void a(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        baseInfo.photoId = json.optLong(StringDecoder.decode(""));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            baseInfo.sdkExtraData = "";
        }
        baseInfo.title = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            baseInfo.title = "";
        }
        baseInfo.shareUrl = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            baseInfo.shareUrl = "";
        }
        baseInfo.waterMarkPosition = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        baseInfo.recoExt = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            baseInfo.recoExt = "";
        }
        baseInfo.likeCount = json.optLong(StringDecoder.decode(""));
        baseInfo.commentCount = json.optLong(StringDecoder.decode(""));
        baseInfo.viewCount = json.optLong(StringDecoder.decode(""));
        baseInfo.createTime = json.optLong(StringDecoder.decode(""));
        baseInfo.videoDesc = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            baseInfo.videoDesc = "";
        }
        baseInfo.playTimes = json.optLong(StringDecoder.decode(""));
        baseInfo.videoUrlCacheTime = json.optLong(StringDecoder.decode(""));
        baseInfo.contentSourceType = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject b(PhotoInfo.BaseInfo baseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (baseInfo.photoId != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.photoId);
        }
        if (baseInfo.sdkExtraData != null && !baseInfo.sdkExtraData.equals("")) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.sdkExtraData);
        }
        if (baseInfo.title != null && !baseInfo.title.equals("")) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.title);
        }
        if (baseInfo.shareUrl != null && !baseInfo.shareUrl.equals("")) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.shareUrl);
        }
        t.putValue(json, StringDecoder.decode(""), baseInfo.waterMarkPosition);
        if (baseInfo.recoExt != null && !baseInfo.recoExt.equals("")) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.recoExt);
        }
        if (baseInfo.likeCount != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.likeCount);
        }
        if (baseInfo.commentCount != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.commentCount);
        }
        if (baseInfo.viewCount != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.viewCount);
        }
        if (baseInfo.createTime != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.createTime);
        }
        if (baseInfo.videoDesc != null && !baseInfo.videoDesc.equals("")) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.videoDesc);
        }
        if (baseInfo.playTimes != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.playTimes);
        }
        if (baseInfo.videoUrlCacheTime != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.videoUrlCacheTime);
        }
        if (baseInfo.contentSourceType != 0) {
            t.putValue(json, StringDecoder.decode(""), baseInfo.contentSourceType);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((PhotoInfo.BaseInfo) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((PhotoInfo.BaseInfo) model, json);
    }
}
