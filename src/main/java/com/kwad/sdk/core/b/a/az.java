package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class az implements d_2 {
    public static void a(com.kwad.components.ad.reward.j.m.a info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.name = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.name = "";
        }
    }

    public static JSONObject b(com.kwad.components.ad.reward.j.m.a info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.name != null && !info.name.equals("")) {
            t.putValue(json, StringDecoder.decode(""), info.name);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.ad.reward.j.m.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.ad.reward.j.m.a) model, json);
    }
}
