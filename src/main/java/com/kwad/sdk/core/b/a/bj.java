package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.report.z.a;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bj implements d_2 {
  public static void a(a reportTemplateInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    reportTemplateInfo.templateId = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reportTemplateInfo.templateId = "";
    }
    reportTemplateInfo.asR = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reportTemplateInfo.asR = "";
    }
    reportTemplateInfo.asS = json.optInt(StringDecoder.decode(""));
    reportTemplateInfo.asT = json.optInt(StringDecoder.decode(""));
    reportTemplateInfo.asU = json.optInt(StringDecoder.decode(""));
    reportTemplateInfo.asW = json.optInt(StringDecoder.decode(""));
    reportTemplateInfo.asX = json.optInt(StringDecoder.decode(""));
  }

  public static JSONObject b(a reportTemplateInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (reportTemplateInfo.templateId != null && !reportTemplateInfo.templateId.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.templateId);
    }
    if (reportTemplateInfo.asR != null && !reportTemplateInfo.asR.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asR);
    }
    if (reportTemplateInfo.asS != 0) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asS);
    }
    if (reportTemplateInfo.asT != 0) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asT);
    }
    if (reportTemplateInfo.asU != 0) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asU);
    }
    if (reportTemplateInfo.asW != 0) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asW);
    }
    if (reportTemplateInfo.asX != 0) {
      t.putValue(json, StringDecoder.decode(""), reportTemplateInfo.asX);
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
