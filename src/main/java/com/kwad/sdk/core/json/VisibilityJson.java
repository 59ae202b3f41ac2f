package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.VisibilityHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class VisibilityJson implements JsonConverter {
    
    public static void fillFromJson(VisibilityHandler.VisibilityState holder, JSONObject json) {
        if (json == null) {
            return;
        }

        holder.visibility = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject toJson(VisibilityHandler.VisibilityState holder, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (holder.visibility != 0) {
            JsonHelper.putValue(json, StringDecoder.decode(""), holder.visibility);
        }
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject jsonObject) {
        fillFromJson((VisibilityHandler.VisibilityState) object, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject jsonObject) {
        return toJson((VisibilityHandler.VisibilityState) object, jsonObject);
    }
}
