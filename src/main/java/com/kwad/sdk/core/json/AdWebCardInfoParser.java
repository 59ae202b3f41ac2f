package com.kwad.sdk.core.json;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class AdWebCardInfoParser implements JsonConverter
{
	@Override
	public final void parseJson(JsonModel obj, JSONObject json)
	{
		fillFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)obj, json);
	}
	@Override
	public final JSONObject toJson(JsonModel obj, JSONObject json)
	{
		return toJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo)obj, json);
	}
	public static void fillFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json)
	{
		if(json == null)
		{
			return;
		}
		adWebCardInfo.typeLandscape = json.optLong((StringDecoder.decode("")));
		adWebCardInfo.typePortrait = json.optLong((StringDecoder.decode("")));
		adWebCardInfo.cardUrl = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			adWebCardInfo.cardUrl = "";
		}
		adWebCardInfo.cardData = json.optString((StringDecoder.decode("")));
		if(json.opt((StringDecoder.decode(""))) == JSONObject.NULL)
		{
			adWebCardInfo.cardData = "";
		}
		adWebCardInfo.cardShowPlayCount = json.optInt((StringDecoder.decode("")));
		adWebCardInfo.cardShowTime = json.optLong((StringDecoder.decode("")));
		adWebCardInfo.cardDelayTime = json.optLong((StringDecoder.decode("")));
	}
	public static JSONObject toJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject json)
	{
		if(json == null)
			json = new JSONObject();
		if(adWebCardInfo.typeLandscape != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.typeLandscape);
		}
		if(adWebCardInfo.typePortrait != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.typePortrait);
		}
		if(adWebCardInfo.cardUrl != null && !adWebCardInfo.cardUrl.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.cardUrl);
		}
		if(adWebCardInfo.cardData != null && !adWebCardInfo.cardData.equals(""))
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.cardData);
		}
		if(adWebCardInfo.cardShowPlayCount != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.cardShowPlayCount);
		}
		if(adWebCardInfo.cardShowTime != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.cardShowTime);
		}
		if(adWebCardInfo.cardDelayTime != 0)
		{
			JsonUtils.putValue(json, (StringDecoder.decode("")), adWebCardInfo.cardDelayTime);
		}
		return json;
	}
}
