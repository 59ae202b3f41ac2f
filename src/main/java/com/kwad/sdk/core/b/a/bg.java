package com.kwad.sdk.core.b.a;

import com.kwad.components.core.webview.b.b.e;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bg implements d_2 {
  public static void a(e viewSize, JSONObject json) {
    if (json == null) {
      return;
    }
    viewSize.height = json.optInt(StringDecoder.decode(""));
  }

  public static JSONObject b(e viewSize, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (viewSize.height != 0) {
      t.putValue(json, StringDecoder.decode(""), viewSize.height);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, org.json.JSONObject json) {
    a((e) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((e) model, json);
  }
}
