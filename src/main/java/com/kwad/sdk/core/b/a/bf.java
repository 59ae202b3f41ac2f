package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bf implements d_2 {
  public static void a(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    bottomBannerInfo.bannerSizeType = json.optInt(StringDecoder.decode(""));
    bottomBannerInfo.bannerAdType = json.optInt(StringDecoder.decode(""));
  }

  public static JSONObject b(AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (bottomBannerInfo.bannerSizeType != 0) {
      t.putValue(json, StringDecoder.decode(""), bottomBannerInfo.bannerSizeType);
    }
    if (bottomBannerInfo.bannerAdType != 0) {
      t.putValue(json, StringDecoder.decode(""), bottomBannerInfo.bannerAdType);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, org.json.JSONObject json) {
    a((AdMatrixInfo.BottomBannerInfo) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((AdMatrixInfo.BottomBannerInfo) model, json);
  }
}
