package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.packages.model.AppPackageInfo;
import com.kwad.sdk.packages.model.SceneInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SceneListJsonParser implements JsonConverter {
    public static void parseFromJson(SceneInfo sceneInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        sceneInfo.sceneId = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            sceneInfo.sceneId = "";
        }
        sceneInfo.packages = new ArrayList();
        JSONArray packageArray = json.optJSONArray(StringDecoder.decode(""));
        if (packageArray != null) {
            for (int i = 0; i < packageArray.length(); i++) {
                AppPackageInfo packageInfo = new AppPackageInfo();
                packageInfo.parseJson(packageArray.optJSONObject(i));
                sceneInfo.packages.add(packageInfo);
            }
        }
    }

    public static JSONObject toJson(SceneInfo sceneInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String sceneId = sceneInfo.sceneId;
        if (!(sceneId == null || sceneId.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode(""), sceneInfo.sceneId);
        }
        JsonUtils.putValue(json, StringDecoder.decode(""), sceneInfo.packages);
        return json;
    }

    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseFromJson((SceneInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((SceneInfo) jsonModel, json);
    }
}
