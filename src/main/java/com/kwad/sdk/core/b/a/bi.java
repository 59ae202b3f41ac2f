package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.webview.d.b.b;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bi implements d_2 {
  public static void a(b pageInfoExtra, JSONObject json) {
    if (json == null) {
      return;
    }
    pageInfoExtra.x = json.optDouble(StringDecoder.decode(""));
    pageInfoExtra.y = json.optDouble(StringDecoder.decode(""));
    pageInfoExtra.width = json.optInt(StringDecoder.decode(""));
    pageInfoExtra.height = json.optInt(StringDecoder.decode(""));
  }

  public static JSONObject b(b pageInfoExtra, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (pageInfoExtra.x != 0.0d) {
      t.putValue(json, StringDecoder.decode(""), pageInfoExtra.x);
    }
    if (pageInfoExtra.y != 0.0d) {
      t.putValue(json, StringDecoder.decode(""), pageInfoExtra.y);
    }
    if (pageInfoExtra.width != 0) {
      t.putValue(json, StringDecoder.decode(""), pageInfoExtra.width);
    }
    if (pageInfoExtra.height != 0) {
      t.putValue(json, StringDecoder.decode(""), pageInfoExtra.height);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, JSONObject json) {
    a((b) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((b) model, json);
  }
}
