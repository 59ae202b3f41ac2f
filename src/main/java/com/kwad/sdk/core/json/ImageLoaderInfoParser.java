package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class ImageLoaderInfoParser
  implements JsonConverter
{
  public static void parseFields(ImageLoaderInfo paramImageLoaderInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramImageLoaderInfo.totalCount = paramJSONObject.optInt(StringDecoder.decode(""));
    paramImageLoaderInfo.failedCount = paramJSONObject.optInt(StringDecoder.decode(""));
    paramImageLoaderInfo.successCount = paramJSONObject.optInt(StringDecoder.decode(""));
    paramImageLoaderInfo.duration = paramJSONObject.optDouble(StringDecoder.decode(""));
  }

  public static JSONObject writeFields(ImageLoaderInfo paramImageLoaderInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    if (paramImageLoaderInfo.totalCount != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramImageLoaderInfo.totalCount);
    if (paramImageLoaderInfo.failedCount != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramImageLoaderInfo.failedCount);
    if (paramImageLoaderInfo.successCount != 0)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramImageLoaderInfo.successCount);
    if (paramImageLoaderInfo.duration != 0.0D)
      JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramImageLoaderInfo.duration);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((ImageLoaderInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((ImageLoaderInfo)paramJsonModel, paramJSONObject);
  }
}
