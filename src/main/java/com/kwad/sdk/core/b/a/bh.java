package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bh implements d_2 {
  public static void a(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
    if (json == null) {
      return;
    }
    callBackStrategyInfo.impressionCheckMs = json.optInt(
        StringDecoder.decode(""),
        new Integer(StringDecoder.decode("")).intValue());
    callBackStrategyInfo.callBackAdvanceMs = json.optInt(
        StringDecoder.decode(""),
        new Integer(StringDecoder.decode("")).intValue());
    callBackStrategyInfo.serverCheckSwitch = json.optBoolean(StringDecoder.decode(""));
    callBackStrategyInfo.rewardAdvanceSwitch = json.optBoolean(StringDecoder.decode(""));
  }

  public static JSONObject b(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    t.putValue(json,
        StringDecoder.decode(""),
        callBackStrategyInfo.impressionCheckMs);
    t.putValue(json,
        StringDecoder.decode(""),
        callBackStrategyInfo.callBackAdvanceMs);
    if (callBackStrategyInfo.serverCheckSwitch) {
      t.putValue(json, StringDecoder.decode(""), callBackStrategyInfo.serverCheckSwitch);
    }
    if (callBackStrategyInfo.rewardAdvanceSwitch) {
      t.putValue(json, StringDecoder.decode(""), callBackStrategyInfo.rewardAdvanceSwitch);
    }
    return json;
  }


  @Override
  public final void a(b_2 model, org.json.JSONObject json) {
    a((AdInfo.CallBackStrategyInfo) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((AdInfo.CallBackStrategyInfo) model, json);
  }
}
