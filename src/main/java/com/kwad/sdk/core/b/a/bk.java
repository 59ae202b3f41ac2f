package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.r.a;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bk implements d_2 {
  public static void a(a reportCounterInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    reportCounterInfo.asF = json.optInt(StringDecoder.decode(""));
    reportCounterInfo.asG = json.optInt(StringDecoder.decode(""));
  }

  public static JSONObject b(a reportCounterInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (reportCounterInfo.asF != 0) {
      t.putValue(json, StringDecoder.decode(""), reportCounterInfo.asF);
    }
    if (reportCounterInfo.asG != 0) {
      t.putValue(json, StringDecoder.decode(""), reportCounterInfo.asG);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, JSONObject json) {
    a((a) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((a) model, json);
  }
}
