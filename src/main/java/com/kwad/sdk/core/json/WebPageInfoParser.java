package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.resource.model.ResourceResponseExtra;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class WebPageInfoParser
  implements JsonConverter
{
  public static void parseFields(ResourceResponseExtra paramResourceResponseExtra, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramResourceResponseExtra.firstValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramResourceResponseExtra.firstValue = "";
    paramResourceResponseExtra.secondValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramResourceResponseExtra.secondValue = "";
    paramResourceResponseExtra.thirdValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramResourceResponseExtra.thirdValue = "";
    paramResourceResponseExtra.fourthValue = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramResourceResponseExtra.fourthValue = "";
  }

  public static JSONObject writeFields(ResourceResponseExtra paramResourceResponseExtra, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if ((paramResourceResponseExtra.firstValue != null) && (!paramResourceResponseExtra.firstValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramResourceResponseExtra.firstValue);
    if ((paramResourceResponseExtra.secondValue != null) && (!paramResourceResponseExtra.secondValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramResourceResponseExtra.secondValue);
    if ((paramResourceResponseExtra.thirdValue != null) && (!paramResourceResponseExtra.thirdValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramResourceResponseExtra.thirdValue);
    if ((paramResourceResponseExtra.fourthValue != null) && (!paramResourceResponseExtra.fourthValue.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramResourceResponseExtra.fourthValue);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((ResourceResponseExtra)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((ResourceResponseExtra)paramJsonModel, paramJSONObject);
  }
}
