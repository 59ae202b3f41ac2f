package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.page.model.PageInfo;
import com.kwad.sdk.core.webview.page.model.PageInfoExtra;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class PageInfoParser implements JsonConverter {
    public static void fillFromJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            return;
        }

        pageInfo.pageType = json.optInt(StringDecoder.decode(""));
        pageInfo.pageUrl = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            pageInfo.pageUrl = "";
        }
        pageInfo.extra = new PageInfoExtra();
        pageInfo.extra.parseJson(json.optJSONObject(StringDecoder.decode("")));
    }

    public static JSONObject toJson(PageInfo pageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }

        if (pageInfo.pageType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.pageType);
        }
        if (pageInfo.pageUrl != null && !pageInfo.pageUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode(""), pageInfo.pageUrl);
        }
        JsonUtils.putModel(json, StringDecoder.decode(""), pageInfo.extra);
        return json;
    }

    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        fillFromJson((PageInfo)object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return toJson((PageInfo)object, json);
    }
}
