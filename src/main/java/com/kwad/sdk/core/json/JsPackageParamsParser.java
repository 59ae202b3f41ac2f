package com.kwad.sdk.core.json;

import com.kwad.components.core.webview.jshandler.pkg.JsPackageParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class JsPackageParamsParser
  implements JsonConverter
{
  public static void parseFields(JsPackageParams paramJsPackageParams, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramJsPackageParams.packageName = paramJSONObject.optString(StringDecoder.decode(""));
    if (paramJSONObject.opt(StringDecoder.decode("")) == JSONObject.NULL)
      paramJsPackageParams.packageName = "";
  }

  public static JSONObject writeFields(JsPackageParams paramJsPackageParams, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if ((paramJsPackageParams.packageName != null) && (!paramJsPackageParams.packageName.equals("")))
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramJsPackageParams.packageName);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((JsPackageParams)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((JsPackageParams)paramJsonModel, paramJSONObject);
  }
}
