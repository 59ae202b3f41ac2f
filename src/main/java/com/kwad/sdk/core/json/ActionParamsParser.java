package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.action.WebActionParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ActionParamsParser
  implements JsonConverter
{
  public static void parseFields(WebActionParams paramWebActionParams, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramWebActionParams.type = paramJSONObject.optInt(StringDecoder.decode(""));
    paramWebActionParams.code = paramJSONObject.optInt(StringDecoder.decode(""));
  }

  public static JSONObject writeFields(WebActionParams paramWebActionParams, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if (paramWebActionParams.type != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebActionParams.type);
    if (paramWebActionParams.code != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramWebActionParams.code);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((WebActionParams)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((WebActionParams)paramJsonModel, paramJSONObject);
  }
}
