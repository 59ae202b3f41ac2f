package com.kwad.sdk.core.json;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class HybridLoadMsgParser
  implements JsonConverter
{
  public static void parseFields(HybridLoadMsg paramHybridLoadMsg, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramHybridLoadMsg.sceneId = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.sceneId = "";
    paramHybridLoadMsg.h5Version = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.h5Version = "";
    paramHybridLoadMsg.loadType = paramJSONObject.optInt(StringDecoder.decode(""));
    paramHybridLoadMsg.state = paramJSONObject.optInt(StringDecoder.decode(""));
    paramHybridLoadMsg.interval = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.interval = "";
    paramHybridLoadMsg.failState = paramJSONObject.optInt(StringDecoder.decode(""));
    paramHybridLoadMsg.failReason = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.failReason = "";
    paramHybridLoadMsg.url = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.url = "";
    paramHybridLoadMsg.packageUrl = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramHybridLoadMsg.packageUrl = "";
  }

  public static JSONObject writeFields(HybridLoadMsg paramHybridLoadMsg, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if ((paramHybridLoadMsg.sceneId != null) && (!paramHybridLoadMsg.sceneId.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.sceneId);
    if ((paramHybridLoadMsg.h5Version != null) && (!paramHybridLoadMsg.h5Version.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.h5Version);
    if (paramHybridLoadMsg.loadType != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.loadType);
    if (paramHybridLoadMsg.state != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.state);
    if ((paramHybridLoadMsg.interval != null) && (!paramHybridLoadMsg.interval.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.interval);
    if (paramHybridLoadMsg.failState != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.failState);
    if ((paramHybridLoadMsg.failReason != null) && (!paramHybridLoadMsg.failReason.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.failReason);
    if ((paramHybridLoadMsg.url != null) && (!paramHybridLoadMsg.url.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.url);
    if ((paramHybridLoadMsg.packageUrl != null) && (!paramHybridLoadMsg.packageUrl.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHybridLoadMsg.packageUrl);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((HybridLoadMsg)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((HybridLoadMsg)paramJsonModel, paramJSONObject);
  }
}
