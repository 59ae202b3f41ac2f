package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.online.monitor.block.c_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class be implements d_2 {
  public static void a(c_2 blockInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    blockInfo.aAT = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      blockInfo.aAT = "";
    }
    blockInfo.errorMsg = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      blockInfo.errorMsg = "";
    }
    blockInfo.aAU = json.optBoolean(StringDecoder.decode(""));
    blockInfo.aAV = json.optBoolean(StringDecoder.decode(""));
  }

  public static JSONObject b(c_2 blockInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (blockInfo.aAT != null && !blockInfo.aAT.equals("")) {
      t.putValue(json, StringDecoder.decode(""), blockInfo.aAT);
    }
    if (blockInfo.errorMsg != null && !blockInfo.errorMsg.equals("")) {
      t.putValue(json, StringDecoder.decode(""), blockInfo.errorMsg);
    }
    if (blockInfo.aAU) {
      t.putValue(json, StringDecoder.decode(""), blockInfo.aAU);
    }
    if (blockInfo.aAV) {
      t.putValue(json, StringDecoder.decode(""), blockInfo.aAV);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, org.json.JSONObject json) {
    a((c_2) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((c_2) model, json);
  }
}
