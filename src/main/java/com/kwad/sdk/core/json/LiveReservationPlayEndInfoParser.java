package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class LiveReservationPlayEndInfoParser implements JsonConverter {
    public static void fillFromJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        liveReservationPlayEndInfo.detailBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
        liveReservationPlayEndInfo.reservationBtnTitle = json.optString(StringDecoder.decode(""), new String(StringDecoder.decode("")));
    }

    public static JSONObject toJson(AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo liveReservationPlayEndInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.detailBtnTitle);
        JsonUtils.putValue(json, StringDecoder.decode(""), liveReservationPlayEndInfo.reservationBtnTitle);
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo)object, json);
    }
}
