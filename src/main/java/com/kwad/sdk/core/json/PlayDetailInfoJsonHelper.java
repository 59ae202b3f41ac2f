package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PlayDetailInfoJsonHelper implements JsonConverter {
    public static void readFromJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        playDetailInfo.type = jSONObject.optInt(StringDecoder.decode(""));
        playDetailInfo.detailWebCardInfo = new AdStyleInfo.PlayDetailInfo.DetailWebCardInfo();
        playDetailInfo.detailWebCardInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.detailTopToolBarInfo = new AdStyleInfo.PlayDetailInfo.DetailTopToolBarInfo();
        playDetailInfo.detailTopToolBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.actionBarInfo = new AdStyleInfo.PlayDetailInfo.ActionBarInfo();
        playDetailInfo.actionBarInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.patchAdInfo = new AdStyleInfo.PlayDetailInfo.PatchAdInfo();
        playDetailInfo.patchAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.detailCommonInfo = new AdStyleInfo.PlayDetailInfo.DetailCommonInfo();
        playDetailInfo.detailCommonInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
        playDetailInfo.drawAdInfo = new AdStyleInfo.PlayDetailInfo.DrawAdInfo();
        playDetailInfo.drawAdInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject writeToJson(AdStyleInfo.PlayDetailInfo playDetailInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (playDetailInfo.type != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode(""), playDetailInfo.type);
        }
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.detailWebCardInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.detailTopToolBarInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.actionBarInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.patchAdInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.detailCommonInfo);
        JsonUtils.putObject(jSONObject, StringDecoder.decode(""), playDetailInfo.drawAdInfo);
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.PlayDetailInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.PlayDetailInfo) model, jSONObject);
    }
}
