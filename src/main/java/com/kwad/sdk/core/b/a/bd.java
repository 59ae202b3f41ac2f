package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.t;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class bd implements d_2 {
  public static void a(BlockEvent blockEvent, JSONObject json) {
    if (json == null) {
      return;
    }
    blockEvent.blockDuration = json.optLong(StringDecoder.decode(""));
    blockEvent.blockTimeThreshold = json.optLong(
        StringDecoder.decode(""),
        new Long(StringDecoder.decode("")).longValue());
    blockEvent.blockLoopInterval = json.optLong(
        StringDecoder.decode(""),
        new Long(StringDecoder.decode("")).longValue());
    blockEvent.calcBlockOverhead = json.optLong(StringDecoder.decode(""));
    blockEvent.currentActivity = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      blockEvent.currentActivity = "";
    }
    blockEvent.processName = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      blockEvent.processName = "";
    }
    blockEvent.stackTraceSample = new ArrayList<>();
    JSONArray sampleArray = json.optJSONArray(StringDecoder.decode(""));
    if (sampleArray != null) {
      for (int i = 0; i < sampleArray.length(); i++) {
        BlockEvent.a sample = new BlockEvent.a();
        sample.parseJson(sampleArray.optJSONObject(i));
        blockEvent.stackTraceSample.add(sample);
      }
    }
  }

  public static JSONObject b(BlockEvent blockEvent, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (blockEvent.blockDuration != 0) {
      t.putValue(json, StringDecoder.decode(""), blockEvent.blockDuration);
    }
    t.putValue(json, StringDecoder.decode(""), blockEvent.blockTimeThreshold);
    t.putValue(json, StringDecoder.decode(""), blockEvent.blockLoopInterval);
    if (blockEvent.calcBlockOverhead != 0) {
      t.putValue(json, StringDecoder.decode(""), blockEvent.calcBlockOverhead);
    }
    if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
      t.putValue(json, StringDecoder.decode(""), blockEvent.currentActivity);
    }
    if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
      t.putValue(json, StringDecoder.decode(""), blockEvent.processName);
    }
    t.putValue(json, StringDecoder.decode(""), blockEvent.stackTraceSample);
    return json;
  }


  @Override
  public final void a(b_2 model, org.json.JSONObject json) {
    a((BlockEvent) model, json);
  }

  @Override
  public final JSONObject b(b_2 model, JSONObject json) {
    return b((BlockEvent) model, json);
  }
}
