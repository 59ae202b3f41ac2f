package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ay implements d_2 {
    public static void a(com.kwad.components.core.webview.jshandler.an.a info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.status = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject b(com.kwad.components.core.webview.jshandler.an.a info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.status != 0) {
            t.putValue(json, StringDecoder.decode(""), info.status);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.components.core.webview.jshandler.an.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.components.core.webview.jshandler.an.a) model, json);
    }
}
