package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.entry.ConfigItemValue;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ConfigItemParser
  implements JsonConverter
{
  public static void parseFields(ConfigItemValue paramConfigItemValue, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramConfigItemValue.firstValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramConfigItemValue.firstValue = "";
    paramConfigItemValue.secondValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramConfigItemValue.secondValue = "";
  }

  public static JSONObject writeFields(ConfigItemValue paramConfigItemValue, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if ((paramConfigItemValue.firstValue != null) && (!paramConfigItemValue.firstValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramConfigItemValue.firstValue);
    if ((paramConfigItemValue.secondValue != null) && (!paramConfigItemValue.secondValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramConfigItemValue.secondValue);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((ConfigItemValue)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((ConfigItemValue)paramJsonModel, paramJSONObject);
  }
}
