package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class MerchantLiveReservationInfoJsonParser implements JsonConverter {
    public static void parseJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        merchantLiveReservationInfo.title = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            merchantLiveReservationInfo.title = "";
        }
        merchantLiveReservationInfo.userHeadUrl = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            merchantLiveReservationInfo.userHeadUrl = "";
        }
        merchantLiveReservationInfo.bookUserCount = jsonObject.optInt(StringDecoder.decode(""));
        merchantLiveReservationInfo.liveStartTime = jsonObject.optString(StringDecoder.decode(""));
        if (jsonObject.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            merchantLiveReservationInfo.liveStartTime = "";
        }
        merchantLiveReservationInfo.displayWeakCard = jsonObject.optBoolean(StringDecoder.decode(""));
        merchantLiveReservationInfo.bookUserUrlList = new ArrayList();
        JSONArray array = jsonObject.optJSONArray(StringDecoder.decode(""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                merchantLiveReservationInfo.bookUserUrlList.add((String) array.opt(i));
            }
        }
        merchantLiveReservationInfo.displayBookCount = jsonObject.optBoolean(StringDecoder.decode(""));
        merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
        merchantLiveReservationInfo.playEndCard.parseJson(jsonObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.userHeadUrl);
        }
        if (merchantLiveReservationInfo.bookUserCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.liveStartTime);
        }
        if (merchantLiveReservationInfo.displayWeakCard) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayWeakCard);
        }
        JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.bookUserUrlList);
        if (merchantLiveReservationInfo.displayBookCount) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.displayBookCount);
        }
        JsonUtils.putJsonModel(jsonObject, StringDecoder.decode(""), merchantLiveReservationInfo.playEndCard);
        return jsonObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, jsonObject);
    }
}
