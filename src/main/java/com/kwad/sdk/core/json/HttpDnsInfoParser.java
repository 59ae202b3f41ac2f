package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class HttpDnsInfoParser
  implements JsonConverter
{
  public static void parseFields(HttpDnsInfo paramHttpDnsInfo, JSONObject paramJSONObject)
  {
    if (paramJSONObject == null)
      return;
    paramHttpDnsInfo.recommendList = new ArrayList();
    JSONArray localJSONArray = paramJSONObject.optJSONArray(StringDecoder.decode(""));
    JsonModel localParsableModel;
    if (localJSONArray != null)
    {
      int i = 0;
      while (i < localJSONArray.length())
      {
        localParsableModel = new HttpDnsInfo.IpInfo();
        localParsableModel.parseJson(localJSONArray.optJSONObject(i));
        ((List)paramHttpDnsInfo.recommendList).add(localParsableModel);
        i += 1;
      }
    }
    paramHttpDnsInfo.backUpList = new ArrayList();
    localJSONArray = paramJSONObject.optJSONArray(StringDecoder.decode(""));
    if (localJSONArray != null)
    {
      int j = 0;
      while (j < localJSONArray.length())
      {
        localParsableModel = new HttpDnsInfo.IpInfo();
        localParsableModel.parseJson(localJSONArray.optJSONObject(j));
        ((List)paramHttpDnsInfo.backUpList).add(localParsableModel);
        j += 1;
      }
    }
    paramHttpDnsInfo.otherList = new ArrayList();
    localJSONArray = paramJSONObject.optJSONArray(StringDecoder.decode(""));
    if (localJSONArray != null)
    {
      int k = 0;
      while (k < localJSONArray.length())
      {
        localParsableModel = new HttpDnsInfo.IpInfo();
        localParsableModel.parseJson(localJSONArray.optJSONObject(k));
        ((List)paramHttpDnsInfo.otherList).add(localParsableModel);
        k += 1;
      }
    }
  }

  public static JSONObject writeFields(HttpDnsInfo paramHttpDnsInfo, JSONObject paramJSONObject)
  {
    JSONObject localJSONObject = paramJSONObject;
    if (paramJSONObject == null)
      localJSONObject = new JSONObject();
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHttpDnsInfo.recommendList);
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHttpDnsInfo.backUpList);
    JsonUtils.putValue(localJSONObject, StringDecoder.decode(""), paramHttpDnsInfo.otherList);
    return localJSONObject;
  }

  @Override
  public final void parseJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    parseFields((HttpDnsInfo)paramJsonModel, paramJSONObject);
  }

  @Override
  public final JSONObject toJson(JsonModel paramJsonModel, JSONObject paramJSONObject)
  {
    return writeFields((HttpDnsInfo)paramJsonModel, paramJSONObject);
  }
}
