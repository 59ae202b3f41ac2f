package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bc implements d_2 {
    public static void a(com.kwad.sdk.crash.online.monitor.a.a info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.aBb = new ArrayList();
        JSONArray aBbArray = json.optJSONArray(StringDecoder.decode(""));
        if (aBbArray != null) {
            for (int index = 0; index < aBbArray.length(); index++) {
                info.aBb.add((String) aBbArray.opt(index));
            }
        }
        info.aBc = new ArrayList();
        JSONArray aBcArray = json.optJSONArray(StringDecoder.decode(""));
        if (aBcArray != null) {
            for (int index = 0; index < aBcArray.length(); index++) {
                info.aBc.add((String) aBcArray.opt(index));
            }
        }
        info.aBd = new ArrayList();
        JSONArray aBdArray = json.optJSONArray(StringDecoder.decode(""));
        if (aBdArray != null) {
            for (int index = 0; index < aBdArray.length(); index++) {
                info.aBd.add((String) aBdArray.opt(index));
            }
        }
        info.aBe = new ArrayList();
        JSONArray aBeArray = json.optJSONArray(StringDecoder.decode(""));
        if (aBeArray != null) {
            for (int index = 0; index < aBeArray.length(); index++) {
                info.aBe.add((String) aBeArray.opt(index));
            }
        }
        info.aBf = new ArrayList();
        JSONArray aBfArray = json.optJSONArray(StringDecoder.decode(""));
        if (aBfArray != null) {
            for (int index = 0; index < aBfArray.length(); index++) {
                com.kwad.sdk.crash.online.monitor.a.b item = new com.kwad.sdk.crash.online.monitor.a.b();
                item.parseJson(aBfArray.optJSONObject(index));
                info.aBf.add(item);
            }
        }
        info.aBh = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        info.aBi = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
        info.aqX = json.optDouble(StringDecoder.decode(""), new Double(StringDecoder.decode("")).doubleValue());
        info.aBj = json.optInt(StringDecoder.decode(""));
    }

    public static JSONObject b(com.kwad.sdk.crash.online.monitor.a.a info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        t.putValue(json, StringDecoder.decode(""), info.aBb);
        t.putValue(json, StringDecoder.decode(""), info.aBc);
        t.putValue(json, StringDecoder.decode(""), info.aBd);
        t.putValue(json, StringDecoder.decode(""), info.aBe);
        t.putValue(json, StringDecoder.decode(""), info.aBf);
        t.putValue(json, StringDecoder.decode(""), info.aBh);
        t.putValue(json, StringDecoder.decode(""), info.aBi);
        t.putValue(json, StringDecoder.decode(""), info.aqX);
        if (info.aBj != 0) {
            t.putValue(json, StringDecoder.decode(""), info.aBj);
        }
        return json;
    }

    @Override
    public final void a(b_2 model, JSONObject json) {
        a((com.kwad.sdk.crash.online.monitor.a.a) model, json);
    }

    @Override
    public final JSONObject b(b_2 model, JSONObject json) {
        return b((com.kwad.sdk.crash.online.monitor.a.a) model, json);
    }
}
