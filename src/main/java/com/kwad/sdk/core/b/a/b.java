package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class b implements d_2 {
    public static void a(com.kwad.sdk.ranger.d.a info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.aGT = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.aGT = "";
        }
        info.aGU = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.aGU = "";
        }
    }

    public static JSONObject b(com.kwad.sdk.ranger.d.a info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.aGT != null && !info.aGT.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aGT);
        }
        if (info.aGU != null && !info.aGU.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.aGU);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.ranger.d.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.ranger.d.a) model, json);
    }
}
